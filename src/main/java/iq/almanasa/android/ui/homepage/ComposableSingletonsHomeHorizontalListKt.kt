package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeHorizontalListKt {
    /**
     * Every read returns the same shared lambda instance, never a new one.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit
        get() = HomeHorizontalListLambda1
}
