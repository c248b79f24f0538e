package iq.almanasa.android.ui.tv

/** Saved scroll position of a list, tagged with the params it was saved for. */
internal data class KeyParams(
    val params: String = "",
    val index: Int,
    val scrollOffset: Int,
)
