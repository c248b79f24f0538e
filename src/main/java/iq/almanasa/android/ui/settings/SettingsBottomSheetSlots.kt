/*
 * Supplies the settings bottom sheet's close label as a ready-made composable lambda, so the sheet
 * can pass one shared instance to a row content slot.
 */
package iq.almanasa.android.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R

/**
 * Holds the stateless composable lambdas used by the settings bottom sheet.
 */
object SettingsBottomSheetSlots {

    /**
     * The RowScope receiver fits row content slots, and the bold 14sp text comes from string
     * resources, so it follows the device locale.
     */
    internal val closeLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.txt_close),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,

            )
    }
}
