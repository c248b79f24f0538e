/*
 * Lists the platforms, each tagged with a string equal to its constant name.
 */
package iq.almanasa.android.domain.tv.model

import androidx.annotation.Keep

@Keep
enum class TVPlatform(val tag: String) {
    TV("TV"),
    MOBILE("MOBILE"),
    WEB("WEB"),
    OTHER("OTHER")
}
