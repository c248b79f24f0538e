/*
 * Draws page top bars with a back button at the start and a title. The second variant also shows a
 * bottom-sheet handle and absorbs taps on the bar. Both bars put the back button and title as
 * overlapping children of one full-width Box, each aligned on its own. So the title is placed
 * against the whole bar, not pushed aside by the button. The private title composable gives both
 * bars the same text size and style.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.tv.BottomSheetGrayHandle
import iq.almanasa.android.utils.composables.BackButton

@Composable
fun PageAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        BackButton(modifier = Modifier.align(Alignment.CenterStart), onClick = onBackPressed)
        PageAppBarTitle(title = title, modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
private fun PageAppBarTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The explicit fontSize takes precedence over the size in the h5 style, so titles stay 20sp
    // whatever that style sets.
    Text(
        text = title,
        modifier = modifier,
        fontSize = 20.sp,
        style = AlmanasaTheme.type.styles.h5
    )
}

@Composable
fun PageAppBarWithBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            // Empty handler so taps on the bar are consumed here
            .clickable {  }
            .padding(vertical = 8.dp)
    ) {
        // This Row and Column only centre the handle horizontally at the top edge of the Box.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BottomSheetGrayHandle()
            }
        }

        BackButton(modifier = Modifier.align(Alignment.CenterStart), onClick = onBackPressed)
        // BottomCenter keeps the title below the handle rather than overlapping it in the middle.
        PageAppBarTitle(title = title, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
