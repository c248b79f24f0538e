/*
 * Subtitle entry named in both languages, whose empty default carries the Arabic name rather than
 * a blank one.
 */
package iq.almanasa.android.domain.video.model

import iq.almanasa.android.utils.custom_types.MultiLangString

data class VideoSubtitle(val name: MultiLangString) {
    companion object {
        val empty by lazy { VideoSubtitle(name = MultiLangString(ar = "العربية" , en = "Arabic")) }
    }
}
