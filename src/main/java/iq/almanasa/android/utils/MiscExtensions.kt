/*
 * Extension helpers for a Compose Android app, covering log tags, density scaling, locale lookup,
 * resource reads, lifecycle-aware flow collection, pointer filtering, padding builders, clickable
 * icon modifiers and lazy-list positioning. The StateFlow collector hands off to the Flow
 * collector, which wraps the flow through rememberFlow, so collection runs only while the
 * lifecycle is at least STARTED. The Int padding properties all build their values through the
 * Padding overloads. The helpers keep no state between calls except what Compose remembers inside
 * composition.
 */
package iq.almanasa.android.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle


import iq.almanasa.android.utils.custom_types.wrappers.Wrap

import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Class name cut to at most 23 characters: the first ones of the simple name,
 * or the last ones of the full name for anonymous classes.
 */
val Any.TAG: String
    get() = when {
        // The TAG getter caps the result at 23 characters. For anonymous classes it keeps the tail
        // of the full name, so a suffix such as $1 survives; a 30-character name keeps characters
        // 7 to 29.
        !javaClass.isAnonymousClass -> javaClass.simpleName.run {
            if (length > 23) substring(0, 23) else this
        }
        else -> javaClass.name.run {
            if (length > 23) substring(length - 23, length) else this
        }
    }

val Int?.orZero: Int
    get() = this ?: 0

/**
 * Multiplies by the system display density and rounds. For example, 10 at density 2.75 gives 27.5,
 * which rounds to 28.
 */
val Int.convertToDp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Float.convertToDp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * On API 24 and above this takes the first entry of the locale list and falls back to Arabic when
 * that yields null. Older versions read the single locale field.
 */
val Configuration.compatLocale: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        locales.get(0)
            ?: Locale("ar") else locale

@Composable
@ReadOnlyComposable
fun Int.asDimenResource() = dimensionResource(id = this)

@Composable
@ReadOnlyComposable
fun Int.asIntResource() = integerResource(id = this)

/**
 * Because T extends R, the initial value can have a wider type, so a Flow<Int> with a null initial
 * value gives a State<Int?>.
 */
@Composable
fun <T : R, R> Flow<T>.collectAsStateLifecycleAware(
    initial: R,
    context: CoroutineContext = EmptyCoroutineContext

): State<R> {
    return rememberFlow(flow = this).collectAsState(initial = initial, context = context)
}

@Composable
fun <T> StateFlow<T>.collectAsStateLifecycleAware(
    context: CoroutineContext = EmptyCoroutineContext

): State<T> {
    // Seeds the state with the flow's current value, so the first frame already shows real data.
    return collectAsStateLifecycleAware(
        context = context,
        initial = value
    )
}


/**
 * Keyed on both flow and owner, so the same wrapped flow is reused across recompositions; building
 * a new one on each pass would restart collection.
 */
@Composable
fun <T> rememberFlow(
    flow: Flow<T>,
    owner: LifecycleOwner = LocalLifecycleOwner.current

): Flow<T> = remember(flow, owner) {
    // Upstream is collected only while the lifecycle is at least STARTED. Collection is cancelled
    // below that state and starts again on return.
    flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
}


/**
 * Tracks only the first pressed pointer and consumes the changes of every other pointer
 * until it is released.
 */
fun Modifier.disableSplitMotionEvents() =
    pointerInput(Unit) {
        coroutineScope {
            // -1 means no pointer is tracked.
            var currentId: Long = -1
            awaitPointerEventScope {
                while (true) {
                    // The Initial pass runs before children see the event, so consuming here hides
                    // the change from them.
                    awaitPointerEvent(PointerEventPass.Initial)
                        .changes
                        .forEach { pointerInputChange: PointerInputChange ->
                            if (pointerInputChange.pressed && currentId == -1L) {
                                // A press is adopted only when nothing is tracked. If finger A
                                // goes down first, a later finger B is consumed.
                                currentId = pointerInputChange.id.value
                            } else if (!pointerInputChange.pressed && currentId == pointerInputChange.id.value) {
                                // Releasing the tracked pointer frees the slot. If B is still
                                // down, its next change is seen as pressed with no tracked
                                // pointer, so B is adopted.
                                currentId = -1
                            } else if (pointerInputChange.id.value != currentId && currentId != -1L) {
                                pointerInputChange.consume()
                            }
                        }
                }
            }
        }
    }

fun Padding(all: Dp) =
    PaddingValues(
        start = all,
        top = all,
        end = all,
        bottom = all
    )

fun Padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) =
    PaddingValues(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical
    )

/**
 * Named calls such as Padding(bottom = x) resolve to this overload because only it has those
 * parameter names.
 */
fun Padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp) =
    PaddingValues(
        start = start,
        end = end,
        top = top,
        bottom = bottom
    )

/**
 * Uses the receiver as dp on one side only, so 8.bottomPad gives a bottom of 8.dp and zero on the
 * other sides.
 */
val Int.bottomPad: PaddingValues
    get() {
        return Padding(bottom = dp)
    }

val Int.startPad: PaddingValues
    get() {
        return Padding(start = dp)
    }

val Int.endPad: PaddingValues
    get() {
        return Padding(end = dp)
    }

val Int.paddingAll: PaddingValues
    get() {
        return Padding(all = dp)
    }

val Int.paddingHotizontal: PaddingValues
    get() {
        return Padding(horizontal = dp)
    }


val Int.verticalPad: PaddingValues
    get() {
        return Padding(vertical = dp)
    }

val Int.topPad: PaddingValues
    get() {
        return Padding(top = dp)
    }

/**
 * repeatOnLifecycle cancels collection when the lifecycle drops below minActiveState and starts a
 * fresh collect when it returns. Cancelling the returned Job stops the whole loop. Coroutines that
 * action launches in the scope it receives are cancelled along with each collection.
 */
fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (scope: CoroutineScope, action: T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minActiveState) {
            this@launchAndCollectIn.collect {
                action(this, it)
            }
        }

    }
}


/**
 * The outer size is extraSize plus twice the padding, and the padding is then applied inside it.
 * With extraSize 24.dp and the default 4.dp padding, the touch box is 32.dp and the content is
 * 24.dp. composed is needed so the interaction source can be remembered.
 */
fun Modifier.clickableIcon(
    extraSize: Dp,
    padding: Dp = 4.dp,
    onClick: () -> Unit,
) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this
        .size(
            size = extraSize + (padding * 2)
        )
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false),
            enabled = true,
            onClickLabel = null,
            role = Role.Button,
            onClick = onClick
        )
        .padding(padding)

}

/**
 * Identical to clickableIcon except that enabled is passed through; when it is false, clicks are
 * ignored.
 */
fun Modifier.clickableIconWithDelay(
    extraSize: Dp,
    padding: Dp = 4.dp,
    onClick: () -> Unit,
    enabled: Boolean
) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this
        .size(
            size = extraSize + (padding * 2)
        )
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false),
            enabled = enabled,
            onClickLabel = null,
            role = Role.Button,
            onClick = onClick
        )
        .padding(padding)

}

fun <R, S> S.mapTo(
    map: (S) -> R
): R {
    return map(this)
}

/**
 * Offset of the visible item with [key] from the viewport center, relative to half the free space;
 * 0 when the item is not visible.
 */
fun LazyListLayoutInfo.normalizedItemPosition(key: Any) = visibleItemsInfo.find { it.key == key }
    ?.run {
        // The center value is the offset the item would have if it were centered. With a viewport
        // of 0 to 1000 and an item size of 200, center is 400. An offset of 0 gives -1, an offset
        // of 400 gives 0 and an offset of 800 gives 1. A zero center falls back to half the item
        // size.
        val center =
            (viewportStartOffset + viewportEndOffset - size).div(2f).takeIf { it != 0f }
                ?: size.div(2f)
        (offset - center) / center
    }
    ?: 0f

/**
 * The flow starts in the Loading state.
 */
fun <T> wrapStateFlow(): MutableStateFlow<Wrap<T>> = MutableStateFlow(Wrap.Loading<T>())

/**
 * Whitespace-only strings count as blank and return null without calling function.
 */
infix fun <R> String.notBlank(function: (String) -> R?): R? {
    if (isBlank()) {
        return null
    }
    return function.invoke(this)
}

/**
 * Scrolls to the middle item, then shifts so that an item of [itemWidth] sits in the screen center.
 */
suspend fun LazyListState.scrollToCenter(
    itemsCount: Int?,
    density: Density,
    configuration: Configuration,
    itemWidth: Int,
) {

    // Integer division happens before the conversion to px. A 400dp screen with itemWidth 100
    // gives -150dp, which leaves 150dp to the left of the item.
    val middleItemScrollOffset = with(density) {
        (((configuration.screenWidthDp - itemWidth) / -2))
            .dp
            .toPx()
    }
    // A null count scrolls to index 0, and a count of 5 scrolls to index 2.
    val middleIndex = itemsCount?.floorDiv(2)
        ?: 0
    // The scrollToItem call must come first, because scrollBy moves relative to the position it
    // leaves.
    scrollToItem(index = middleIndex)
    scrollBy(value = middleItemScrollOffset)
}


/**
 * Returns the same list, or null, so callers can chain the result with ?:.
 */
fun <E> List<E>.takeIfNotEmpty(): List<E>? {
    if (isEmpty()) {
        return null
    }
    return this
}
