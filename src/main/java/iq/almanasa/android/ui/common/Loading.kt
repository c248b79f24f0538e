package iq.almanasa.android.ui.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Passed as LazyListScope.item content so a list shows Loading() as a row.
 */
val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Loading()
}
