/*
 * Video quality entry whose resolutionString turns 720 into "720p", and gives "0p" for empty.
 */
package iq.almanasa.android.domain.video.model

data class VideoQuality(
    val resolution: Int,
    val name: String
) {
    val resolutionString = "${resolution}p"

    companion object {
        val empty by lazy { VideoQuality(0, "") }
    }
}
