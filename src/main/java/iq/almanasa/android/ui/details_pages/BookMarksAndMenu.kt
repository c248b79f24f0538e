/*
 * Draws a row of two small round icon buttons, a bookmark button and a vertical-dots menu button,
 * each forwarding its tap to a callback supplied by the caller. Both use a transparent background
 * with white icons, and the function holds no state of its own.
 */
package iq.almanasa.android.ui.details_pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.icons.AlmanasaIcons
import iq.almanasa.android.ui.theme.icons.bookmark

/**
 * The function never acts on a tap itself, so whatever pressOnBookMark and pressOnMenu do decides
 * the result.
 */
@Composable
fun BookMarksAndMenu(
    modifier: Modifier = Modifier,
    pressOnBookMark: () -> Unit,
    pressOnMenu: () -> Unit
) {
    // The caller's modifier goes to this Row, so any padding or offset it carries applies once.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 42dp size replaces the Material floating button's default size, and the white
        // contentColor tints the icon because Icon takes its tint from the content color by
        // default.
        FloatingActionButton(
            onClick = pressOnBookMark,
            modifier = Modifier.size(42.dp),
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            content = {
                Icon(
                    imageVector = AlmanasaIcons.bookmark,
                    contentDescription = "bookmarks"
                )
            }
        )

        // Placed second in a Start-arranged Row, so it sits after the bookmark button in layout
        // direction; its "menu" description is what accessibility services announce.
        FloatingActionButton(
            onClick = pressOnMenu,
            modifier = Modifier.size(42.dp),
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
            content = {
                Icon(
                    imageVector = Icons.Rounded.MoreVert,
                    contentDescription = "menu"
                )
            }
        )
    }
}
