/*
 * Builds a bottom sheet for the TV player that lists channel categories and a horizontal row of
 * channels for the chosen category. EpisodesBottomSheet wraps SheetContent in a Scaffold and
 * passes its scaffold state and coroutine scope down, so channel taps can report through the
 * snackbar host. SheetContent reads categories, favourites, all channels and paged channels from
 * TVPageViewModel. The pseudo-category with id "0" switches the row to favourites loaded from the
 * database; any other id shows paged channels for that id. ChannelsCardTVPlayer draws one card
 * and, on tap, launches channelsCardTvPlayerAction in the shared scope.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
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
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import iq.almanasa.android.R
import iq.almanasa.android.domain.model.TVFavouriteChannelEntity
import iq.almanasa.android.domain.model.categoryName
import iq.almanasa.android.domain.model.name
import iq.almanasa.android.domain.tv.model.TVCategory
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.channel.ChannelName
import iq.almanasa.android.ui.channel.RealChannelName
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.common.almanasaDefaults
import iq.almanasa.android.ui.common.stateful_page.StatefulPage
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.tv.BottomSheetGrayHandle
import iq.almanasa.android.ui.tv.Categories
import iq.almanasa.android.ui.tv.TVPageViewModel
import iq.almanasa.android.utils.Padding
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pseudo-category with id "0" that shows the favourite channels
val tvCategory = TVCategory("", "0", MultiLangString("المفضلة", "Favorite"), 0)

/**
 * Draws one channel card from either favChannel or channels, as chosen by isFavourite, so the
 * unused source may be null. The model must be non-null by the time the card is tapped, because
 * the click handler force-unwraps it.
 */
@Composable
fun ChannelsCardTVPlayer(
    model: TvPlayerPageViewModel? = hiltViewModel(),
    tvPageViewModel: TVPageViewModel,
    scaffoldState: ScaffoldState,
    coroutineScope: CoroutineScope,
    favList:List<TVFavouriteChannelEntity>,
    tvList: List<TVChannels>,
    channels: TVChannels?,
    favChannel: TVFavouriteChannelEntity?,
    isFavourite: Boolean,
    index:Int

) {

    // Resolved during composition because stringResource is composable and cannot be called from
    // inside the click lambda. It is handed to the action as a plain String.
    val channelDoesNotExistText = stringResource(id = R.string.txt_channel_does_not_exist)


    // Each value comes from favChannel when isFavourite is true and from channels otherwise. For
    // example, isFavourite=false with channels=null makes all four values null. Favourites carry
    // the original poster and plain names, while channels resolve their multilingual name and
    // category with getLocalized.
    val id = if(isFavourite) favChannel?.id else channels?.id
    val poster = if(isFavourite) favChannel?.posterOriginal else channels?.poster
    val title = if(isFavourite) favChannel?.name else channels?.name?.getLocalized()
    val realName = if(isFavourite) favChannel?.categoryName else channels?.category?.getLocalized()



    Box(
        modifier = Modifier
            .padding(end = 16.dp)
    ) {
        Column (
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.clickable {
                // The action runs as a coroutine in the scope remembered by EpisodesBottomSheet,
                // so it is cancelled when that composition leaves, and the shared scaffoldState is
                // passed along with it.
                coroutineScope.launch {
                   channelsCardTvPlayerAction(
                       model!!,
                       id,
                       isFavourite,
                       favList,
                       poster,
                       index,
                       coroutineScope,
                       tvPageViewModel,
                       favChannel,
                       tvList,
                       scaffoldState,
                       channelDoesNotExistText
                   )
                }
            },
        ) {
            // The poster is drawn at a fixed 155×106 dp, cropped and clipped to 6 dp corners, with
            // the app's request defaults applied before the data is set. The data may be null.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .almanasaDefaults()
                    .data(poster)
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
                modifier = Modifier.width(140.dp)) {
                // A null title or category name is shown as an empty string.
                ChannelName(name = title ?: "")
                RealChannelName(Modifier, realName ?: "", false)

            }
        }
    }
}

/**
 * The sheet is held at a fixed 300 dp height whatever the screen size.
 */
@Composable
fun EpisodesBottomSheet(
    model: TVPageViewModel? = hiltViewModel(),
) {

    val screenHeight = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current

    // Starts at the screen height in dp and is overwritten with the measured content height once
    // layout runs.
    var contentHeight by remember { mutableStateOf(screenHeight.toFloat()) }
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier
            .requiredHeight(300.dp),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Applies the Scaffold's inner padding and converts the measured pixel height to dp.
            // For example, 600 px at density 2.0 is stored as 300f.
            SheetContent(
                modifier = Modifier.padding(it).onGloballyPositioned { coordinates ->
                    contentHeight = coordinates.size.height / density.density
                },
                model = model!!,
                scaffoldState = scaffoldState,
                scope = coroutineScope
            )
            VerticalSpacer()
        }
    }
}

@Composable
private fun SheetContent(
    modifier: Modifier = Modifier,
    model: TVPageViewModel,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope
){
    val categoryList = model.categoryList.collectAsStateWithLifecycle()
    // Keeps the same selectedCategory holder for the life of this composition; its current
    // category is read through .value on each use.
    val selectedCategory = remember {
        model.selectedCategory
    }

    val favChannels = model.tvFavouriteListsState.collectAsStateWithLifecycle()
    // This call sits in the composition body rather than in an effect, so it runs again on every
    // recomposition while the favourites category is selected.
    if (selectedCategory.value?.id == "0"){
        model.getFavouriteChannelFromDB()
    }

    // A null id becomes "" so the remember key is never null; a new paging flow is requested only
    // when the key changes. The argument maps "all" to null: id "all" gives
    // getChannelsWithPaging(null), and "5" gives "5". With no selection, the key is "" and the id
    // passed is null.
    var id = selectedCategory.value?.id
    if(id == null) id =  ""
    val items = remember(id){
        model.getChannelsWithPaging(
            id = if (selectedCategory.value?.id != "all") selectedCategory.value?.id else null
        )
    }.collectAsLazyPagingItems()

    val allChannel = model.tvAllChannel.collectAsStateWithLifecycle()
    // The key is the remembered holder, whose reference never changes. So this effect runs once on
    // entering composition, for whichever category is selected then, and does not rerun when the
    // selection changes.
    LaunchedEffect(key1 = selectedCategory){
        selectedCategory.value?.let {
            model.getChannelsForSelectedCategory(it)
        }
    }


    // The page state follows the category Wrap. isRefreshing is true only while a Loading state
    // still carries earlier data; Loading with null data gives false. Both retry and
    // pull-to-refresh call model.refresh.
    StatefulPage(
        state = categoryList.value,
        isRefreshing = (categoryList.value is Wrap.Loading<*> && (categoryList.value as Wrap.Loading<*>).data != null),
        onRetry = model::refresh,
        onRefresh = model::refresh,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            val defaultPadding = 16.dp
            VerticalSpacer(height = 5.dp)
            Row(
                modifier = Modifier
                    .clickable(onClick = {})
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BottomSheetGrayHandle()
                }
            }
            VerticalSpacer(height = 12.dp)
            VerticalSpacer(height = 10.dp)

            /* Category Section*/
            categoryList.value.data?.let {
                // Reversing, appending and reversing again puts the favourites pseudo-category
                // first: [A,B] becomes [B,A], then [B,A,Fav], then [Fav,A,B]. With no selection,
                // the selectedID is "". Each click builds a handler from
                // SheetContentCategorySelected(model) and calls it with the clicked category.
                Categories(
                    list = it.reversed().plus(tvCategory).reversed(),
                    selectedID = model.selectedCategory.value?.id ?: "",
                    onCategoryClicked = { category ->
                        SheetContentCategorySelected(
                            model
                        )(category)
                    },
                )
            }
            VerticalSpacer(height = 20.dp)
            /*  Channel Section*/
            if (selectedCategory.value?.id == "0") {
                // The favourites row receives both the current list snapshot and the state object
                // itself.
                val favList = favChannels.value
                LazyRow(
                    contentPadding = Padding(defaultPadding),
                    content = SheetContentLazyRowContent(
                            favList,
                            defaultPadding,
                            model,
                            scaffoldState,
                            scope,
                            favChannels
                        ))
            } else {
                // Other categories pass the padding as a raw Float (16f), the all-channels state
                // and the paged items. A trailing spacer is added only in this branch.
                LazyRow(
                    contentPadding = Padding(defaultPadding),
                    content = EpisodesLazyRowContent(
                            defaultPadding.value,
                            model,
                            scaffoldState,
                            scope,
                            allChannel,
                            items
                        )
                )
                VerticalSpacer(height = 20.dp)
            }
        }
    }
}
