// Stand-in for me.onebone:toolbar-compose (its CollapsingToolbarScaffold), which no Maven registry
// here serves: only the members the app calls, written from its callers. A header (the toolbar)
// that collapses while the body scrolls up, down to its smallest child (ExitUntilCollapsed), or
// also off the screen and back in on the first scroll down (EnterAlways).
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * Only two strategies exist in this stub, whereas the library also offers EnterAlwaysCollapsed.
 */
enum class ScrollStrategy { EnterAlways, ExitUntilCollapsed }

/**
 * In this stub minHeight, maxHeight and height are internal, and there are no expand or collapse
 * calls, unlike the library's state, which exposes its heights and can animate expanding and
 * collapsing.
 */
class CollapsingToolbarState {
    internal var minHeight by mutableIntStateOf(0)
    internal var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
    internal var height by mutableIntStateOf(Int.MAX_VALUE)

    /** 1 when the toolbar is fully expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f
        else ((height.coerceIn(minHeight, maxHeight) - minHeight).toFloat() / (maxHeight - minHeight))

    /** Collapses (delta < 0) or expands the toolbar; returns the part of delta it took. */
    internal fun dispatch(delta: Float): Float {
        val from = height.coerceIn(minHeight, maxHeight)
        height = (from + delta.roundToInt()).coerceIn(minHeight, maxHeight)
        return (height - from).toFloat()
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState) {
    internal var offsetY by mutableFloatStateOf(0f)
}

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/**
 * Only parallax is offered here, while the library's toolbar scope also has pin and road
 * modifiers.
 */
interface CollapsingToolbarScope {
    /** The child moves up at [ratio] times the speed the toolbar collapses. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = then(Parallax(ratio))
}

interface CollapsingToolbarScaffoldScope : BoxScope

private class Parallax(val ratio: Float) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@Parallax
}

private object ToolbarScope : CollapsingToolbarScope

private class ScaffoldScope(scope: BoxScope) : CollapsingToolbarScaffoldScope, BoxScope by scope

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit
) {
    val toolbarState = state.toolbarState
    val connection = remember(state, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val dy = available.y
                if (dy < 0) {
                    // Scrolling up: collapse first, then (EnterAlways) move the toolbar off.
                    var used = toolbarState.dispatch(dy)
                    if (scrollStrategy == ScrollStrategy.EnterAlways) used += moveOffset(dy - used)
                    return Offset(0f, used)
                }
                if (dy > 0 && scrollStrategy == ScrollStrategy.EnterAlways) {
                    val used = moveOffset(dy)
                    return Offset(0f, used + toolbarState.dispatch(dy - used))
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                // ExitUntilCollapsed expands only once the body is back at its top.
                if (available.y > 0) Offset(0f, toolbarState.dispatch(available.y)) else Offset.Zero

            private fun moveOffset(delta: Float): Float {
                val from = state.offsetY
                state.offsetY = (from + delta).coerceIn(-toolbarState.minHeight.toFloat(), 0f)
                return state.offsetY - from
            }
        }
    }
    Layout(
        modifier = if (enabled) modifier.nestedScroll(connection) else modifier,
        content = {
            Layout(content = { ToolbarScope.toolbar() }, modifier = toolbarModifier.clipToBounds()) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
                toolbarState.minHeight = placeables.minOfOrNull { it.height } ?: 0
                toolbarState.maxHeight = placeables.maxOfOrNull { it.height } ?: 0
                val height = toolbarState.height.coerceIn(toolbarState.minHeight, toolbarState.maxHeight)
                val collapsed = toolbarState.maxHeight - height
                layout(constraints.maxWidth, height) {
                    placeables.forEach {
                        val ratio = (it.parentData as? Parallax)?.ratio
                        it.placeRelative(0, if (ratio == null) 0 else -(collapsed * ratio).roundToInt())
                    }
                }
            }
            Box { ScaffoldScope(this).body() }
        }
    ) { measurables, constraints ->
        val toolbarPlaceable = measurables[0].measure(constraints.copy(minHeight = 0))
        val top = (toolbarPlaceable.height + state.offsetY.roundToInt()).coerceAtLeast(0)
        val bodyHeight = (constraints.maxHeight - top).coerceAtLeast(0)
        val bodyPlaceable = measurables[1].measure(constraints.copy(minHeight = 0, maxHeight = bodyHeight))
        layout(constraints.maxWidth, constraints.maxHeight) {
            bodyPlaceable.placeRelative(0, top)
            toolbarPlaceable.placeRelative(0, state.offsetY.roundToInt())
        }
    }
}
