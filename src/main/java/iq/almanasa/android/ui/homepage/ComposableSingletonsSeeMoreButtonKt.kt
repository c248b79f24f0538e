package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSeeMoreButtonKt {
    /**
     * Every read returns the same shared lambda instance, never a new one.
     */
    val lambda1: @Composable RowScope.() -> Unit
        get() = SeeMoreButtonLambda1
}
