/*
 * Appends a VisibleModifier, built from the unevaluated isVisible lambda, after this modifier
 * chain.
 */
package iq.almanasa.android.utils

import androidx.compose.ui.Modifier

fun Modifier.visible(isVisible: () -> Boolean): Modifier {
    return this.then(
        VisibleModifier(isVisible)
    )
}
