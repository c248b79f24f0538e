/*
 * Draws one genre label as a Material filter chip, with the text followed by a small arrow icon,
 * using the theme's choice-chip colors and a light gray outline. The chip is always passed
 * selected = false and its click does nothing, so it works as a display element. The text and the
 * icon set their own white color.
 */
package iq.almanasa.android.ui.details_pages

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * FilterChip is marked experimental in Material, so calling it needs this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenreChip(text: String) {
    val chipColors = AlmanasaTheme.colors.choiceChipUnselected
    val chipColorsSelected = AlmanasaTheme.colors.choiceChipSelected
    val border = BorderStroke(1.dp, Color.LightGray)
    // Maps the theme's unselected and selected background/content pairs onto the chip's states;
    // because selected is false below, the unselected pair is the one drawn.
    val colors = ChipDefaults.filterChipColors(
        backgroundColor = chipColors.background,
        contentColor = chipColors.content,
        selectedBackgroundColor = chipColorsSelected.background,
        selectedContentColor = chipColorsSelected.content
    )
    FilterChip(
        selected = false,
        onClick = { /*NoOp*/ },
        shape = RoundedCornerShape(8.dp),
        border = border,
        colors = colors
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier,
                text = text,
                color = Color.White,
                style = AlmanasaTheme.type.bodyRegular.bold
            )
            // The padding comes after size, so it eats into the 12dp box: the arrow is drawn in
            // 8dp by 10dp, pushed 4dp away from the text and 2dp down.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow_r),
                contentDescription = "genre arrow",
                modifier = Modifier
                    .size(12.dp)
                    .padding(start = 4.dp, top = 2.dp),
                tint = Color.White
            )
        }
    }
}
