/*
 * Shows a localized empty-state message 80dp below its top edge. It is exposed as a plain
 * composable, as a lazy item content lambda, and as a LazyListScope extension.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import iq.almanasa.android.R

val nothingToShowItem: @Composable LazyItemScope.() -> Unit = {
    NothingToShow()
}

@Composable
fun NothingToShow() {
    Text(
        text = stringResource(R.string.txt_nothing_to_show),
        modifier = Modifier.padding(top = 80.dp)
    )
}

/**
 * Each call adds one item without a key, so calling it twice shows the message twice.
 */
fun LazyListScope.nothingToShowItem() {
    item {
        NothingToShow()
    }
}
