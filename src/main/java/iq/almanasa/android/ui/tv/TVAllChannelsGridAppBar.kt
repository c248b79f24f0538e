/*
 * Wraps the shared PageAppBar for the all-channels TV grid, titled with the TV channel string;
 * pressing back pops the navigation back stack, and the toolbar scope argument goes unused.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.PageAppBar
import me.onebone.toolbar.CollapsingToolbarScope

class TVAllChannelsGridAppBar(private val navController: NavController) {
    @Composable
    operator fun invoke(scaffold: CollapsingToolbarScope) {
        return PageAppBar(
            title = stringResource(R.string.txt_tv_channel),
            onBackPressed = {
                navController.popBackStack()
            }
        )
    }
}
