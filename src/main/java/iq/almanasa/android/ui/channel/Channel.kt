/*
 * Composable building blocks for channel tiles: Material cards whose corner radius can be set,
 * images loaded through Coil, and single-line name labels. Each card builds a fresh
 * ChannelCardScope and runs its content as an extension on it, so ChannelCroppedImage can only be
 * called inside a card body. Name labels share one rule: the secondary form sets the colour's
 * alpha to 0.7 and uses body2 instead of h6. drawGroupChannelTint darkens the lower half of
 * whatever it modifies.
 */
package iq.almanasa.android.ui.channel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * The opt-in is needed because the clickable Card overload taking onClick is experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChannelCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    cornerRadius: Dp = 12.dp,
    content: @Composable ChannelCardScope.() -> Unit,
) =
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(CornerSize(cornerRadius)),
        elevation = 0.dp,
    ) {
        // A new scope object is built on each recomposition of the card body.
        ChannelCardScope().content()
    }

/**
 * Same as the clickable card but with no onClick, so the card takes no clicks.
 */
@Composable
fun ChannelCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    content: @Composable ChannelCardScope.() -> Unit,
) =
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(CornerSize(cornerRadius)),
        elevation = 0.dp,
    ) {
        ChannelCardScope().content()
    }

/**
 * Differs from the plain card only in its smaller default radius of 8.dp.
 */
@Composable
fun ChannelCardSquare(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    content: @Composable ChannelCardScope.() -> Unit,
) =
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(CornerSize(cornerRadius)),
        elevation = 0.dp,
    ) {
        ChannelCardScope().content()
    }

@Composable
fun ChannelCardScope.ChannelCroppedImage(
    modifier: Modifier = Modifier,
    image: String,
    description: String,
    tinted: Boolean = true,
) {
    // Crop scales the loaded image to cover the full bounds and clips the overflow; the caller's
    // modifier goes first, then the tint, then fillMaxSize.
    Image(
        painter = rememberAsyncImagePainter(image),
        contentDescription = description,
        modifier =
        modifier
            .drawChannelTint(tinted)
            .fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ChannelLogo(
    modifier: Modifier = Modifier,
    logo: String,
    description: String,
) = Box(modifier, contentAlignment = Alignment.CenterEnd) {
    // The image keeps its own size and sits vertically centred at the end edge of the box, which
    // is the right edge in left-to-right layouts.
    Image(
        painter = rememberAsyncImagePainter(logo),
        contentDescription = description,
    )
}

@Composable
fun ChannelName(
    modifier: Modifier = Modifier,
    name: String,
    heading: Boolean = true,
    color: Color = AlmanasaTheme.colors.onSurface,
) = Text(
    modifier = modifier,
    text = name,
    color = if (!heading) color.copy(alpha = 0.7f) else color,
    style =
    if (heading) {
        AlmanasaTheme.type.styles.h6
    } else {
        AlmanasaTheme.type.styles.body2
    },
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)

@Composable
fun ChannelNamesColumn(
    modifier: Modifier = Modifier,
    realName: String,
    name: String,
    compact: Boolean = false,
    topPadding: Dp = 2.dp,
    color: Color = AlmanasaTheme.colors.onSurface,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.Start,
) {
    // Compact puts the display name on top as the heading with the real name below it; otherwise
    // the order is reversed. Only the non-compact branch passes color, so compact rows use the
    // default onSurface.
    if (compact) {
        ChannelName(
            modifier = Modifier.padding(horizontal = 12.dp),
            name = name,
        )
        // topPadding sets the gap between the two rows, and the 12.dp bottom padding sits under
        // the second row.
        RealChannelName(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = topPadding, bottom = 12.dp),
            realName = realName,
            heading = false,
        )
    } else {
        RealChannelName(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            realName = realName,
            color = color,
        )
        ChannelName(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = topPadding, bottom = 12.dp)
                .fillMaxWidth(),
            name = name,
            heading = false,
            color = color,
        )
    }
}

@Composable
fun FavouriteChannelName(
    modifier: Modifier = Modifier,
    name: String,
    heading: Boolean = true,
    color: Color = AlmanasaTheme.colors.onSurface,
) = Text(
    modifier = modifier,
    text = name,
    color = if (!heading) color.copy(alpha = 0.7f) else color,
    style =
    if (heading) {
        AlmanasaTheme.type.styles.h6
    } else {
        AlmanasaTheme.type.styles.body2
    },
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)

/**
 * Same colour and style rules as ChannelName, applied to the real name.
 */
@Composable
fun RealChannelName(
    modifier: Modifier = Modifier,
    realName: String,
    heading: Boolean = true,
    color: Color = AlmanasaTheme.colors.onSurface,
) = Text(
    modifier = modifier,
    text = realName,
    color = if (!heading) color.copy(alpha = 0.7f) else color,
    style =
    if (heading) {
        AlmanasaTheme.type.styles.h6
    } else {
        AlmanasaTheme.type.styles.body2
    },
    maxLines = 1,
)

/**
 * drawWithCache builds both brushes once and rebuilds them only when the draw size or read state
 * changes, not on every frame.
 */
fun Modifier.drawGroupChannelTint() =
    this.drawWithCache {
        // The gradient is clear from the top down to the midpoint, then grows to cod at 0.7 alpha
        // at the bottom edge, so the top half is left as drawn.
        val gradient =
            Brush.verticalGradient(
                0.5f to AlmanasaColors.transparent,
                1.0f to AlmanasaColors.cod.copy(alpha = 0.7f),
            )
        val darkenGradient =
            Brush.verticalGradient(
                0.5f to AlmanasaColors.transparent,
                1.0f to AlmanasaColors.cod.copy(alpha = 0.5f),
            )
        onDrawWithContent {
            // The content is drawn first so both rectangles blend over it instead of being covered
            // by it.
            drawContent()
            // The darken pass runs before the overlay pass, so the overlay blends with pixels that
            // have already been darkened.
            drawRect(
                brush = darkenGradient,
                blendMode = BlendMode.Darken,
            )
            drawRect(
                brush = gradient,
                blendMode = BlendMode.Overlay,
            )
        }
    }
