package iq.almanasa.android.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import iq.almanasa.android.AppHost
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.view_model.PlayerEvent
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.ui.season.tvCategory
import iq.almanasa.android.ui.tv.TVPageViewModel
import iq.almanasa.android.utils.constants.Durations
import iq.almanasa.android.utils.custom_types.MultiLangString
import iq.almanasa.android.utils.custom_types.SliderState
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The live TV player, opened with the intent the TV page's channel click builds. */
@RunWith(RobolectricTestRunner::class)
class TvPlayerTest : PlayerTestBase() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** What the TV page does on a channel click: getChannel, then the intent of its PlayChannel. */
    private fun openChannel(channels: List<TVChannels>, index: Int): Intent {
        val tvModel = main.get().hiltModel<TvPlayerPageViewModel>()
        tvModel.getChannel(channels[index].id, index)
        val event = onMain("the channel") { tvModel.eventsFlow.first() } as PlayerEvent.PlayChannel
        return Intent(app, PlayerActivity::class.java)
            .putExtra("id", event.channel?.id)
            .putExtra("poster", event.channel?.poster)
            .putExtra("current_position", event.index)
            .putExtra("list_type", "tv")
            .putExtra("slider_list", "")
            .putExtra("tv_list", Gson().toJson(channels))
    }

    private fun channels(category: String): List<TVChannels> = onMain("the channels") {
        main.get().hiltModel<TvPlayerPageViewModel>().getStreamCollectionsUseCase
            .getChannelsByCategory(category, 20).first { it !is Wrap.Loading }.data!!
    }

    @Test
    fun channelClickPlaysItsStreamWithTitleAndNextGoesToTheFollowingChannel() {
        val news = channels("1")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, openChannel(news, 0)).setup()
        val model = player.get().hiltModel<TvPlayerPageViewModel>()

        waitUntil("the channel's stream") { model.player.playbackState == Player.STATE_READY }
        assertEquals(news[0].sourceURL!!.url, model.player.uri)
        assertTrue(server.requests().containsAll(listOf("media/clip.m3u8", "media/clip.mp3")))
        val name = news[0].name.getLocalized()
        assertEquals(name, model.player.mediaMetadata.title)

        // A tap shows the controls: the title and, first in a list of two, only "next".
        model.onPlayerPressed()
        // The controls' title, not the channels sheet's card of the same channel.
        compose.onNode(hasText(name) and !hasClickAction()).assertExists()
        val next = compose.onNode(hasContentDescription(app.getString(R.string.skip_to_next))).assertExists()
        compose.onNode(hasContentDescription(app.getString(R.string.skip_to_previous))).assertDoesNotExist()
        next.performClick()

        waitUntil("the next channel") { model.player.mediaMetadata.title == news[1].name.getLocalized() }
        assertEquals(1, model.currentEpisodePlayed.value)

        // Mute and favourite (stored in TVDB) act on the channel playing.
        model.onMutePressed()
        assertEquals(0f, model.player.volume)
        model.onFavouritePressed()
        assertTrue(onMain("the favourite") { model.getStreamCollectionsUseCase.isFavouriteChannel(news[1].id).first { it } })
        // Back on the channel before, the heart is read from the favourites: empty, and pressed it stores that channel.
        model.onSkipToPreviousPressed()
        waitUntil("the empty heart") { model.player.mediaMetadata.title == name && !model.uiStateFlow.value.controls.favored }
        model.onFavouritePressed()
        assertTrue(onMain("the favourite") { model.getStreamCollectionsUseCase.isFavouriteChannel(news[0].id).first { it } })
        player.pause().stop().destroy()
    }

    @Test
    fun theListDoesNotWrapAndTheControlsHideAfterTheirTime() {
        val news = channels("1")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, openChannel(news, news.size - 1)).setup()
        val model = player.get().hiltModel<TvPlayerPageViewModel>()
        waitUntil("the last channel") { model.player.playbackState == Player.STATE_READY }

        // The last of the list: no "next", and next does nothing.
        model.onSkipToNextPressed()
        assertEquals(news.size - 1, model.currentEpisodePlayed.value)
        assertFalse(model.uiStateFlow.value.controls.visibility.showSkipToNextButton)
        assertTrue(model.uiStateFlow.value.controls.visibility.showSkipToPreviousButton)

        // A tap shows the controls for Durations.playerUIAutoHideDuration, then they hide.
        model.onPlayerPressed()
        val title = hasText(news.last().name.getLocalized()) and !hasClickAction()
        compose.onNode(title).assertExists()
        waitUntil("the controls to hide", timeoutMs = Durations.playerUIAutoHideDuration.inWholeMilliseconds + 3000) {
            !model.uiStateFlow.value.controls.visibility.allControls.visible
        }
        compose.onNode(title).assertDoesNotExist()

        // The settings drawer pauses playback while it is open, closing it plays again.
        model.onRestartPressed()
        waitUntil("playback") { model.player.isPlaying }
        model.onSettingsPressed()
        waitUntil("the drawer") { model.uiStateFlow.value.controls.playState == PlayState.PausedTemporarily(1) }
        model.onCloseSettingsPressed()
        waitUntil("playback again") { model.uiStateFlow.value.controls.playState == PlayState.Playing }
        assertTrue(model.player.playWhenReady)
        // A pause the user chose stays through the drawer's opening and closing.
        model.onPausePressed()
        model.onSettingsPressed()
        waitUntil("the drawer") { model.lastSettingsSliderState == SliderState.Opened }
        model.onCloseSettingsPressed()
        waitUntil("the drawer to close") { model.lastSettingsSliderState == SliderState.Closed }
        assertEquals(PlayState.Paused, model.uiStateFlow.value.controls.playState)
        player.pause().stop().destroy()
    }

    @Test
    fun theChannelsSheetChoosesACategoryDropsAPremiumFavouriteWithoutSubscriptionAndPlaysAServedOne() {
        AppHost.signIn(app, "omar")
        val tvModel = main.get().hiltModel<TvPlayerPageViewModel>()
        // A premium channel clicked on the TV page: the server's message comes back, not the channel.
        tvModel.getChannel("103", 0)
        val denied = onMain("the answer") { tvModel.eventsFlow.first() } as PlayerEvent.NoSubscriptionError
        assertEquals("This channel needs an active subscription", denied.english)

        val (news, sport, kids) = listOf("1", "2", "3").map(::channels)
        runBlocking(Dispatchers.IO) { tvModel.getStreamCollectionsUseCase.run { insertChannel(news[0]); insertChannel(sport[0]) } }
        val player = Robolectric.buildActivity(PlayerActivity::class.java, openChannel(news, 1)).setup()
        val model = player.get().hiltModel<TvPlayerPageViewModel>()
        waitUntil("the channel") { model.player.playbackState == Player.STATE_READY }
        model.onEpisodesPressed()

        // A category chosen in the sheet is the page model's selection.
        val pageModel = player.get().hiltModel<TVPageViewModel>()
        chooseInSheet(hasText(kids[0].category.getLocalized()) and isSelectable())
        compose.waitUntil(10_000) { pageModel.selectedCategory.value?.id == "3" }

        // The favourites pseudo-category: the premium favourite is refused to this user, reported and
        // dropped from the favourites.
        chooseInSheet(hasText(tvCategory.name.getLocalized()) and isSelectable())
        chooseInSheet(named(sport[0].name) and hasClickAction())
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText(app.getString(R.string.txt_channel_does_not_exist))).fetchSemanticsNodes().isNotEmpty()
        }
        assertFalse(onMain("the favourite") { model.getStreamCollectionsUseCase.isFavouriteChannel(sport[0].id).first { !it } })
        assertEquals(news[1].name.getLocalized(), model.player.mediaMetadata.title)

        // A favourite that is still served plays once its check has answered.
        chooseInSheet(named(news[0].name) and hasClickAction())
        // The card's pause before it acts runs on the composition's clock, which the test's clock drives.
        waitUntil("the favourite") {
            compose.mainClock.advanceTimeBy(50)
            model.player.mediaMetadata.title == news[0].name.getLocalized()
        }
        // Next and previous walk the favourites now, not the list the player was opened with: first
        // of them, no "previous".
        assertFalse(news[1].id in model.currentList().map { it.first })
        assertFalse(model.uiStateFlow.value.controls.visibility.showSkipToPreviousButton)
        player.pause().stop().destroy()
    }

    @Test
    fun theDrawersQualityAndAudioChoicesReachThePlayer() {
        val player = Robolectric.buildActivity(PlayerActivity::class.java, openChannel(channels("1"), 0)).setup()
        val model = player.get().hiltModel<TvPlayerPageViewModel>()
        waitUntil("the channel") { model.player.playbackState == Player.STATE_READY }

        // The stream's variants and audio renditions are the drawer's options; a choice sets the
        // player's track selection: the video capped at the height, the audio's language preferred.
        model.onSettingsPressed()
        compose.chooseInDrawer(app.getString(R.string.quality), "360p")
        assertEquals(360, model.player.trackSelectionParameters.maxVideoHeight)
        compose.chooseInDrawer(app.getString(R.string.txt_audio), "English")
        assertEquals(listOf("en"), model.player.trackSelectionParameters.preferredAudioLanguages)
        player.pause().stop().destroy()
    }

    /** A favourite's card names it by the layout's direction, the others by the app's language. */
    private fun named(name: MultiLangString) = hasText(name.en) or hasText(name.ar)

    private fun chooseInSheet(matcher: SemanticsMatcher) {
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher).onFirst().performScrollTo().performClick()
    }

    @Test
    fun fullScreenTurnsToLandscapeAndPictureInPictureHidesTheControlsAndKeepsPlaying() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val news = channels("1")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, openChannel(news, 0)).setup()
        val activity = player.get()
        val model = activity.hiltModel<TvPlayerPageViewModel>()
        waitUntil("the channel") { model.player.playbackState == Player.STATE_READY }

        model.onFullScreenPressed()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(model.uiStateFlow.value.controls.fullScreen)
        model.onFullScreenPressed()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        // The PiP button: the activity enters picture-in-picture, the controls hide.
        model.onPlayerPressed()
        model.onPictureInPicturePressed()
        compose.waitForIdle()
        assertTrue(activity.isInPictureInPictureMode)
        assertFalse(model.uiStateFlow.value.controls.visibility.allControls.visible)
        compose.onNode(hasText(news[0].name.getLocalized()) and !hasClickAction()).assertDoesNotExist()
        // The system pauses the activity and tells it so: the channel plays on in the window.
        player.pause()
        activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
        waitUntil("playback in the window") { model.player.isPlaying || model.player.playbackState == Player.STATE_ENDED }
        assertTrue(model.player.playWhenReady)
        // The window is closed: the system stops the activity, then it leaves picture-in-picture.
        player.stop()
        ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", false)
        activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
        assertTrue(activity.isFinishing)
        player.destroy()
    }
}
