/*
 * Defines the fixed set of bottom-navigation tabs, each pairing a title string resource, an icon
 * and a NavRoute. Icons are kept as composable lambdas and resolved only through the vector
 * getter, so theme and resource lookups happen inside composition.
 */
package iq.almanasa.android.ui.bottomnavigation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.bookmark
import iq.almanasa.android.ui.theme.icons.search
import iq.almanasa.android.ui.theme.icons.settings
import iq.almanasa.android.ui.theme.icons.tv
import iq.almanasa.android.ui.theme.icons.vod
import iq.almanasa.android.utils.NavRoute

/**
 * Sealed class for bottom navigation tab, which represents each tab in bottom navigation.
 * It contains title, icon and route respectively.
 */
sealed class AlmanasaBottomTab(
    @StringRes val title: Int,
    private val icon: @Composable () -> ImageVector,
    val route: NavRoute
) {
    /**
     * Composable getter because icon() reads AlmanasaTheme or vectorResource, which need a
     * composition; read it only from composable code.
     */
    @get:Composable
    val vector: ImageVector
        get() = icon()

    /**
     * Each tab is a singleton object, so tabs can be compared by identity.
     */
    object TV : AlmanasaBottomTab(
        R.string.tv,
        { AlmanasaTheme.icons.tv },
        NavRoute.TV
    )
   
    /**
     * Only tab whose icon comes from a drawable resource rather than the theme icon set.
     */
    object Music : AlmanasaBottomTab(
        R.string.music,
        { ImageVector.vectorResource(id = R.drawable.ic_music_notes) },
        NavRoute.Music
    )

    object VOD : AlmanasaBottomTab(
        R.string.vod,
        { AlmanasaTheme.icons.vod },
        NavRoute.VOD
    )


    object Explore : AlmanasaBottomTab(
        R.string.explore,
        { AlmanasaTheme.icons.search },
        NavRoute.Explore
    )

    object Library : AlmanasaBottomTab(
        R.string.library,
        { AlmanasaTheme.icons.bookmark },
        NavRoute.Library
    )

    object Settings : AlmanasaBottomTab(
        R.string.settings,
        { AlmanasaTheme.icons.settings },
        NavRoute.Settings
    )
}
