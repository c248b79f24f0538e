/*
 * Shows an ad slot. The keyed entry point builds a Hilt view model and passes it to the inner
 * AdItem. The inner AdItem asks the view model once to load the ad for the key, watches its ads
 * state, and draws the creative image with a close button over its top-left corner. Nothing is
 * drawn while the ads state is null. Taps on the image pass the ad's click value to the caller,
 * and the close button passes the key back to the view model.
 */
package iq.almanasa.android.ui.tv.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun AdItem(key: String, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // The view model is keyed so each ad slot keeps its own state.
    AdItem(key = key, viewModel = hiltViewModel(key = key), modifier = modifier, onClick = onClick)
}

@Composable
@Preview
fun AdItemPreview() {
    AlmanasaTheme {
        AdItem(key = "", onClick = {})
    }
}

/**
 * The background and click handler come before the padding, so both cover the 4dp ring around the
 * icon as well as the icon itself.
 */
@Composable
private fun CloseButton(onClick: () -> Unit, modifier: Modifier) {
    Icon(
        imageVector = Icons.Outlined.Close,
        contentDescription = null,
        modifier = modifier
            .background(
                color = Color.Black.copy(alpha = 0.5f),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick() }.padding(4.dp),
        tint = Color.White
    )
}

@Composable
fun AdItem(
    key: String,
    viewModel: AdsViewModel,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    val ads = viewModel.ads.collectAsState()
    // Because it is keyed on Unit, the load runs only when this composable enters composition; a
    // later change of key does not start a new load.
    LaunchedEffect(Unit) {
        viewModel.getEpomAds(key)
    }
    if (ads.value != null) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                model = ads.value?.creative,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = { onClick(ads.value?.click ?: "") }),
                contentScale = ContentScale.FillBounds
            )

            CloseButton(
                onClick = {
                    viewModel.closeClicked(key)
                },
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.TopStart)
            )
        }
    }
}
