package iq.almanasa.android.ui.music.genre

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import iq.almanasa.android.ui.common.CustomAppBar
import iq.almanasa.android.ui.common.rememberBackArrowState

@Composable
fun MusicGenresPage(navController: NavController) {
    // show is fixed to true here; the back action pops this page off the navigation back stack.
    val backArrowState = rememberBackArrowState(show = true) { navController.popBackStack() }
    Scaffold(topBar = {
        CustomAppBar(
            backArrowState = backArrowState
        )
    }, content = MusicGenresPageSingletons.genresList)
}

@Preview
@Composable
fun MusicGenresPagePreview() {
    // A fresh controller lets the preview render without a navigation graph.
    MusicGenresPage(rememberNavController())
}
