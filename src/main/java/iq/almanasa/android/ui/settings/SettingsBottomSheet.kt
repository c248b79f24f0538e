/*
 * Builds the Compose bottom sheets used by settings: a modal sheet host and two list layouts for
 * the sheet body. SettingsBottomSheet wraps the screen in a ModalBottomSheetLayout. It renders the
 * sheet body only when the remembered scope holds a current sheet type, and hands that type to the
 * caller's sheetContent. Both list layouts share a header of handle, title and close button, then
 * draw one row per item with a divider between rows. UserProfileBottomSheet fills the icon list
 * with the edit and logout entries, and their string keys decide which callback a row click fires.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.settings.model.UserProfile
import iq.almanasa.android.ui.common.HorizontalSpacer
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.WeightedHorizontalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.getLocalized

/**
 * Draws the small bar at the top of every list sheet, coloured with the theme border colour.
 */
@Composable
fun BottomSheetHandle() {
    Box(
        modifier = Modifier
            .width(35.dp)
            .height(5.dp)
            .background(AlmanasaTheme.colors.border)
            .clip(RoundedCornerShape(2.5.dp))
    )
}

@Composable
fun ListBottomSheetCloseButton(onClick: () -> Unit) {
    // The button is fixed at 54x28 dp with zero content padding so the 12 sp label fits inside it.
    Button(
        onClick = onClick,
        modifier = Modifier
            .width(54.dp)
            .height(28.dp),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text = stringResource(R.string.Close),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = AlmanasaColors.porcelain
        )
    }
}

@Composable
fun ListBottomSheetTitle(title: String) {
    Text(
        text = title,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * This is the plain text list sheet. A row click passes the tapped item to onItemClicked, while
 * the close button only calls closeClicked. The pieces are emitted one after another, so they
 * stack only inside a vertical parent such as the sheet Column in SettingsBottomSheet.
 */
@Composable
fun OptionsListBottomSheetContent(
    title: String,
    list: List<BottomSheetListItem>,
    closeClicked: () -> Unit,
    onItemClicked: (item: BottomSheetListItem) -> Unit,
) {
    VerticalSpacer(5.dp)
    BottomSheetHandle()
    VerticalSpacer(12.dp)
    Row(verticalAlignment = Alignment.CenterVertically) {
        HorizontalSpacer(width = 20.dp)
        ListBottomSheetTitle(title = title)
        WeightedHorizontalSpacer()
        ListBottomSheetCloseButton(onClick = closeClicked)
        HorizontalSpacer(width = 20.dp)
    }
    VerticalSpacer(16.dp)
    LazyColumn {
        // Item keys become LazyColumn keys, so they must be unique within the list, because
        // Compose throws on duplicate keys; they also keep each row's state tied to its item when
        // the list changes.
        items(list, key = { it.key }) { item ->
            Box(
                modifier = Modifier
                    .clickable { onItemClicked(item) }
                    .height(48.dp)
                    .padding(horizontal = 20.dp, vertical = 0.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = item.title.getLocalized(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // A divider follows every row except the one whose key equals the last item's key.
            // With three items a, b and c, dividers appear after a and b only, and a one-item list
            // shows none.
            if (item.key != list.last().key) {
                Box(
                    modifier = Modifier
                        .background(AlmanasaTheme.colors.border)
                        .height(1.dp)
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
    VerticalSpacer(16.dp)
}

/**
 * This icon variant has fixed actions instead of a generic item callback. The click handler maps
 * item keys to editUserProfileClicked or logoutClicked, and a row with any other key does nothing
 * when tapped.
 */
@Composable
fun OptionsListBottomSheetContentWithIcon(
    title: String,
    list: List<BottomSheetListItemWithIcon>,
    closeClicked: () -> Unit,
    logoutClicked: () -> Unit,
    editUserProfileClicked: () -> Unit,
) {
    VerticalSpacer(5.dp)
    BottomSheetHandle()
    VerticalSpacer(12.dp)
    Row(verticalAlignment = Alignment.CenterVertically) {
        HorizontalSpacer(width = 20.dp)
        ListBottomSheetTitle(title = title)
        WeightedHorizontalSpacer()
        ListBottomSheetCloseButton(onClick = closeClicked)
        HorizontalSpacer(width = 20.dp)
    }
    VerticalSpacer(16.dp)
    LazyColumn {
        items(list, key = { it.key }) { icon ->
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .padding(horizontal = 20.dp, vertical = 0.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The click target is this Row, which fills the width inside the 20 dp padding but
                // wraps its content in height. The tappable area is therefore the icon-and-text
                // strip, not the whole 48 dp box.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Item key "1" edits the profile, "2" logs out
                            if (icon.key == "1") {
                                editUserProfileClicked()
                            } else if (icon.key == "2") {
                                logoutClicked()
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // icon.icon is handed to Coil as the image model and loaded asynchronously, so
                    // the icon can stay blank until loading completes.
                    val painter = rememberAsyncImagePainter(
                        icon.icon
                    )
                    // The tint paints the loaded image in a single white colour whatever its own
                    // colours are.
                    Icon(
                        painter = painter,
                        contentDescription = "Remove",
                        modifier = Modifier.padding(end = 10.dp),
                        tint = AlmanasaColors.white
                    )
                    Text(
                        text = icon.title.getLocalized(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // Uses the same rule as the plain list: no divider after the row whose key matches the
            // last item's key.
            if (icon.key != list.last().key) {
                Box(
                    modifier = Modifier
                        .background(AlmanasaTheme.colors.border)
                        .height(1.dp)
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
    VerticalSpacer(16.dp)
}

/**
 * The profile options sheet: edit and logout, keyed by the UserProfile ids ("1" and "2").
 */
@Composable
fun UserProfileBottomSheet(
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onSignOut: () -> Unit,
) {
    // Each id is turned into a string so it matches the string keys compared in the click handler.
    // The order of this list sets the row order, edit first and logout last, so only the edit row
    // gets a divider.
    OptionsListBottomSheetContentWithIcon(
        title = stringResource(R.string.txt_user_profile),
        list = listOf(UserProfile.EditUserProfile, UserProfile.Logout).map {
            BottomSheetListItemWithIcon(it.id.toString(), it.userOptionName, it.icon)
        },
        closeClicked = onDismiss,
        logoutClicked = onSignOut,
        editUserProfileClicked = onEdit,
    )
}

/**
 * Hosts every settings sheet. The caller owns bottomSheetState and so controls showing and hiding,
 * while the body shown depends on scope.currentBottomSheetType.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingsBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.(type: SettingsBottomSheetType) -> Unit,
    content: @Composable SettingsBottomSheetContentScope.() -> Unit
) {
    val scope = rememberSettingsBottomSheetState()

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .heightIn(min = 20.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = AlmanasaTheme.colors.border,
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                        )
                    )
                    .background(AlmanasaTheme.colors.surface),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When no type is set, nothing is emitted, and the heightIn minimum still gives
                // the column a height of 20 dp.
                scope.currentBottomSheetType?.let { sheetContent(it) }
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        ),
        sheetElevation = 8.dp,
        sheetBackgroundColor = AlmanasaTheme.colors.surface,
        scrimColor = AlmanasaTheme.colors.background.copy(alpha = 0.4f)
    ) {
        // Screen content runs with the same scope as its receiver, which is how it shares the
        // sheet type that sheetContent reads.
        scope.content()
    }
}

/**
 * rememberSaveable keeps the same scope across recompositions and restores it through its Saver
 * after the activity is recreated; which fields survive depends on that Saver.
 */
@Composable
fun rememberSettingsBottomSheetState(): SettingsBottomSheetContentScope =
    rememberSaveable(saver = SettingsBottomSheetContentScope.Saver()) {
        SettingsBottomSheetContentScope()
    }
