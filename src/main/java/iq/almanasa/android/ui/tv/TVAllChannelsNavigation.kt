/*
 * Builds a click callback that navigates to the all-channels TV route.
 */
package iq.almanasa.android.ui.tv

import androidx.navigation.NavController
import iq.almanasa.android.utils.NavRoute

internal fun TVAllChannelsNavigation(navController: NavController): () -> Unit = {
    navController.navigate(NavRoute.tvAllChannel)
}
