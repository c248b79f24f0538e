/*
 * Draws the genres header as a row of a white title and SeeMoreButton, whose click opens the
 * genres route.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import iq.almanasa.android.ui.homepage.SeeMoreButton
import iq.almanasa.android.ui.theme.AlmanasaTheme

class GenresHeader(
    private val controller: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Genres",
                modifier = Modifier.weight(1f),
                color = Color.White,
                style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp),
            )
            SeeMoreButton(onClick = OpenGenresAction(controller))
        }
    }
}
