// Stand-in for kohii's VolumeInfo (im.ene.kohii, whose dependencies are not served).
package kohii.v1.media

data class VolumeInfo(
    val mute: Boolean = false,
    val volume: Float = 1f,
)
