/*
 * Shows every episode of a series grouped by season and opens the player on a tapped episode.
 * AllEpisodes asks SeriesDetailsViewModel to load the selected season when the screen enters, on
 * retry, on refresh and on each season chip tap, and renders whatever episodeListBySeason holds
 * through StatefulPage. Season headers inside the list come from the leading character of each
 * episode's episodeIndex, not from the season list. Each row is drawn by EpisodesCard, whose
 * thumbnail hands the tapped episode back so that AllEpisodes can pack the season list, the
 * current episode list and that episode as JSON into an Intent for VodPlayerActivity.
 */
package iq.almanasa.android.ui.details_pages.series_details

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.google.gson.Gson
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.moviedatails.model.SeasonInfo
import iq.almanasa.android.domain.settings.model.isEnglish
import iq.almanasa.android.ui.channel.ChannelCardSquare
import iq.almanasa.android.ui.common.PageAppBarWithBottomSheet
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.details_pages.movie_details.GrayTitleWithSize
import iq.almanasa.android.ui.details_pages.movie_details.MainSubTitle
import iq.almanasa.android.ui.details_pages.movie_details.SeriesEpisodeSeason
import iq.almanasa.android.ui.details_pages.movie_details.TitleWithSize
import iq.almanasa.android.ui.player.VodPlayerActivity
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.LocalAlmanasaLanguage
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import iq.almanasa.android.utils.disableSplitMotionEvents
import kotlinx.coroutines.launch

/**
 * selectedSeason.value is read directly rather than collected, so this screen picks up a new
 * season number only when it recomposes for another reason, such as the episode state changing
 * after getEpisode; the lint suppression covers those direct reads.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun AllEpisodes(
    seriesDetailsViewModel: SeriesDetailsViewModel,
    seasonInfos: List<SeasonInfo>,
    titleId: String,
    videoTitle: String,
    navController: NavController,
    pressOnBack: () -> Unit,

) {
    val context = LocalContext.current
    val episodes = seriesDetailsViewModel.episodeListBySeason.collectAsStateWithLifecycle()
    // The view model's holder is remembered once, so its identity, not its current value, is what
    // keys the effect below.
    val selectedSeason = remember {
        seriesDetailsViewModel.selectedSeason
    }
    // Because the key never changes, this runs once when the screen enters composition and loads
    // whichever season is selected at that moment; later season changes go through the chip
    // callback instead. The !! turns a missing selected season into a crash, so one must be set
    // before this screen opens.
    LaunchedEffect(selectedSeason) {
        seriesDetailsViewModel.getEpisode(titleId, selectedSeason.value!!)
    }

    val scaffoldState = rememberScaffoldState()

    // Needed only to scroll the list from the chip click, which runs outside composition.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val isEnglish = LocalAlmanasaLanguage.current.isEnglish()

    // Retry and pull-to-refresh both reload the season that is currently selected. Refreshing
    // counts only while a reload runs with an earlier list still present, so a first load with no
    // data is not treated as a refresh.
    StatefulPage(
        state = episodes.value,
        onRetry = {
            seriesDetailsViewModel.getEpisode(titleId, selectedSeason.value!!)
        },
        onRefresh = {
            seriesDetailsViewModel.getEpisode(titleId, selectedSeason.value!!)
        },
        isRefreshing = episodes.value is Wrap.Loading && episodes.value.data != null,
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                PageAppBarWithBottomSheet(
                    title = stringResource(R.string.txt_series_details_episode),
                    onBackPressed = pressOnBack,
                )
            },
            content = { paddings ->
                Column(
                    modifier = Modifier.padding(paddings),
                    verticalArrangement = Arrangement.Top,
                ) {

                    // The chip highlight falls back to 0 when no season is selected. Tapping a
                    // chip fetches that season and jumps the list back to its first row, so the
                    // scroll position from the previous season is not kept.
                    SeriesEpisodeSeason(
                        list = seasonInfos,
                        selectedSeason = selectedSeason.value?.number ?: 0,
                        onCategoryClicked = { season ->
                            seriesDetailsViewModel.getEpisode(titleId, season)
                            scope.launch {
                                listState.scrollToItem(0)
                            }
                        }
                    )
                    LazyColumn(
                        modifier = Modifier.disableSplitMotionEvents(),
                        state = listState
                    ) {
                        // A season being loaded has no list yet: the page shows its loading state.
                        val episodeList = episodes.value.data.orEmpty()
                        // Headers follow the first character of episodeIndex: for indices 105,
                        // 106, 201 the list shows a season 1 header before 105 and a season 2
                        // header before 201, and none before 106. A prefix that stays the same or
                        // drops adds no header.
                        items(episodeList.size) { index ->
                            if (index == 0) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The first row always opens with a header for its own prefix,
                                    // since there is no earlier row to compare it with.
                                    MainSubTitle(
                                        title = "${stringResource(
                                            R.string.txt_episode_season
                                        )} ${episodeList[0].episodeIndex.toString().take(1).toInt()}"
                                    )
                                }
                                VerticalSpacer(10.dp)
                            }

                            if (index > 0) {
                                // A new season header is shown when the episode index prefix grows
                                if (episodeList[index].episodeIndex.toString().take(1)
                                        .toInt() > episodeList[index - 1].episodeIndex.toString()
                                        .take(1).toInt()
                                ) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        MainSubTitle(
                                            title = "${stringResource(
                                                R.string.txt_episode_season
                                            )} ${
                                                episodeList[index].episodeIndex.toString().take(1)
                                                    .toInt()
                                            }"
                                        )
                                    }
                                }

                                // Every row after the first gets this gap above its card, whether
                                // or not a header was added; the first row gets its gap after its
                                // header instead.
                                VerticalSpacer(10.dp)
                            }
                            // The click builds the player Intent from three Gson JSON strings: all
                            // season infos, the episode list as held at click time, and the tapped
                            // episode. The extras carry plain strings, so the lists need no
                            // parcelable form, and episode_type set to true travels alongside
                            // title_id and the video title.
                            EpisodesCard(episodeList[index],
                                onEpisodeClicked = { episode ->
                                    val gson = Gson()


                                    val jsonSeasonInfoList = gson.toJson(seasonInfos)
                                    val jsonSeries =
                                        gson.toJson(episodes.value.data)
                                    val jsonSingleEpisode =
                                        gson.toJson(episode)

                                    val intent =
                                        Intent(
                                            context,
                                            VodPlayerActivity::class.java
                                        )
                                    intent.putExtra(
                                        "video_title",
                                        videoTitle
                                    )
                                    intent.putExtra("episode_type", true)
                                    intent.putExtra(
                                        "title_id",
                                        titleId
                                    )
                                    intent.putExtra(
                                        "season_info",
                                        jsonSeasonInfoList
                                    )

                                    intent.putExtra(
                                        "series_details",
                                        jsonSeries
                                    )

                                    intent.putExtra(
                                        "episode",
                                        jsonSingleEpisode
                                    )
                                    context.startActivity(
                                        intent
                                    )
                                }
                            )
                        }
                    }

                }
            }
        )

    }
}

/**
 * Lays out one episode as a thumbnail with a number badge on the left and its title and year on
 * the right, followed by a 10dp gap. Only the thumbnail column calls onEpisodeClicked; the title
 * column has no click handler.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun EpisodesCard(
    episode: ProductionsPreview,
    onEpisodeClicked: (ProductionsPreview) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.clickable { onEpisodeClicked(episode) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ChannelCardSquare(
                Modifier
                    .width(160.dp)
                    .height(109.dp)
                    .aspectRatio(1.3f)
                    .padding(
                        top = 6.dp, end = 4.dp, bottom = 6.dp
                    ),

                ) {
                // A 60% opaque tint of the theme colour sits behind the image, so it shows while
                // the image loads, and it also fills the episode badge.
                val secondaryColor = AlmanasaColors.CharlestonGreen.copy(.6f)
                val ctx = LocalContext.current
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(ctx)
                        .almanasaDefaults()
                        .data(episode.image)
                        .build(),
                    contentDescription = "Header backdrop image",
                    modifier
                    = Modifier
                        .width(160.dp)
                        .height(109.dp)
                        .background(
                            secondaryColor
                        ),
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .padding(
                            end = 4.dp, bottom = 4.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Card(
                        modifier = Modifier
                            .height(18.dp)
                            .width(22.dp),
                        shape = RoundedCornerShape(4.dp),
                        backgroundColor = secondaryColor
                    ) {
                        // Single-digit numbers are zero-padded: episode 7 reads E07, episode 0
                        // reads E00 and episode 12 reads E12.
                        Text(
                            text = if (episode.episode <= 9) "E0${episode.episode}" else "E${episode.episode}",
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty localized name falls back to the episode-number label followed by
                    // the number, such as the label then 5 for episode 5.
                    val title =
                        episode.name.getLocalized()
                            .ifEmpty { "${stringResource(R.string.txt_episode_number)} ${episode.episode}" }
                    TitleWithSize(
                        title = title,
                        fontSize = 14
                    )
                    Icon(imageVector = Icons.Default.MoreVert,
                        contentDescription = "More actions",
                        modifier = Modifier
                            .clickable { }
                            .padding(top = 4.dp, end = 0.dp))
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment =
                    Alignment.CenterVertically
                ) {
                    GrayTitleWithSize(title = episode.year.toString(), fontSize = 11)
                }
            }
        }
    }
    // The gap is emitted after the Row, so it becomes a sibling in whatever layout calls
    // EpisodesCard; inside a lazy list item it separates this card from the next one.
    VerticalSpacer(10.dp)

}
