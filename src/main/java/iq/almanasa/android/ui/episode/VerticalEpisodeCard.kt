/*
 * Draws an episode card: a rounded, cropped 155 by 106 dp thumbnail loaded with Coil, then a 10 dp
 * gap, a medium primary-colored line and a smaller secondary-colored line. The image address and
 * both text lines are fixed in the code.
 */
package iq.almanasa.android.ui.episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.getLocalized

@Composable
private fun EpisodeImage(imageUrl: String, title: MultiLangString) {
    // The request gets the app's almanasaDefaults settings before the URL is set. Crop fills the
    // fixed 155x106 box and trims whatever overflows, and the localized title serves as the
    // accessibility description.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .almanasaDefaults()
            .data(imageUrl)
            .build(),
        contentDescription = title.getLocalized(),
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .width(155.dp)
            .height(106.dp)
    )
}

/**
 * The preview renders the card as it is, since it takes no parameters.
 */
@Preview
@Composable
private fun PreviewVerticalEpisodeCard() {
    VerticalEpisodeCard()
}

@Composable
fun VerticalEpisodeCard() {
    // clip is applied before clickable, so the touch ripple stays inside the 6 dp rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable { },
        verticalArrangement = Arrangement.Top
    ) {
        EpisodeImage(
            imageUrl = "https://media.example/images/Ant/Septiembre/29/37.jpg",
            title = MultiLangString("test", "test")
        )
        VerticalSpacer(height = 10.dp)
        Text(
            text = "Local Ad",
            style = AlmanasaTheme.type.bodyMedium.medium.copy(color = AlmanasaTheme.colors.text.primary)
        )

        Text(
            text = "The Office S04 E09",
            style = AlmanasaTheme.type.bodySmall.regular.copy(color = AlmanasaTheme.colors.text.secondary)
        )
    }
}
