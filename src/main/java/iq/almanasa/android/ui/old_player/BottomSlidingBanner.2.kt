/*
 * Builds a bottom banner that slides up over arbitrary content: a titled horizontal row of items
 * on a transparent sheet, driven by a Boolean state where true means shown. On every composition
 * the caller's builder lambda fills a new BottomSlidingBanner model. The composable measures the
 * sheet and turns its height into two swipe anchors, and the state's offset moves the sheet
 * between them. A dimming scrim follows the state's target value and hides the sheet when tapped.
 * show and hide animate the state from a coroutine, and a nested-scroll connection routes drags
 * and flings from a scrolling child into the same state.
 */
package iq.almanasa.android.ui.old_player

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.utils.getPaddingHotizontal

import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Shared by show and hide, so both programmatic moves take 500 ms.
 */
private val BottomSlidingRowAnimationSpec: TweenSpec<Float> = tween(durationMillis = 500)

/**
 * A composable getter, so the default can only be read inside composition, and it follows the
 * current MaterialTheme's medium shape.
 */
val DefaultBottomSlidingRowShape: CornerBasedShape
   @Composable get() = MaterialTheme.shapes.medium

/**
 * Reports the settled value, not the target, so during a hide animation it stays true until the
 * sheet reaches the hidden anchor; the sheet's dismiss action depends on this.
 */
val BottomSlidingRowState.shown: Boolean
   get() = currentValue

/**
 * Suspends while the animation runs, so callers launch it in a coroutine, as the banner does
 * through scope.launch.
 */
suspend fun BottomSlidingRowState.show() {
   animateTo(true, BottomSlidingRowAnimationSpec)
}

suspend fun BottomSlidingRowState.hide() {
   animateTo(false, BottomSlidingRowAnimationSpec)
}

/**
 * Adds one item per element in list order, tagged with its index; the holder gets a lambda that
 * returns the composable, which BannerContent later fetches through banner.getContent and invokes.
 */
fun <T> BottomSlidingBanner.items(
   list: List<T>,
   content: @Composable LazyItemScope.(T) -> Unit,
) {
   list.forEachIndexed { index, element ->
      item(BottomSlidingRowHolder(index) { { content(element) } })
   }
}

@Composable
fun BannerContent(
   shape: Shape,
   modifier: Modifier,
   banner: BottomSlidingBanner,
) {
   // Clipping comes before the caller's modifier, so backgrounds or borders the caller adds are
   // drawn inside the shape; transparent color and zero elevation leave the look to the content.
   Card(
      modifier = Modifier
         .clip(shape = shape)
         .then(modifier),
      backgroundColor = AlmanasaColors.transparent,
      elevation = 0.dp
   ) {
      Column(verticalArrangement = Arrangement.Top) {
         Text(
            text = banner.title,
            modifier = Modifier
               .padding(horizontal = 16.dp)
               .padding(top = 8.dp),
            color = AlmanasaColors.white,
            style = AlmanasaTheme.type.styles.h6
         )
         LazyRow(
            modifier = Modifier
               .background(AlmanasaColors.transparent)
               .fillMaxWidth(),
            contentPadding = getPaddingHotizontal(8),
            horizontalArrangement = Arrangement.Center,
         ) {
            items(banner.itemsCount) {
               // getContent returns a composable lambda that is invoked at once with the row's
               // LazyItemScope as this; an itemsCount of zero leaves the row empty while the title
               // still shows.
               banner.getContent(it, this)()
            }
         }
      }
   }
}

@Composable
fun BottomSlidingBanner(
   content: @Composable () -> Unit,
   modifier: Modifier = Modifier,
   shape: Shape = DefaultBottomSlidingRowShape,
   state: BottomSlidingRowState = rememberBottomSlidingRowState(),
   constrained: Boolean = true,
   bannerScope: BottomSlidingBanner.() -> Unit,
) {
   // Not remembered: a new model is built and refilled by bannerScope on every recomposition, so
   // the builder must add the same items each time.
   val banner = BottomSlidingBanner()
   val scope = rememberCoroutineScope()
   bannerScope(banner)
   // When constrained is false only content is shown; bannerScope has still run, but there is no
   // sheet, scrim or swipe handling.
   if (constrained) {
      BoxWithConstraints {
         // Container height in pixels; anchors, offset and sheetOffset all use pixels.
         val maxHeight = with(constraints) { maxHeight.toFloat() }
         // Holds the sheet's measured height despite its name; it starts at maxHeight, putting the
         // shown anchor at 0 until measured. Example: maxHeight 2000 and a 600 px sheet give
         // anchors 2000 (hidden) and 1400 (shown); a taller sheet clamps the shown anchor to 0,
         // and a 0 px sheet makes both keys 2000, so mapOf keeps only the shown pair.
         var sheetOffset by remember(maxHeight) { mutableStateOf(maxHeight) }
         // hidden at the bottom edge, shown when the measured sheet is fully visible
         val anchors = mapOf(
            maxHeight to false,
            max(0f, maxHeight - sheetOffset) to true,
         )
         val density = LocalDensity.current
         // Keeps the sheet within the container's size, converted from pixels to dp.
         val sheetModifier = Modifier.sizeIn(
            maxWidth = with(density) { constraints.maxWidth.toDp() },
            maxHeight = with(density) { constraints.maxHeight.toDp() }
         )
         // Vertical drags anywhere in this box, and scrolls its children pass up, move the same
         // state; with resistance null the offset is clamped to the anchors instead of
         // overshooting.
         Box(
            Modifier
               .nestedScroll(
                  state.nestedScrollConnection(
                     constraints.minHeight,
                  )
               )
               .swipeable(
                  state = state,
                  anchors = anchors,
                  orientation = Orientation.Vertical,
                  resistance = null,
               )
         ) {
            // Drawn first, so the scrim and then the sheet lie above it.
            Box(contentAlignment = Alignment.Center) {
               content()
            }
            // Visibility follows targetValue, so the scrim starts fading as soon as a new target
            // is chosen, before the sheet finishes moving.
            BottomSlidingBannerScrim(AlmanasaColors.black.copy(alpha = 0.3f), onDismiss = {
               scope.launch { state.hide() }
            }, state.targetValue)

            @Suppress("UnnecessaryLambdaCreation")
            Surface(
               sheetModifier
                  .offset {
                     // At the hidden anchor the sheet's top sits on the container's bottom edge;
                     // at the shown anchor its bottom edge meets the container's.
                     IntOffset(
                        x = 0,
                        y = state.offset.value.roundToInt()
                     )
                  }
                  .onGloballyPositioned {
                     // The measured height changes the anchors on the next composition; the first
                     // frame uses the maxHeight default.
                     sheetOffset = it.size.height.toFloat()
                  }
                  .semantics(mergeDescendants = false) {
                     paneTitle = banner.title
                     // The dismiss action exists only once the sheet has settled shown, and it
                     // reports the action handled immediately while the hide runs in the scope.
                     if (state.shown) {
                        dismiss {
                           scope.launch {
                              state.hide()
                           }
                           true
                        }
                     }
                  },
               shape = shape,
               color = AlmanasaColors.transparent,
               contentColor = AlmanasaColors.transparent,
               elevation = 0.dp
            ) {
               // The same shape is applied again inside, so the card is clipped to match the
               // surface.
               BannerContent(shape, modifier, banner)
            }
         }
      }
   } else {
      content()
   }
}


/**
 * Color.Unspecified skips the whole layer, including its dismiss handling.
 */
@Composable
private fun BottomSlidingBannerScrim(
   color: Color,
   onDismiss: () -> Unit,
   visible: Boolean,
) {
   if (color != Color.Unspecified) {
      val alpha by animateFloatAsState(
         targetValue = if (visible) 1f else 0f,
         animationSpec = TweenSpec()
      )
      // Handlers exist only while visible; when hidden, the canvas has no pointer input, so
      // touches reach the content beneath.
      val dismissModifier = if (visible) {
         Modifier
            .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
            .semantics(mergeDescendants = true) {
               contentDescription = "close drawer"
               onClick {
                  onDismiss()
                  true
               }
            }
      } else {
         Modifier
      }
      Canvas(
         Modifier
            .fillMaxSize()
            .then(dismissModifier)
      ) {
         // The animated alpha multiplies the color's own alpha, so with the 0.3 black passed in,
         // the scrim is at most 30 % black.
         drawRect(color, alpha = alpha)
      }
   }
}

// Upward scrolls are consumed by the row before the child, downward ones after it.
fun BottomSlidingRowState.preUpPostDownNestedScrollConnection(minBound: Int): NestedScrollConnection =
   object : NestedScrollConnection {
      // Upward finger drags (negative y) go to the state before the child; performDrag returns the
      // part it used, reported as consumed, so the child gets the rest.
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
         val delta = available.toFloat()
         return if (delta < 0 && source == NestedScrollSource.Drag) {
            performDrag(delta).toOffset()
         } else {
            Offset.Zero
         }
      }

      override fun onPostScroll(
         consumed: Offset,
         available: Offset,
         source: NestedScrollSource
      ): Offset {
         // Any drag delta the child left unused, in either direction, is offered to the state.
         return if (source == NestedScrollSource.Drag) {
            performDrag(available.toFloat()).toOffset()
         } else {
            Offset.Zero
         }
      }

      override suspend fun onPreFling(available: Velocity): Velocity {
         val toFling = Offset(available.x, available.y).toFloat()
         // An upward fling is taken whole, velocity included, while the offset is still above
         // minBound; otherwise the child flings first.
         return if (toFling < 0 && offset.value > minBound) {
            performFling(velocity = toFling)
            available
         } else {
            Velocity.Zero
         }
      }

      override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
         // Reports all remaining velocity as consumed, even the part performFling did not use, so
         // none propagates further up.
         performFling(velocity = Offset(available.x, available.y).toFloat())
         return available
      }

      private fun Float.toOffset(): Offset = Offset(0f, this)

      private fun Offset.toFloat(): Float = this.y
   }

@Composable
fun rememberBottomSlidingRowState(
   initialValue: Boolean = false,
   confirmStateChange: (Boolean) -> Boolean = { true },
): BottomSlidingRowState {
   // The state is saved through Saver; the init lambda runs only when nothing is remembered or
   // restored, so confirmStateChange values passed on later recompositions are not picked up.
   return rememberSaveable(
      saver = BottomSlidingRowState.Saver()
   ) {
      BottomSlidingRowState(initialValue, confirmStateChange)
   }
}
