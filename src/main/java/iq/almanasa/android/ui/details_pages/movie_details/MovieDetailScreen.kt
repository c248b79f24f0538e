package iq.almanasa.android.ui.details_pages.movie_details

import android.util.Log
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.Cast
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun GrayTitleWithSize(modifier: Modifier = Modifier, title: String, fontSize: Int) {
    // The explicit color, size and weight take precedence over the matching values in the h6
    // style. The fontSize value is read as sp, so 14 gives 14.sp.
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 16.dp),
        color = Color.Gray,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6,
    )
}

@Composable
fun VerticalTopCastScope.LoadMoreTopCastButton() {
    VerticalSpacer(6.dp)
    // The label follows the scope's collapsed flag: the load-more text while collapsed, the
    // collapse text otherwise. Each click goes to the scope's collapseOrExpandClicked.
    Button(
        onClick = this::collapseOrExpandClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 16.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AlmanasaColors.arsenic
        ),
        contentPadding = PaddingValues(vertical = 13.dp)
    ) {
        Log.d("collapsed::1",collapsed.toString())
        androidx.compose.material.Text(
            text = if (collapsed)
                stringResource(id = R.string.txt_load_more_top_cast)
            else
                stringResource(id = R.string.txt_collapse),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.41).sp,
            lineHeight = 20.sp,
        )
    }
}
@Composable
fun MainSubTitle(modifier: Modifier = Modifier, title: String) {
    // The caller's modifier goes on the Text, not the Row, so the Row always fills the width and
    // keeps the title at the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = modifier.padding(horizontal = 20.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AlmanasaTheme.type.styles.h6,
        )
    }
}
@Composable
fun MarqueeText(modifier: Modifier = Modifier, title: String, fontSize: Int) {
    // basicMarquee comes before padding, so the 20.dp side padding scrolls along with the text.
    // Int.MAX_VALUE iterations keeps it scrolling for as long as it is shown.
    Text(
        text = title,
        modifier = modifier
            .basicMarquee(iterations = Int.MAX_VALUE, velocity = 20.dp)
            .padding(horizontal = 20.dp),
        color = Color.White,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AlmanasaTheme.type.styles.h6,
    )
}

@Composable
fun rememberTopCastListScope(
    initialList: List<Cast>
): VerticalTopCastScope {
    // No keys are passed, so the scope is built from initialList on first composition only; a
    // later list passed here is ignored.
    return remember {
        VerticalTopCastScope(initialList)
    }
}
