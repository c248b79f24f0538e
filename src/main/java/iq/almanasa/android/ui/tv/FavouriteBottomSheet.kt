/*
 * Builds the content of a bottom sheet that offers a single remove action, using Jetpack Compose.
 * BottomSheetGrayHandle draws the small grey bar at the top. OptionsBottomSheetContentRemove
 * stacks that handle, a title row with a close button and one clickable remove row.
 * RemoveBottomSheet fills in the localized options title and passes its two callbacks through.
 * Nothing here holds state, so every user action leaves only through the caller's lambdas.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.WeightedHorizontalSpacer
import iq.almanasa.android.ui.old_player.PlayerScopeInstance
import iq.almanasa.android.ui.settings.ListBottomSheetCloseButton
import iq.almanasa.android.ui.settings.ListBottomSheetTitle
import iq.almanasa.android.ui.theme.AlmanasaColors

/**
 * Fixed 35 by 5 dp grey bar with no click or drag handling of its own.
 */
@Composable
fun BottomSheetGrayHandle() {
    Box(
        modifier = Modifier
            .width(35.dp)
            .height(5.dp)
            .background(Color.Gray)
            .clip(RoundedCornerShape(4.dp))
    )
}

/**
 * Emits its spacers and rows as siblings with no wrapping container, so the caller must place it
 * inside a vertical layout for them to stack top to bottom.
 */
@Composable
fun OptionsBottomSheetContentRemove(
    title: String,
    closeClicked: () -> Unit,
    onItemClicked: () -> Unit,
) {
    VerticalSpacer(height = 5.dp)

    // header
    Row(
        modifier = Modifier
            .clickable(onClick = {})
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BottomSheetGrayHandle()
        }
    }

    VerticalSpacer(height = 12.dp)

    Row(
        modifier = PlayerScopeInstance.run {
            Modifier
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 20 dp spacers at both ends match the side padding of the remove row below, and the
        // weighted spacer pushes the close button to the far end whatever the title length.
        HorizontalSpacer(width = 20.dp)
        ListBottomSheetTitle(title = title)
        WeightedHorizontalSpacer()
        ListBottomSheetCloseButton(onClick = closeClicked)
        HorizontalSpacer(width = 20.dp)
    }

    VerticalSpacer(height = 25.dp)

    // clickable comes before height and padding, so the tap area covers the whole 30 dp row
    // including its 20 dp side padding.
    Row(
        modifier = PlayerScopeInstance.run {
            Modifier

                .fillMaxWidth()
        }
            .clickable(onClick = onItemClicked)
            .height(30.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Drawable resource loaded through Coil's painter, tinted white, with a 10 dp gap before
        // the label.
        Icon(
            painter = rememberAsyncImagePainter(model = R.drawable.ic_remove),
            contentDescription = "Remove",
            modifier = PlayerScopeInstance.run {
                Modifier
                    .align(Alignment.Center)
            }
                .padding(end = 10.dp),
            tint = AlmanasaColors.white
        )

        Text(
            text = stringResource(id = R.string.txt_remove),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
    VerticalSpacer(height = 16.dp)
}

@Composable
fun RemoveBottomSheet(
    closeClicked: () -> Unit,
    onRemoveClicked: () -> Unit,
) {
    // onRemoveClicked is passed positionally as the third argument, so it becomes onItemClicked
    // and fires when the remove row is tapped.
    OptionsBottomSheetContentRemove(
        title = stringResource(id = R.string.txt_bottom_sheet_options),
        closeClicked = closeClicked,
        onRemoveClicked
    )
}
