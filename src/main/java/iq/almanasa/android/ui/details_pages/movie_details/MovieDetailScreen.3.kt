package iq.almanasa.android.ui.details_pages.movie_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.composables.BackButton

@Composable
private fun MovieDetailsHeaderActions(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the gray fill gets the 8 dp rounded corners. In the
    // reverse order the fill would be square.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.DarkGray)
    ) {
        BackButton(onBack = onBack)
    }
}

@Composable
fun MovieDetailsPlot(description: String) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // Explicit color, size and weight override the matching values in the h6 style. Any text
        // past five lines is cut off with an ellipsis.
        Text(
            text = description,
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = AlmanasaTheme.type.styles.h6
        )
    }
}
