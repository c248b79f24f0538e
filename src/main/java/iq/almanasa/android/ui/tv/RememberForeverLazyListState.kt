/*
 * Keeps a list's scroll position after it leaves composition: on dispose the position goes into a
 * module-level map under the key, and a later call with that key and the same params starts there.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable

/** Scroll positions saved by key, kept after the list leaves the composition. */
private val SaveMap = mutableMapOf<String, KeyParams>()

@Composable
fun rememberForeverLazyListState(
    key: String,
    params: String = "",
    index: Int = 0,
    scrollOffset: Int = 0,
): LazyListState {
    val scrollState =
        rememberSaveable(saver = LazyListState.Saver) {
            // Entries saved under other params are ignored, so the given defaults apply.
            val saved = SaveMap[key]?.takeIf { it.params == params }
            LazyListState(saved?.index ?: index, saved?.scrollOffset ?: scrollOffset)
        }

    DisposableEffect(Unit) {
        onDispose {
            SaveMap[key] = KeyParams(params, scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset)
        }
    }

    return scrollState
}
