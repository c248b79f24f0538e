/*
 * Holds the composable content slots for the music home page in one object, so each slot is built
 * once and shared by every place that reads it. Slots typed on LazyItemScope are lazy list item
 * bodies, and those that also take an Int receive the item's index. Slots typed on RowScope fill a
 * Row. Many slots take their content from top-level values declared elsewhere in the package.
 * Every slot is a var, so assigning a new lambda changes what all later readers render.
 */
package iq.almanasa.android.ui.music.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme

object `ComposableSingletons$MusicHomePageKt` {
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = musicHomePageLambda1

    /**
     * The Int receives the index of the item being drawn, matching an indexed items call.
     */
    internal var lambda_2: @Composable LazyItemScope.(Int) -> Unit = musicHomePageLambda12

    internal var lambda_3: @Composable LazyItemScope.() -> Unit = musicHomePageLambda14

    internal var lambda_4: @Composable LazyItemScope.() -> Unit = musicHomePageLambda15

    internal var lambda_5: @Composable LazyItemScope.() -> Unit = musicHomePageLambda16

    internal var lambda_6: @Composable LazyItemScope.(Int) -> Unit = musicHomePageLambda17

    internal var lambda_7: @Composable LazyItemScope.() -> Unit = musicHomePageLambda18

    internal var lambda_8: @Composable LazyItemScope.() -> Unit = musicHomePageLambda19

    internal var lambda_9: @Composable LazyItemScope.(Int) -> Unit = musicHomePageLambda20

    internal var lambda_10: @Composable LazyItemScope.() -> Unit = musicHomePageLambda2

    internal var lambda_11: @Composable LazyItemScope.() -> Unit = musicHomePageLambda3

    internal var lambda_12: @Composable LazyItemScope.() -> Unit = musicHomePageLambda4

    /**
     * Section heading in white, using the theme's h1 style with its size overridden to 22 sp.
     */
    internal var lambda_13: @Composable LazyItemScope.() -> Unit = @Composable {
        Text(
            "Playlists",
            color = Color.White,
            style = AlmanasaTheme.type.h1.copy(fontSize = 22.sp)
        )
    }

    /**
     * The index is discarded, so every item in the list draws the same PlaylistItem.
     */
    internal var lambda_14: @Composable LazyItemScope.(Int) -> Unit = @Composable { _ ->
        PlaylistItem()
    }

    internal var lambda_15: @Composable LazyItemScope.() -> Unit = @Composable {
        // Fixed 15 dp vertical gap between list entries.
        Spacer(Modifier.height(15.dp))
    }

    internal var lambda_16: @Composable LazyItemScope.() -> Unit = @Composable {
        SpaceBeforeHeader()
    }

    internal var lambda_17: @Composable () -> Unit = @Composable {
        // The content description is null, so accessibility services treat the icon as decorative.
        Icon(Icons.Outlined.PlayArrow, tint = Color.White, contentDescription = null)
    }

    /**
     * The RowScope receiver lets this content use row-only modifiers such as weight.
     */
    internal var lambda_18: @Composable RowScope.() -> Unit = musicHomePageLambda10

    internal var lambda_19: @Composable RowScope.() -> Unit = musicHomePageLambda11

    internal var lambda_20: @Composable RowScope.() -> Unit = musicHomePageLambda13
}
