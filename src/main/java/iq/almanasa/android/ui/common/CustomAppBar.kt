/*
 * Draws a 56dp top app bar: an optional animated back arrow, logo icon and title on the start
 * side, followed by optional menu entries. CustomAppBar builds the bar and hands its start content
 * to AppBarStart. AppBarStart runs each part through its own AnimatedVisibility. BackArrowState is
 * shared by the arrow's visibility, its click handler and the bar's animated start padding.
 * rememberBackArrowState keeps one state object per call site and refreshes it on each
 * recomposition, so callers may pass new values freely.
 */
package iq.almanasa.android.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.autoMirror

/**
 * A white back-arrow icon with the autoMirror modifier applied; it reads no BackArrowState.
 */
val customAppBarIcon: @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(Icons.Default.ArrowBack),
        contentDescription = "back",
        modifier = Modifier.autoMirror(),
        tint = Color.White
    )
}

@Composable
fun AppBarBackArrow(backArrowState: BackArrowState) {
    // The click reads backArrowState.onClick when it happens, so it uses the lambda most recently
    // assigned by rememberBackArrowState rather than the one captured at composition.
    IconButton(
        onClick = { backArrowState.onClick() }
    ) {
        // The tint follows the system dark-mode setting, not the app theme: white in dark mode,
        // otherwise the Material primary color.
        Icon(
            Icons.Outlined.ArrowBack,
            contentDescription = null,
            tint = if (isSystemInDarkTheme()) Color.White else MaterialTheme.colors.primary
        )
    }
}

@Composable
fun AppBarIcon(icon: Int, iconContentDescription: String) {
    // The height is fixed at 32dp and FillHeight scales the image to that height, so its width
    // follows the drawable's aspect ratio.
    Image(
        painter = painterResource(icon),
        modifier = Modifier.height(32.dp),
        contentScale = ContentScale.FillHeight,
        contentDescription = iconContentDescription
    )
}

@Composable
private fun AppBarStart(
    backArrowState: BackArrowState,
    title: String?,
    icon: Int?,
    iconContentDescription: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The transition state is remembered once, starting hidden, and apply resets its target on
        // every recomposition. A state whose show is already true therefore expands in over 400 ms
        // on first display.
        AnimatedVisibility(
            visibleState = remember { MutableTransitionState(false) }.apply {
                targetState = backArrowState.show
            },
            enter = expandHorizontally(
                animationSpec = tween(400)
            ) + fadeIn(animationSpec = tween(400)),
            exit = shrinkHorizontally(
                animationSpec = tween(400)
            ) + fadeOut(
                animationSpec = tween(400)
            )
        ) {
            AppBarBackArrow(backArrowState)
        }

        // The initial value is icon == null, so the first state always differs from the target. A
        // non-null icon expands in over 100 ms, and a null icon starts visible and shrinks away.
        AnimatedVisibility(
            visibleState = remember { MutableTransitionState(icon == null) }.apply {
                targetState = icon != null
            },
            enter = expandHorizontally(
                animationSpec = tween(100)
            ),
            exit = shrinkHorizontally(
                animationSpec = tween(100)
            )
        ) {
            // While the exit animation runs, icon is already null, so the shrinking area draws
            // nothing rather than the old logo.
            icon?.let { AppBarIcon(it, iconContentDescription) }
        }

        AnimatedVisibility(
            visibleState = remember { MutableTransitionState(false) }.apply {
                targetState = title != null
            },
            enter = expandHorizontally(
                animationSpec = tween(400)
            ),
            exit = shrinkHorizontally(
                animationSpec = tween(400)
            )
        ) {
            // As with the icon, a title that has become null draws nothing during its shrink
            // animation.
            title?.let { AppBarTitle(it) }
        }
    }
}

@Composable
fun AppBarTitle(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier, style = AlmanasaTheme.type.styles.h5)
}

/**
 * backArrowState is required; passing a state from rememberBackArrowState keeps show and onClick
 * current across recompositions.
 */
@Composable
fun CustomAppBar(
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    title: String? = null,
    @DrawableRes icon: Int? = null,
    iconContentDescription: String = "",
    menu: (AppBarMenuScope.() -> Unit)? = null,
    backArrowState: BackArrowState
) {
    // The transition starts at 0.dp, and its target is recomputed every recomposition: 0.dp when
    // the arrow shows, 24.dp when it is hidden.
    val transition = updateTransition(
        remember { MutableTransitionState(0.dp) }.apply {
            targetState = if (backArrowState.show) 0.dp else 24.dp
        },
        label = ""
    )

    // The animated value mirrors that target over 200 ms. For example, hiding the arrow slides the
    // start padding from 0.dp to 24.dp, which matches the fixed 24.dp end padding.
    val paddingStart by transition.animateDp(
        transitionSpec = { tween(durationMillis = 200) },
        label = ""
    ) {
        if (backArrowState.show) 0.dp else 24.dp
    }

    // Shadow and background come before padding, so both cover the full width and 56dp height
    // while only the content is inset.
    Row(
        modifier = Modifier
            .shadow(elevation = elevation)
            .background(AlmanasaTheme.colors.surface)
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = paddingStart, end = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        AppBarStart(backArrowState, title, icon, iconContentDescription)

        // With no menu lambda, nothing is placed after the start content.
        if (menu != null) {
            AppBarMenu(menu)
        }
    }
}

/**
 * The same BackArrowState instance survives recompositions. Assigning show there triggers
 * recomposition of readers only when the value changes, while onClick is a plain field that is
 * simply overwritten.
 */
@Composable
fun rememberBackArrowState(show: Boolean, onClick: () -> Unit): BackArrowState =
    remember { BackArrowState(show, onClick) }.apply {
        this.show = show
        this.onClick = onClick
    }
