/*
 * Emits SpaceBeforeHeader as a lazy-list item, the same body as variants A and B.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SpaceBeforeHeaderItemC() {
    SpaceBeforeHeader()
}
