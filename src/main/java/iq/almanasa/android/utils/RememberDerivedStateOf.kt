package iq.almanasa.android.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * A remembered derivedStateOf: readers recompose only when the calculated value changes.
 */
@Composable
fun <T> rememberDerivedStateOf(calculation: () -> T): State<T> =
    remember { derivedStateOf(calculation) }

/**
 * As above, rebuilt when [key] changes.
 */
@Composable
fun <T> rememberDerivedStateOf(key: Any?, calculation: () -> T): State<T> =
    remember(key) { derivedStateOf(calculation) }
