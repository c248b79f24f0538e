/*
 * Renders the casting dialog, which shows one of two contents depending on `isCasting`: a
 * stop-casting confirmation or a list of devices to pick from. `CastDialog` wraps the content in a
 * `Dialog` and a rounded `Card`. The stop branch shows a title and Cancel/Stop buttons, and the
 * chooser branch shows a title and a lazy list of device rows. The dialog holds no state of its
 * own and reports every action back through the caller's callbacks.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.casting.CastingDevice

@Composable
fun CastDialog(
    castingDevices: List<CastingDevice>,
    isCasting: Boolean,
    onDismiss: () -> Unit,
    deviceSelected: (CastingDevice) -> Unit,
    stopCasting: () -> Unit,
) {
    // The dialog never hides itself. A back press or a tap outside only calls `onDismiss`, so the
    // caller must stop composing `CastDialog` for it to close.
    Dialog(onDismissRequest = onDismiss) {
        val surface = AlmanasaTheme.colors.surface
        // `copy(all = ...)` sets all four corners to 16 dp and keeps the corner style of the
        // theme's medium shape.
        val shape = MaterialTheme.shapes.medium.copy(all = CornerSize(16.dp))
        Card(shape = shape, backgroundColor = surface) {
            // Switch between the disconnect dialog and the device chooser
            if (isCasting) {
                DisconnectCastDialogContent(onDismiss, stopCasting)
            } else {
                ChooseDeviceDialog(castingDevices, deviceSelected)
            }
        }
    }
}

@Composable
fun DisconnectCastDialogContent(
    onDismiss: () -> Unit,
    stopCasting: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth()) {
        StopCastingText()
        StopCastingActions(onDismiss, stopCasting)
    }
}

@Composable
fun ChooseDeviceDialog(castingDevices: List<CastingDevice>, deviceSelected: (CastingDevice) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth()) {
        ChooseDeviceText()
        DeviceList(castingDevices, deviceSelected)
    }
}


/**
 * The `ColumnScope` receiver is what makes `align(Alignment.CenterHorizontally)` available, so
 * this can only be called inside a `Column`.
 */
@Composable
fun ColumnScope.StopCastingActions(
    onDismiss: () -> Unit,
    stopCasting: () -> Unit,
) {
    // Stop calls `stopCasting` before `onDismiss`, so the stop request is issued before the caller
    // is asked to close the dialog. Cancel only dismisses.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.End
    ) {
        // Cancel
        TextButton(onClick = { onDismiss() }) {
            Text(stringResource(id = R.string.txt_cancel))
        }

        // Disconnect
        TextButton(
            onClick = {
                stopCasting()
                onDismiss()
            }
        ) {
            Text(stringResource(id = R.string.txt_stop))
        }
    }
}


@Composable
fun StopCastingText() {
    Text(
        text = stringResource(R.string.txt_stop_casting),
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium
    )
}


@Composable
fun ChooseDeviceText() {
    Text(
        text = stringResource(id = R.string.txt_choose_device),
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Like `StopCastingActions`, this needs a `ColumnScope` receiver for `align`. It is placed inside
 * `ChooseDeviceDialog`'s `Column`, below the title.
 */
@Composable
fun ColumnScope.DeviceList(castingDevices: List<CastingDevice>, deviceSelected: (CastingDevice) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .align(Alignment.CenterHorizontally)
    ) {
        deviceItems(castingDevices, deviceSelected)
    }
}

/**
 * Rows are created by index with no keys, so the list tracks them by position. An empty list shows
 * the title with no rows beneath it.
 */
private fun LazyListScope.deviceItems(castingDevices: List<CastingDevice>, deviceSelected: (CastingDevice) -> Unit) {
    items(count = castingDevices.size) { index ->
        DeviceItem(castingDevices[index], deviceSelected)
    }
}

@Composable
fun LazyItemScope.DeviceItem(
    castingDevice: CastingDevice,
    deviceSelected: (CastingDevice) -> Unit,
) {
    // `clickable` comes first in the chain, so the tap area covers the full parent width and the
    // padding added below it. `fillParentMaxWidth` needs the `LazyItemScope` receiver and matches
    // the `LazyColumn`'s width.
    val modifier = Modifier.clickable { deviceSelected(castingDevice) }.fillParentMaxWidth()
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.padding(horizontal = 32.dp, vertical = 6.dp)
    ) {
        // Each row shows the device title at 18 sp, with its `typeName` beneath it in the theme's
        // caption style.
        Text(castingDevice.title, fontSize = 18.sp)
        Text(castingDevice.typeName, style = AlmanasaTheme.type.styles.caption)
    }
}
