package iq.almanasa.android.ui.tv

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.AppBarTitle

/**
 * The TV tab's top bar, the collapsing toolbar of its page: the tab's title, no back arrow.
 */
@Composable
fun StreamAppBar(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppBarTitle(title = stringResource(R.string.tv))
    }
}
