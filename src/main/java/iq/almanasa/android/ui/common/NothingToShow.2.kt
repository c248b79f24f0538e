package iq.almanasa.android.ui.common

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds exactly one unkeyed item, so the placeholder takes a single list slot.
 */
fun LazyListScope.nothingToShowItem() {
    item {
        NothingToShow()
    }
}
