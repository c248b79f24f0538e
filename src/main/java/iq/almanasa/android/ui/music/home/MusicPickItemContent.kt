/*
 * Renders one MusicPick as a lazy-list item, adding no layout.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.MusicPickItemContent() {
    MusicPick()
}
