package iq.almanasa.android.ui.common

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import iq.almanasa.android.utils.autoMirror

/**
 * Shared back icon. The tint is fixed to white rather than following content color, and the
 * description is a literal.
 */
val customAppBarIcon: @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(Icons.Default.ArrowBack),
        contentDescription = "back",
        modifier = Modifier.autoMirror(),
        tint = Color.White
    )
}
