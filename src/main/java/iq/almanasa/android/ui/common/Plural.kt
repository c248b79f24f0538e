/*
 * A composable helper that looks up a quantity string through the current context's resources,
 * picking the plural form by quantity and filling in the format arguments.
 */
package iq.almanasa.android.ui.common

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun plural(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any? = emptyArray()): String {
    val resources = LocalContext.current.resources
    return resources.getQuantityString(id, quantity, *formatArgs)
}
