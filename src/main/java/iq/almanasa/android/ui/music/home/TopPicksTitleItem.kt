/*
 * Draws the fixed white section title above the top picks in the music home list.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun LazyItemScope.TopPicksTitleItem() {
    // The copy keeps the theme's h1 style and overrides only the font size, to 22sp.
    Text(
        text = "Top Music Picks For You",
        color = Color.White,
        style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp),
    )
}
