/*
 * Shows a fixed-height sheet for picking another episode of a series: a season selector above a
 * horizontal row of episode cards. SeriesPlayerBottomSheet sizes the sheet and passes its inputs
 * to SheetContent. SheetContent loads episodes through SeriesDetailsViewModel, shows them through
 * StatefulPage and scrolls the row to the episode at `index`. Each card is a
 * ChannelsCardVODPlayer, and tapping one hands that episode, the list it came from and its
 * position in that list to VodPlayerPageViewModel. The season selector and the row share the view
 * model's episode-list state, so choosing a season replaces the cards shown.
 */
package iq.almanasa.android.ui.season

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.details_pages.movie_details.SeriesEpisodeSeason
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.ui.tv.BottomSheetGrayHandle
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.englishNumberToArabicNumber

/**
 * Card for one episode: a cropped thumbnail above its name, the series title and a season/episode
 * label, with the whole card clickable.
 */
@Composable
fun ChannelsCardVODPlayer(
    model: VodPlayerPageViewModel = hiltViewModel(),
    episode: ProductionsPreview,
    videoTitle: String,
    channels: List<ProductionsPreview>,
) {

    Box(
        modifier = Modifier.padding(
            end = 16.dp
        )
    ) {

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .clickable {
                    // A missing sourceId or image is passed on as an empty string instead of null.
                    model.initPlayer(episode.sourceId ?: "", episode.image ?: "")
                    model.setPlayerYearState(episode.year.toString())
                    // The sheet's whole list goes to the player with the current episode's index,
                    // so playback can move between episodes.
                    model.setPlayerProductionsList(channels)
                    // The episode's place in `channels`, which on the all-seasons entry holds every
                    // season.
                    model.setPlayerCurrentEpisodePlayed(channels.indexOf(episode))
                    model.setPlayerTitleEpisode(videoTitle)
                    // This flag is set last, after the list, the index and the title have been
                    // set.
                    model.setPlayerEpisodeSeasonState(true)
                }
        ) {

            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .almanasaDefaults()
                    .data(episode.image)
                    .build(),
                contentDescription = "Image Content Description",
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .width(155.dp)
                    .height(106.dp),
                contentScale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.width(140.dp)
            ) {
                // Uses the localized episode name. When that name is empty, the label falls back
                // to the episode-number string, a space and the number, so an unnamed episode 7
                // shows that string followed by " 7".
                ChannelName(
                    name = episode.name.getLocalized().takeIf { it.isNotEmpty() } ?: (stringResource(
                        id = R.string.txt_episode_number
                    ) + " " + episode.episode)
                )
                RealChannelName(Modifier, videoTitle, false)
                // In English a single-digit season is prefixed with "0", so season 2 shows as "02".
                val seasonText = if (LocalAlmanasaLanguage.current.isEnglish()) {
                    // The padded branch yields a String and the other yields the Int itself, and
                    // both concatenate the same way. Season 2 becomes "02", while season 12 stays
                    // 12.
                    if (episode.season <= 9) ("0" + episode.season) else episode.season
                } else {
                    // Outside English, the number goes through englishNumberToArabicNumber with no
                    // zero padding.
                    englishNumberToArabicNumber(episode.season)
                }
                val episodeText = if (LocalAlmanasaLanguage.current.isEnglish()) {
                    // Same padding rule as the season: episode 3 gives "03" and episode 10 gives
                    // 10.
                    if (episode.episode <= 9) ("0" + episode.episode) else episode.episode
                } else {
                    englishNumberToArabicNumber(episode.episode)
                }
                // The label is the season string, season text, episode string and episode text. A
                // space separates the two parts only when the episode number is 9 or below. In
                // English, season 2 episode 3 gets the space before the episode part, and episode
                // 12 does not.
                RealChannelName(
                    Modifier,
                    if (episode.episode <= 9) {
                        stringResource(R.string.txt_episode_season_bottomsheet) + seasonText + " " + stringResource(
                            R.string.txt_episode_number_bottomsheet
                        ) + episodeText
                    } else {
                        stringResource(R.string.txt_episode_season_bottomsheet) + seasonText + stringResource(
                            R.string.txt_episode_number_bottomsheet
                        ) + episodeText
                    },
                    false
                )
            }
        }
    }
}

@Composable
fun SeriesPlayerBottomSheet(
    seriesViewModel: SeriesDetailsViewModel,
    seasonInfo: List<SeasonInfo>,
    titleId: String,
    videoTitle: String,
    index: Int
) {
    val configuration = LocalConfiguration.current
    // screenHeightDp is already in dp, so surfaceHeight starts at the full screen height until the
    // first layout pass measures the content.
    val screenHeight = configuration.screenHeightDp
    val density = LocalDensity.current
    var surfaceHeight by remember { mutableStateOf(screenHeight.toFloat()) }
    // requiredHeight forces the Scaffold to exactly 300 dp, whatever constraints the sheet's host
    // gives it.
    val mainContainerHeight = 300.dp

    Scaffold(
        modifier = Modifier.requiredHeight(mainContainerHeight),
    ) { innerPadding ->

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // onGloballyPositioned reports the size in pixels, which density converts to Dp before
            // `.value` stores the plain number. For example, 600 px at density 2 stores 300f.
            SheetContent(
                modifier = Modifier
                    .padding(innerPadding)
                    .onGloballyPositioned { coordinates ->
                        surfaceHeight = with(density) { coordinates.size.height.toDp() }.value
                    },
                seriesViewModel = seriesViewModel,
                seasonInfo = seasonInfo,
                titleId = titleId,
                videoTitle = videoTitle,
                index = index
            )
            VerticalSpacer()
        }
    }
}

/**
 * Builds the sheet body and drives episode loading. Collecting episodeListBySeason makes this
 * recompose each time the view model publishes a new Wrap state for the chosen season.
 */
@Composable
private fun SheetContent(
    modifier: Modifier = Modifier,
    seriesViewModel: SeriesDetailsViewModel,
    seasonInfo: List<SeasonInfo>,
    titleId: String,
    videoTitle: String,
    index: Int
) {

    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates that arrive in the background appear on return.
    val episodes by seriesViewModel.episodeListBySeason.collectAsStateWithLifecycle()
    // remember with no key keeps the first holder returned by the view model for as long as this
    // composable stays composed.
    val selectedSeason = remember { seriesViewModel.selectedSeason }
    val listState = rememberLazyListState()

    // The key is the remembered holder, not its value, so this runs once when the sheet enters
    // composition. Later season changes arrive through the SeriesEpisodeSeason callback instead.
    LaunchedEffect(key1 = selectedSeason) {
        // Without a selected season (a movie) there are no episodes to load.
        selectedSeason.value?.let { seriesViewModel.getEpisode(titleId, it) }
    }

    // Runs again whenever the episode data changes, including after a season switch, which scrolls
    // the new list to the same `index`.
    LaunchedEffect(key1 = episodes.data) {
        val currentEpisodes = episodes.data ?: emptyList()
        // With no data yet, or an empty season, the row keeps its position.
        if (currentEpisodes.isEmpty()) return@LaunchedEffect
        // Any exception thrown by the scroll is caught and dropped, so the sheet still renders.
        runCatching {
            listState.animateScrollToItem(index)
        }
    }

    // Retry and pull-to-refresh both reload the selected season and need it to be non-null. A load
    // counts as refreshing only while earlier data is still held, so a first load with no data is
    // not a refresh.
    iq.almanasa.android.ui.common.stateful_page.StatefulPage(
        state = episodes,
        onRetry = { seriesViewModel.getEpisode(titleId, selectedSeason.value!!) },
        isRefreshing = episodes is Wrap.Loading && episodes.data != null,
        onRefresh = { seriesViewModel.getEpisode(titleId, selectedSeason.value!!) },

    ) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val padding = 16.dp
            VerticalSpacer(height = 5.dp)

            Row(
                modifier = Modifier.clickable { }.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    BottomSheetGrayHandle()
                }
            }
            VerticalSpacer(height = 12.dp)

            // The first SeasonInfo entry is left out of the selector. When no season is selected,
            // 0 is passed as the highlighted number. Choosing a season asks the view model for
            // that season's episodes, and the new state arrives through `episodes`.
            SeriesEpisodeSeason(
                list = seasonInfo.drop(1),
                selectedSeason = selectedSeason.value?.number ?: 0
            ) { season ->
                seriesViewModel.getEpisode(titleId, season)
            }

            VerticalSpacer(height = 20.dp)
            val currentEpisodeList = episodes.data
            currentEpisodeList?.let {
                // The row and its bottom spacer appear only once data exists. While data is null,
                // only the handle and the season selector show.
                LazyRow(
                    contentPadding = Padding(start = padding),
                    state = listState,
                ) {
                    // With a null key, items are identified by position, so the scroll target
                    // `index` refers to a position in whatever list is current.
                    items(
                        currentEpisodeList,
                        key = null
                    ) { episode ->
                        Box(
                            modifier = Modifier
                                .padding(
                                    end = padding
                                )
                        ) {
                            // Every card receives the whole current list, and the card finds its
                            // own position in it with indexOf. That call returns the first equal
                            // entry, so two equal previews would both report the earlier position.
                            ChannelsCardVODPlayer(
                                episode = episode,
                                videoTitle = videoTitle,
                                channels = currentEpisodeList
                            )
                        }
                    }

                }
                VerticalSpacer(height = 20.dp)
            }
        }
    }
}
