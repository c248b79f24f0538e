/*
 * Holds the page and player view models, the navigation controller, the scaffold state and a
 * coroutine scope, so that a lazy list item can draw TVFavouriteSlider just by calling this
 * object. The LazyItemScope argument is accepted but not passed on. The slider gets every held
 * value in the order they were given.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import kotlinx.coroutines.CoroutineScope

internal class TvFavouriteItem(
    private val pageModel: TVPageViewModel,
    private val playerModel: TvPlayerPageViewModel,
    private val navController: NavController,
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        TVFavouriteSlider(
            pageModel, playerModel, navController,
            scaffoldState, scope
        )
    }
}
