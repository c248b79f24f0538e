/*
 * Converts a laid-out element's pixel height to Dp using the given density and writes it into the
 * shared state, so anything reading that state sees the measured height.
 */
package iq.almanasa.android.ui.season

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class EpisodesBottomSheetHeightCallback(
    private val density: Density,
    private val heightState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val heightInDp = with(density) { coordinates.size.height.toDp() }
        heightState.value = heightInDp
    }
}
