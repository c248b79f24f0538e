/*
 * Keeps a picture-in-picture event handler alive while this composable stays in the composition,
 * using a remembered observer built from the state and effect.
 */
package iq.almanasa.android.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val InternalPipEffectScope = PipEffectScope()

@Composable
fun PipEffect(
    state: PipState,
    effect: PipEffectScope.() -> PipEffectResult
) {
    // The key never changes, so the observer keeps the first state and effect it was given.
    remember("pip", calculation = { PipEffectImpl(state, effect) })
}
