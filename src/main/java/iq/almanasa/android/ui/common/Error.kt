/*
 * Shows a full-width error banner for a TvWrap.ErrorType, with a LazyList helper that adds the
 * banner only when an error is present. Error maps the type to a message and draws it centred on
 * the theme's error colour.
 */
package iq.almanasa.android.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap

@Composable
fun Error(modifier: Modifier = Modifier, errorType: TvWrap.ErrorType?) {
    // Only NetworkError and IOError have string resources; any other subtype, or null, falls to
    // the fixed English text.
    val errorText: String = when (errorType) {
        is TvWrap.ErrorType.NetworkError -> stringResource(id = R.string.txt_no_internet_connection)
        is TvWrap.ErrorType.IOError -> stringResource(id = R.string.txt_error_loading_content)
        else -> "Unknown error"
    }

    // The Box ignores the modifier parameter and always fills the width; that modifier is applied
    // to the inner Text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AlmanasaTheme.colors.error)
            .padding(horizontal = 0.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = errorText,
            modifier = modifier,
            color = AlmanasaTheme.colors.onError,
            textAlign = TextAlign.Center,
            softWrap = true,
        )
    }
}

fun LazyListScope.errorItem(errorType: TvWrap.ErrorType?) {
    // A null errorType adds no item at all.
    errorType?.let {
        item {
            // fillParentMaxWidth(0.5f) limits the text to half the list's width, e.g. 180dp in a
            // 360dp list, so long messages wrap inside the full-width banner.
            Error(
                modifier = Modifier.fillParentMaxWidth(fraction = 0.5f),
                errorType = it,
            )
        }
    }
}
