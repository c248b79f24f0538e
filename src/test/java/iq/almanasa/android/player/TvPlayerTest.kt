package iq.almanasa.android.player

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import iq.almanasa.android.R
import iq.almanasa.android.domain.tv.model.TVChannels
import iq.almanasa.android.ui.player.PlayerActivity
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.view_model.PlayerEvent
import iq.almanasa.android.ui.player.view_model.TvPlayerPageViewModel
import iq.almanasa.android.utils.constants.Durations
import iq.almanasa.android.utils.custom_types.getLocalized
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        compose.onNode(hasContentDescription(app.getString(R.string.skip_to_previous))).assertDoesNotExist()
        model.onPlayerPressed()
        // The controls' title, not the channels sheet's card of the same channel.
        compose.onNode(hasText(name) and !hasClickAction()).assertExists()
        compose.onNode(hasContentDescription(app.getString(R.string.skip_to_next))).performClick()

        waitUntil("the next channel") { model.player.mediaMetadata.title == news[1].name.getLocalized() }
        assertEquals(1, model.currentEpisodePlayed.value)

        // Mute and favourite (stored in TVDB) act on the channel playing.
        model.onMutePressed()
        assertEquals(0f, model.player.volume)
        model.onFavouritePressed()
        assertTrue(onMain("the favourite") { model.getStreamCollectionsUseCase.isFavouriteChannel(news[1].id).first { it } })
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
        model.onSettingsPressed()
        waitUntil("the drawer") { model.uiStateFlow.value.controls.playState == PlayState.Paused }
        model.onCloseSettingsPressed()
        waitUntil("playback again") { model.uiStateFlow.value.controls.playState == PlayState.Playing }
        assertTrue(model.player.playWhenReady)
        player.pause().stop().destroy()
    }
}
