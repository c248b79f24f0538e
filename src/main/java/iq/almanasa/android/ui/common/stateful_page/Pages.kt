package iq.almanasa.android.ui.common.stateful_page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import iq.almanasa.android.ui.common.NothingToShow
import iq.almanasa.android.ui.theme.AlmanasaTheme

/** A whole page that is loading: a spinner in its middle. */
@Composable
fun LoadingPage() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AlmanasaTheme.colors.primary.main)
    }
}

/** A whole page with nothing in it: the "nothing to show" text in its middle. */
@Composable
fun EmptyPage() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        NothingToShow()
    }
}
