/*
 * Builds the TV page's outer layout: a full-screen collapsing-toolbar scaffold whose toolbar slot
 * comes from TVMainPageSlots and whose scrolling body is TVPageToolbarContent. The constructor
 * captures the page's state holders and view models once, and invoke passes them unchanged into
 * the body together with the scaffold's own scope. Scroll position stays with the caller's
 * listState, while toolbar collapse state is owned here.
 */
package iq.almanasa.android.ui.tv

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVSlider
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

internal class TVPageStatefulContent(
    private val contentPadding: PaddingValues,
    private val listState: LazyListState,
    private val slidersState: State<Wrap<*>>,
    private val playerModel: TvPlayerPageViewModel,
    private val context: Context,
    private val pageModel: TVPageViewModel,
    private val detailPlayerModel: TvPlayerPageViewModel,
    private val navController: NavController,
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val index: Int,
    private val categoriesState: State<Wrap<*>>,
    private val selectedCategory: MutableState<TVCategory?>,
    private val channelsState: State<Wrap<*>>
) {
    /**
     * Composable operator so a caller can use an instance like a composable function, for example
     * TVPageStatefulContent(...)(sliders); it must therefore run inside composition.
     */
    @Composable
    operator fun invoke(sliders: List<TVSlider>) {
        // Remembered so the toolbar's collapsed or expanded offset survives recomposition instead
        // of resetting each time invoke reruns.
        val state = rememberCollapsingToolbarScaffoldState()
        // EnterAlways brings the toolbar back as soon as the body scrolls upward, not only when
        // the list returns to its top.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = state,
            scrollStrategy = ScrollStrategy.EnterAlways,
            toolbar = TVMainPageSlots.streamAppBarToolbar,
            toolbarModifier = Modifier,
            body = { TVPageToolbarContent(
                contentPadding = contentPadding,
                listState = listState,
                slidersState = slidersState,
                playerModel = playerModel,
                context = context,
                pageModel = pageModel,
                detailPlayerModel = detailPlayerModel,
                navController = navController,
                scaffoldState = scaffoldState,
                scope = scope,
                index = index,
                categoriesState = categoriesState,
                selectedCategory = selectedCategory,
                channelsState = channelsState
            )(this) }
        )
    }
}
