/*
 * Audio track language, with a shared lazy placeholder whose language is "none".
 */
package iq.almanasa.android.domain.video.model

data class Audio(val language: String) {
    companion object {
        val empty: Audio by lazy { Audio("none") }
    }
}
