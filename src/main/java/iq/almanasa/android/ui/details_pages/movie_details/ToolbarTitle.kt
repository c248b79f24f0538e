/*
 * Lays out a toolbar row: a back-arrow icon button, vertically centred, that fires onClick,
 * followed by the title text. Content has to be called inside a RowScope, because the button uses
 * align and the text uses weight.
 */
package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class ToolbarTitle(
    val onClick: () -> Unit,
    val title: String,
) {

    @Composable
    fun RowScope.Content() {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        ) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // weight(1f) gives the title all the width left after the button, and fillMaxSize followed
        // by wrapContentSize(Center) centres the text within that space.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .wrapContentSize(Alignment.Center),
            style = MaterialTheme.typography.h6,
        )
    }

}
