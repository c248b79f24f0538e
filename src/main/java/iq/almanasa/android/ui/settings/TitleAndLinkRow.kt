package iq.almanasa.android.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

class TitleAndLinkRow(
    private val navController: NavController
) {
    // Header row of the settings list: title on the start side, TV link on the end side.
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // SpaceBetween pushes the title and link to opposite ends only because the row fills the
        // width; without fillMaxWidth they sit side by side.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SettingsTitle()
            TvLink(navController)
        }
    }
}
