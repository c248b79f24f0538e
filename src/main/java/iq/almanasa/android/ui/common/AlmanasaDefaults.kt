package iq.almanasa.android.ui.common

import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import iq.almanasa.android.R

/**
 * The app's defaults for a Coil image request: a cross-fade, and [placeholder] while loading and
 * on failure.
 */
fun ImageRequest.Builder.almanasaDefaults(
    @DrawableRes placeholder: Int = R.drawable.ic_genre_card_image_placeholder
): ImageRequest.Builder = crossfade(true).placeholder(placeholder).error(placeholder)

fun almanasaDefaults(builder: ImageRequest.Builder): ImageRequest.Builder = builder.almanasaDefaults()
