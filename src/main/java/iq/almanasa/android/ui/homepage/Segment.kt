/*
 * Builds a home-page segment by running the caller's lambda on a fresh SegmentScope, which records
 * an optional title and column content, then draws them top to bottom in a full-width Column.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import iq.almanasa.android.ui.theme.AlmanasaTheme

@Composable
fun HomeSegment(modifier: Modifier, content: SegmentScope.() -> Unit) {
	// The builder only records values, and nothing is drawn until the Column below reads them; a
	// null title or null content skips that part.
	val segmentScope = SegmentScope().apply {
		this.content()
	}
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		segmentScope.title?.also { SegmentTitle(title = it) }
		segmentScope.columnContent?.invoke(this)
	}
}

@Composable
fun SegmentTitle(title: String) {
	Text(text = title,
		modifier = Modifier.padding(horizontal = 22.dp, vertical = 8.dp),
		style = AlmanasaTheme.type.styles.h6)
}

/**
 * Stores the lambda instead of calling it, so it later runs inside the Column with ColumnScope as
 * receiver; a second call replaces the first.
 */
fun SegmentScope.content(columnContent: @Composable ColumnScope.() -> Unit) {
	this.columnContent = columnContent
}
