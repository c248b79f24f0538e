/*
 * Builds a small white rating card that pairs a yellow logo chip with the rating number. ImdbBadge
 * lays out ImdbLogo and the number in a padded row. ImdbLogo takes its label from a string
 * resource and is usable on its own. A separate composable lambda holds a bare "IMDb" label in a
 * smaller type size.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaColors

/**
 * This lambda draws literal text rather than a string resource. Its 8sp font and 8sp line height
 * make it smaller than the label in ImdbLogo.
 */
val imdbBadgeText: @Composable () -> Unit = {
    Text(
        text = "IMDb",
        modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.dp),
        color = AlmanasaColors.richBlack,
        fontSize = 8.sp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        lineHeight = 8.sp
    )
}

@Composable
fun ImdbBadge(modifier: Modifier = Modifier, rating: Double) =
    Card(
        modifier = modifier.wrapContentSize(Alignment.Center),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = AlmanasaColors.White
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            ImdbLogo()
            // The rating is shown through Double.toString with no rounding or formatting: 7.0
            // appears as "7.0" and 8.25 as "8.25".
            Text(
                text = rating.toString(),
                Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
                color = AlmanasaColors.Black,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
    }

/**
 * The label comes from R.string.imdb_badge, so its text follows the app's resources and locale.
 * The card wraps and centers it the same way ImdbBadge does.
 */
@Composable
fun ImdbLogo(modifier: Modifier = Modifier) =
    Card(
        modifier = modifier.wrapContentSize(Alignment.Center),
        shape = RoundedCornerShape(3.dp),
        backgroundColor = AlmanasaColors.MustardYellow,
    ) {
        Text(
            text = stringResource(R.string.imdb_badge),
            Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
            color = AlmanasaColors.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp
        )
    }
