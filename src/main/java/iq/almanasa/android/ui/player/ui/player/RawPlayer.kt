/*
 * Embeds an ExoPlayer StyledPlayerView in Compose with its built-in controller turned off, filling
 * the given space over a black background. The subtitle style sets the caption text color,
 * drop-shadow color and font, with transparent background and window colors and a fixed 20sp text
 * size. A lifecycle observer is attached to the current lifecycle owner while this composable is
 * in composition and detached when it leaves.
 */
package iq.almanasa.android.ui.player.ui.player

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import iq.almanasa.android.ui.player.model.settings.SubtitleStyle
import iq.almanasa.android.ui.theme.AlmanasaColors

@Composable
fun RawPlayer(
    modifier: Modifier = Modifier,
    player: ExoPlayer,
    subtitleStyleState: State<SubtitleStyle>,
    lifecycleObserver: LifecycleObserver,
    fullScreen: State<Boolean>,
) {
    val context: Context = LocalContext.current

    // The font is reloaded only when the font resource id or the context changes, and falls back
    // to Typeface.DEFAULT if loading throws.
    val fontRes: Typeface? = remember(subtitleStyleState.value.fontRes, context) {
        try {
            ResourcesCompat.getFont(context, subtitleStyleState.value.fontRes)
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    SetupWithLifecycle(
        player = player,
        lifecycleObserver = lifecycleObserver,
    )

    // The factory builds the view once, and update runs after it and again when state it reads
    // changes, which reattaches the player and reapplies the caption style.
    AndroidView(
        factory = { ctx: Context ->
            StyledPlayerView(ctx).apply {
                // deactivate the controller
                useController = false
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AlmanasaColors.black),
        update = { view: StyledPlayerView ->
            view.player = player
            val captionStyleCompat = CaptionStyleCompat(
                subtitleStyleState.value.color.toArgb(),
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb(),
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                subtitleStyleState.value.shadowColor.toArgb(),
                fontRes
            )
            view.subtitleView?.setStyle(captionStyleCompat)
            view.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    )
}

@Composable
private fun SetupWithLifecycle(player: ExoPlayer, lifecycleObserver: LifecycleObserver,) {
    // The lifecycle is read from whichever lifecycle owner is current at each recomposition.
    val lifecycle: Lifecycle = rememberUpdatedState(LocalLifecycleOwner.current).value.lifecycle
    // Keying on lifecycle and player means a new lifecycle or player removes the observer from the
    // old lifecycle before adding it again.
    DisposableEffect(lifecycle, player) {
        // A newly added observer is sent the events that bring it up to the lifecycle's current
        // state.
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

}
