package iq.almanasa.android.utils.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import iq.almanasa.android.R
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.utils.autoMirror

/**
 * The back arrow of the app bars and player controls; it points to the start side in either
 * layout direction.
 */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.txt_close),
            modifier = Modifier.autoMirror(),
            tint = AlmanasaColors.white
        )
    }
}
