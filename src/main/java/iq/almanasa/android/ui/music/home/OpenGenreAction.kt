/*
 * Function object that, whenever invoked, navigates the stored controller to
 * NavRoute.MusicGenre.name as its route.
 */
package iq.almanasa.android.ui.music.home

import androidx.navigation.NavController

import iq.almanasa.android.utils.NavRoute

class OpenGenreAction(
    private val controller: NavController,
) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoute.MusicGenre.name)
    }
}
