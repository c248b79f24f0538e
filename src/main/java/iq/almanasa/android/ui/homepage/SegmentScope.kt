/*
 * Holds what a HomeSegment builder sets, and any field left null is not drawn.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

data class SegmentScope(
	var columnContent: (@Composable ColumnScope.() -> Unit)? = null,
	var title: String? = null
)
