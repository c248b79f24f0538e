/*
 * Builds the home video screen in Jetpack Compose. VODPage collects the view model's wrapped home
 * lists and passes them to StatefulPage, which handles loading, retry and pull-to-refresh; when
 * data is available it shows a collapsing toolbar above MainVODList. MainVODList turns each
 * ViewType into a slider, a horizontal media row or a vertical collections block, and appends a
 * bottom gap. The click callbacks are handed down unchanged from VODPage, so the caller decides
 * what happens for media, collections and see-more taps. ComingSoonPage and HomeSegmentTitle stand
 * alone: one shows language-specific artwork, the other a bold section heading.
 */
package iq.almanasa.android.ui.homepage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import iq.almanasa.android.R
import iq.almanasa.android.domain.collections.model.HomeCollections.ViewType
import iq.almanasa.android.domain.media.model.CompactMedia
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.old_player.PlayerScopeInstance
import iq.almanasa.android.ui.setFocusedSearch
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.ui.theme.icons.search
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun ComingSoonPage() {
    // The English artwork is used only when the current language reports isEnglish; every other
    // language gets the Arabic image.
    val image =
        if (LocalAlmanasaLanguage.current.isEnglish()) R.drawable.ic_coming_soon_en
        else R.drawable.ic_coming_soon_ar
    Column(
        modifier = with(PlayerScopeInstance) {
            Modifier
                .fillMaxSize()
                .align(Alignment.Center)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = "",
            modifier = Modifier.size(275.dp)
        )
    }
}

@Composable
fun HomeSegmentTitle(modifier: Modifier = Modifier, title: String) {
    // The 20 dp inset is chained after the caller's modifier, so callers add to it rather than
    // replace it; long titles stop at two lines and end with an ellipsis.
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 20.dp),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun MainVODList(
    list: List<ViewType>,
    mediaClicked: (CompactMedia) -> Unit,
    collectionClicked: (String, String) -> Unit,
    seeMoreClicked: (String, String) -> Unit,
    navController: NavController
) {
    // Resolved once per composition and shared by every slider in the list.
    val watchNow = stringResource(id = R.string.txt_watch_now)
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // No key is given, so rows are tracked by position. View types without a branch below
        // render nothing but still take a slot.
        items(list) { type ->
            when (type) {
                is ViewType.Slider -> {
                    // The slider's builder sends both a tap on the slide and a tap on the primary
                    // button to mediaClicked. Its browse action reuses seeMoreClicked with the id
                    // and title it supplies.
                    HomePageSlider(
                        slider = type,
                        data = {
                            primaryButtonText(watchNow)
                            onSliderClick(mediaClicked)
                            onPrimaryButtonClick(mediaClicked)
                        },
                        onBrowseClick = { id, title -> seeMoreClicked(id, title) }
                    )
                }

                is ViewType.HorizontalMediaList -> {
                    // The title is localized here so that see-more receives the display string
                    // together with the list id captured by the lambda below.
                    val title = type.data.title.getLocalized()
                    HomeHorizontalList(
                        horizontalList = type.data,
                        mediaClicked = mediaClicked,
                        seeMoreClicked = { seeMoreClicked(type.data.id, title) },
                        navController = navController
                    )
                }

                is ViewType.VerticalCollectionsList -> {
                    HomeVerticalCollections(
                        collections = type,
                        collectionClicked = collectionClicked
                    )
                }

                else -> {}
            }
        }
        // This slot is always added after the rows, so it appears even when list is empty.
        item(content = HomeListSlots.bottomGap)

    }
}

@Composable
private fun TopBar(modifier: Modifier = Modifier, onSearchClick: () -> Unit) {
    // Logo and app name sit at the start, and a weighted spacer pushes the search icon to the far
    // end.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The drawable resource id is loaded through Coil's painter, and the tint recolors the
        // logo white.
        Icon(
            painter = rememberAsyncImagePainter(R.drawable.ic_almanasa_logo),
            contentDescription = stringResource(id = R.string.txt_stream_now),
            modifier = Modifier
                .padding(start = 20.dp, top = 15.dp)
                .size(50.dp),
            tint = AlmanasaColors.White
        )
        Spacer(Modifier.width(5.dp))

        androidx.compose.material3.Text(
            text = stringResource(id = R.string.tv_logo_name),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AlmanasaTheme.type.styles.h1,
            modifier = Modifier.padding(start = 10.dp, top = 13.dp)
        )
        // weight(1f) takes all remaining width, so the search icon stays at the end however long
        // the name is.
        Spacer(modifier = Modifier.weight(1f))
        // clickable comes after the 15 dp padding in the chain, so the padding lies outside the
        // tap area and only the icon itself responds.
        Icon(
            imageVector = AlmanasaTheme.icons.search,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .clickable {
                    onSearchClick()
                }
        )

    }

}

@Composable
fun VODPage(
    mediaClicked: (CompactMedia) -> Unit,
    collectionClicked: (String, String) -> Unit,
    seeMoreClicked: (String, String) -> Unit,
    model: HomePageViewModel = hiltViewModel(),
    navController: NavController
) {
    // collectAsStateWithLifecycle pauses collection while the screen's lifecycle is below STARTED.
    val homeState by model.homeListsWrap.collectAsStateWithLifecycle()
    // Refresh and retry both call model.refresh(). isRefreshing is true only while loading with
    // earlier data still present, so a first load with no data is not shown as a pull refresh.
    StatefulPage(
        state = homeState,
        onRefresh = { model.refresh() },
        onRetry = { model.refresh() },
        isRefreshing = homeState is Wrap.Loading && homeState.data != null,
        dataAvailable = {
            CollapsingToolbarScaffold(
                modifier = Modifier.fillMaxSize(),
                state = rememberCollapsingToolbarScaffoldState(),
                scrollStrategy = ScrollStrategy.EnterAlways,
                toolbar = {
                    TopBar(modifier = Modifier, onSearchClick = {
                        setFocusedSearch(true)
                        navController.navigate(NavRoute.toExplore(true))
                    })
                }
            ) {
                // This falls back to an empty list if either the wrapped value or its inner data
                // is null, which leaves only the bottom gap on screen.
                val list = homeState.data?.data ?: emptyList()
                MainVODList(list, mediaClicked, collectionClicked, seeMoreClicked, navController)
            }
        }
    )
}
