/*
 * Mirrors DefaultTexture but reports TYPE_OVER; the same path also serves as the thumbnail.
 */
package judi.com.kottlinbase.model

class OverLayTexture(private val path: String) : ITexture {
    override fun getTextureType(): Int {
        return ITexture.TYPE_OVER
    }

    override fun texturePath(): String {
        return path
    }

    override fun textureThumbnail(): String {
        return path
    }
}
