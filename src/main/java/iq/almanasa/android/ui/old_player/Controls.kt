/*
 * Renders a video player's control overlay from a builder-configured controls object: `Controls`
 * fills a `DefaultPlayerControls` through the caller's lambda, then draws its top rows, bottom
 * rows and freely aligned rows inside one dimmed, fading `Box`. Top and bottom rows are each
 * gathered into a single full-width `ControlsRow` pinned to that edge. Inside it, start-side rows
 * sit before end-side rows. Every row turns its indexed elements into either an icon button or
 * white text.
 */
package iq.almanasa.android.ui.old_player

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme

/**
 * Places one row at the alignment and arrangement the row carries, so it can sit anywhere in the
 * overlay and not only at the top or bottom.
 */
@Composable
fun BoxScope.AlignedControlsRow(
    alignedRow: ControlsRow.Aligned,
) {
    ControlsRow(
        alignedRow.alignment,
        alignedRow.arrangement,
    ) {
        // Indices run from 0 to `iconsCount - 1`, each fetched through `getElementOf`; a count of
        // zero leaves the row empty.
        for (index in 0 until alignedRow.iconsCount) {
            when (val element = alignedRow.getElementOf(index)) {
                is PlayerControlElement.Icon -> {
                    ControlsButton(
                        element.drawableId,
                        element.click?.invoke(),
                        element.descriptionRes,
                        element.size,
                    )
                }
                is PlayerControlElement.Text -> {
                    // White text uses the element's own style when set, else the theme's h5 style.
                    Text(
                        element.text,
                        color = AlmanasaColors.white,
                        style = element.textStyle ?: AlmanasaTheme.type.styles.h5,
                    )
                }
            }
        }
    }
}

@Composable
private fun BottomControlRows(scope: BoxScope, rows: List<ControlsRow.Bottom>) {
    scope.ControlsRow(
        Alignment.BottomCenter,
        Arrangement.SpaceBetween,
    ) {
        // Sorting on a Boolean puts false before true, and the sort is stable, so start rows come
        // first in their given order and end rows last; for example [End, Start] becomes [Start,
        // End].
        for (row in rows.sortedBy { it is ControlsRow.Bottom.End }) {
            // Weight 1f gives every sub-row an equal share of the width, so with two rows each
            // takes half.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = if (row is ControlsRow.Bottom.End) Arrangement.End else Arrangement.Start,
            ) {
                for (index in 0 until row.iconsCount) {
                    when (val element = row.getElementOf(index)) {
                        is PlayerControlElement.Icon -> {
                            ControlsButton(
                                element.drawableId,
                                element.click?.invoke(),
                                element.descriptionRes,
                                element.size,
                            )
                        }
                        is PlayerControlElement.Text -> {
                            Text(
                                text = element.text,
                                color = AlmanasaColors.white,
                                style = element.textStyle ?: AlmanasaTheme.type.styles.h5,
                            )
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun Controls(
    visible: Boolean,
    playerControl: PlayerControl.() -> Unit,
) {
    // A new controls object is built and configured on each composition, so the overlay always
    // reflects the latest builder lambda.
    val controls = DefaultPlayerControls()
    controls.playerControl()
    // Forcing left-to-right layout keeps start rows on the left and end rows on the right even
    // under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Both the fade-in and the fade-out last 200 ms.
        AnimatedVisibility(
            visible,
            enter = fadeIn(
                animationSpec = tween(200)
            ),
            exit = fadeOut(
                animationSpec = tween(200)
            )
        ) {
            // Black at 30% alpha dims the video behind the controls; the 16 dp padding keeps rows
            // off the screen edges.
            Box(modifier = Modifier
                .background(AlmanasaColors.black.copy(alpha = 0.3f))
                .padding(16.dp)
                .fillMaxSize()) {
                // Children of a `Box` are drawn in order, so the aligned rows paint over the top
                // and bottom rows where they overlap.
                TopControlRows(this@Box,controls.topRows)
                BottomControlRows(this@Box,controls.bottomRows)
                controls.alignedRows.forEach { alignedControlsRow ->
                    this@Box.AlignedControlsRow(alignedControlsRow)
                }
            }
        }
    }
}

@Composable
fun ControlsButton(
    @DrawableRes drawableId: Int,
    onClick: (() -> Unit)? = null,
    descriptionRes: Int? = null,
    size: Dp,
) {
    // The padding is applied before the size, so a size of 48 dp yields a 48 dp button with 12 dp
    // around it, a 72 dp footprint.
    IconButton(
        onClick = { onClick?.invoke() },
        modifier = Modifier
            .padding(size / 4)
            .size(size),
    ) {
        // Coil's painter loads the drawable resource id. Without a description resource the
        // content description is an empty string.
        Image(
            painter = rememberAsyncImagePainter(
                drawableId
            ),
            contentDescription = descriptionRes?.let { stringResource(descriptionRes) } ?: "",
        )
    }
}

@Composable
fun BoxScope.ControlsRow(
    alignment: Alignment,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    content: @Composable RowScope.() -> Unit,
) {
    // The row spans the full width at the given box alignment, and children are centred vertically
    // so icons and text of different heights line up.
    Row(
        modifier = Modifier
            .align(alignment)
            .fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun TopControlRows(scope: BoxScope, rows: List<ControlsRow.Top>) {
    // Uses the default `SpaceBetween` arrangement; the start and end sub-rows fill the width
    // through their weights.
    scope.ControlsRow(Alignment.TopCenter) {
        for (row in rows.sortedBy { it is ControlsRow.Top.End }) {
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = if (row is ControlsRow.Top.End) Arrangement.End else Arrangement.Start,
            ) {
                for (index in 0 until row.iconsCount) {
                    when (val element = row.getElementOf(index)) {
                        is PlayerControlElement.Icon -> {
                            ControlsButton(
                                element.drawableId,
                                element.click?.invoke(),
                                element.descriptionRes,
                                element.size,
                            )
                        }
                        is PlayerControlElement.Text -> {
                            Text(
                                text = element.text,
                                color = AlmanasaColors.white,
                                style = element.textStyle ?: AlmanasaTheme.type.styles.h5,
                            )
                        }
                    }
                }
            }
        }
    }
}
