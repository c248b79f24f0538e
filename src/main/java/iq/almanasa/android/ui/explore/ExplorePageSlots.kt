package iq.almanasa.android.ui.explore

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import iq.almanasa.android.ui.common.stateful_page.LoadingPage

/**
 * Stored lambdas are built once and reused on every recomposition.
 */
internal object `ComposableSingletons$ExplorePageKt` {
    // Grid item shown while the explore page is loading
    val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
        LoadingPage()
    }

    // Grid items shown when a search has no results
    val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        EmptySearchPage()
    }

    /**
     * Draws the same empty-search page as lambda_2.
     */
    val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
        EmptySearchPage()
    }
}
