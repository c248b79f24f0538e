/*
 * Callback object used for SeeMoreButton in GenresHeader; invoking it each time navigates to
 * NavRoute.MusicGenres.name.
 */
package iq.almanasa.android.ui.music.home

import androidx.navigation.NavController

import iq.almanasa.android.utils.NavRoute

class OpenGenresAction(
    private val controller: NavController,
) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoute.MusicGenres.name)
    }
}
