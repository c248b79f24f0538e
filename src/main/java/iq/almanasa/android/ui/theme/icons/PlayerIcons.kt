/*
 * Gives player screens their icons through AlmanasaIcons names, even where no drawing exists in
 * this package. Each getter forwards to a Material icon on every read, so nothing is built or
 * stored here. Names follow the player's wording, not Material's, for example X for Close and
 * heart for FavoriteBorder.
 */
package iq.almanasa.android.ui.theme.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.PictureInPicture
import androidx.compose.ui.graphics.vector.ImageVector

/** The player's icons that have no drawing of their own in this package, taken from Material icons. */
val AlmanasaIcons.pipIn: ImageVector get() = Icons.Filled.PictureInPicture
/**
 * This is the outlined variant of the same symbol as pipIn, so the two states differ only in fill
 * style.
 */
val AlmanasaIcons.pipOut: ImageVector get() = Icons.Outlined.PictureInPicture
val AlmanasaIcons.exitFullscreen: ImageVector get() = Icons.Filled.FullscreenExit
/**
 * The glyph itself shows a 10, whatever step a caller seeks by.
 */
val AlmanasaIcons.seekToForward: ImageVector get() = Icons.Filled.Forward10
val AlmanasaIcons.PlayFilled: ImageVector get() = Icons.Filled.PlayArrow
val AlmanasaIcons.Pause: ImageVector get() = Icons.Filled.Pause
val AlmanasaIcons.X: ImageVector get() = Icons.Filled.Close
/**
 * Comes from the Filled set but draws the heart's outline only, since that is what FavoriteBorder
 * draws.
 */
val AlmanasaIcons.heart: ImageVector get() = Icons.Filled.FavoriteBorder
val AlmanasaIcons.quality: ImageVector get() = Icons.Filled.HighQuality
