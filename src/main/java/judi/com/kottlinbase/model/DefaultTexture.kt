/*
 * ITexture that reports TYPE_DEFAULT and returns its single path as both the texture and the
 * thumbnail.
 */
package judi.com.kottlinbase.model

class DefaultTexture(private val path: String) : ITexture {
    override fun getTextureType(): Int {
        return ITexture.TYPE_DEFAULT
    }

    override fun texturePath(): String {
        return path
    }

    override fun textureThumbnail(): String {
        return path
    }
}
