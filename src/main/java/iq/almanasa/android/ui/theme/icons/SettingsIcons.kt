package iq.almanasa.android.ui.theme.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings page's icons that have no drawing of their own in this package, taken from Material icons. */
val AlmanasaIcons.chevronRight: ImageVector get() = Icons.Filled.KeyboardArrowRight
val AlmanasaIcons.ChevronLeft: ImageVector get() = Icons.Filled.KeyboardArrowLeft
val AlmanasaIcons.qr2: ImageVector get() = Icons.Filled.QrCode2
