/*
 * Shows a full-width see-all-channels button in a lazy list that navigates to the all-channels
 * route, but only when the loaded channel data is a list of exactly nine. The data is cast to a
 * star-projected list, so element types are not checked here. Null data renders nothing, neither
 * the spacer nor the button.
 */
package iq.almanasa.android.ui.tv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.custom_types.wrappers.Wrap

@Composable
fun LazyItemScope.TVAllChannelsButton(
    channelsState: State<Wrap<*>>,
    navController: NavController
) {
    (channelsState.value.data as List<*>?)?.let { channels ->
        // Shown only when exactly nine entries are loaded
        if (channels.size == 9) {
            // The 4dp gap is drawn only together with the button, so no space is left when the
            // button is hidden.
            VerticalSpacer(4.dp)

            // The row's click action is TVNoopClick, so a tap on the row outside the button runs
            // nothing.
            Row(
                modifier = Modifier.clickable(onClick = ::TVNoopClick),
                horizontalArrangement = Arrangement.Start
            ) {
                Button(
                    onClick = TVAllChannelsNavigation(navController),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 16.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AlmanasaColors.Arsenic),
                    shape = RoundedCornerShape(6.dp),
                    contentPadding = PaddingValues(vertical = 13.dp)
                ) {
                    // The label comes from a shared slot and receives the button content's
                    // RowScope, so it is laid out as the button's row content.
                    TVMainPageSlots.seeAllChannelsLabel(this)
                }
            }
        }
    }
}
