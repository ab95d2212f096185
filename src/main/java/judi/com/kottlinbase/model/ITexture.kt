/*
 * Contract for textures that expose a type code, a path and a thumbnail; the shown implementations
 * return TYPE_OVER or TYPE_DEFAULT.
 */
package judi.com.kottlinbase.model

interface ITexture {
    fun getTextureType(): Int
    fun texturePath(): String
    fun textureThumbnail(): String

    companion object {
        const val TYPE_OVER = 1
        const val TYPE_DEFAULT = 2
    }
}
