/*
 * Provides a small circular progress indicator for plain layouts and lazy lists. Lists can add it
 * either through a content lambda or through a LazyListScope extension that adds it only while
 * loading.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Loading()
}

/**
 * Padding is applied before size, so the box takes 18dp plus 16dp on each side. The later
 * fillMaxWidth stays within the 18dp set by size.
 */
@Composable
fun Loading(modifier: Modifier = Modifier) =
    Box(
        modifier = modifier
            .padding(16.dp)
            .size(18.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            strokeWidth = 2.dp
        )
    }

/**
 * A false loading value adds no item at all, so the list gains no extra slot when loading is off.
 */
fun LazyListScope.loadingItem(loading: Boolean) {
    if (loading) item { Loading() }
}
