/*
 * Runs the VOD player under Robolectric against the stub server. Each test builds the intent a
 * details page's episode click would, launches VodPlayerActivity with it and waits for the player
 * to reach STATE_READY. It then acts through VodPlayerPageViewModel's handlers and checks the
 * ExoPlayer's state, the UI state flow and the server's request log. episodeIntent fetches series
 * "s1" through MovieDetailViewModel and hands the details and the episode list on as Gson JSON
 * extras, and openFirstEpisode is the usual way in. Every test tears its activity down with pause,
 * stop and destroy so no player keeps running into the next test.
 */
package iq.almanasa.android.player

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import iq.almanasa.android.R
import iq.almanasa.android.domain.moviedatails.model.MovieDetails
import iq.almanasa.android.domain.moviedatails.model.ProductionsPreview
import iq.almanasa.android.domain.settings.model.SubtitleColor
import iq.almanasa.android.domain.settings.model.SubtitleLanguage
import iq.almanasa.android.ui.details_pages.movie_details.MovieDetailViewModel
import iq.almanasa.android.ui.details_pages.series_details.SeriesDetailsViewModel
import iq.almanasa.android.ui.player.VodPlayerActivity
import iq.almanasa.android.ui.player.model.PlayState
import iq.almanasa.android.ui.player.model.PlayerLoadState
import iq.almanasa.android.ui.player.view_model.VodPlayerPageViewModel
import iq.almanasa.android.utils.custom_types.wrappers.Wrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The VOD player, opened with the intent the details page's episode click builds. */
@RunWith(RobolectricTestRunner::class)
class VodPlayerTest : PlayerTestBase() {
    /**
     * createEmptyComposeRule launches no activity of its own, so the activities Robolectric builds
     * below are the ones its finders search.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The series' details and the episodes the details page hands on (its first season's), with the one clicked. */
    private fun episodeIntent(
        list: (MovieDetails) -> List<ProductionsPreview> = { details -> details.productionsPreview.filter { it.season == 1 } },
        clicked: (List<ProductionsPreview>) -> ProductionsPreview = { it.first() },
    ): Pair<Intent, List<ProductionsPreview>> {
        // The details page's own view model supplies the details, so the episodes reach the player
        // the way the page would pass them.
        val detailsModel = main.get().hiltModel<MovieDetailViewModel>()
        detailsModel.getMovieDetails("s1")
        // The wait ends on Error as well as Success, so a failed fetch fails quickly on the next
        // line with the wrapper and the request log, not on a null.
        waitUntil("the details") { detailsModel.movieDetails.value.let { it is Wrap.Success || it is Wrap.Error } }
        val details: MovieDetails = detailsModel.movieDetails.value.let { it.data ?: error("$it ${server.requests()}") }
        // By default this is season 1's episodes; the all-seasons test swaps in another source.
        val episodes = list(details)
        val gson = Gson()
        // The clicked episode is picked from the same list sent as "series_details", so the player
        // can find its position there.
        val intent = Intent(app, VodPlayerActivity::class.java)
            .putExtra("video_title", details.name.en)
            .putExtra("episode_type", true)
            .putExtra("title_id", "s1")
            .putExtra("season_info", gson.toJson(details.seasonInfos))
            .putExtra("series_details", gson.toJson(episodes))
            .putExtra("episode", gson.toJson(clicked(episodes)))
        // The episodes are returned as well so tests can check which episode's sourceId the player
        // requests.
        return intent to episodes
    }

    /**
     * setup() takes the activity through create, start and resume, and the controller is returned
     * so the test can tear it down.
     */
    private fun openFirstEpisode(): Pair<ActivityController<VodPlayerActivity>, List<ProductionsPreview>> =
        episodeIntent().let { (intent, episodes) -> Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup() to episodes }

    /** The text track the player has selected, by language. */
    private val ExoPlayer.textLanguage: String?
        get() = currentTracks.groups.firstOrNull { it.type == C.TRACK_TYPE_TEXT && it.isSelected }?.getTrackFormat(0)?.language

    @Test
    fun episodePlaysItsProductionAndNextGoesToTheFollowingEpisode() {
        val (player, episodes) = openFirstEpisode()
        val model = player.get().hiltModel<VodPlayerPageViewModel>()

        waitUntil("the episode's stream") { model.player.playbackState == Player.STATE_READY }
        // A URI on the stub server's base URL shows that the stream address came from the
        // production answer fetched just before.
        assertEquals(server.baseUrl() + "/media/clip.m3u8", model.player.uri)
        assertTrue(server.requests().contains("vod-api.streaming.example/api/video/production/${episodes[0].sourceId}"))
        assertTrue(server.requests().containsAll(listOf("media/clip.m3u8", "media/clip.mp3")))

        assertEquals("Tigris Tales", model.player.mediaMetadata.title)
        assertTrue(model.uiStateFlow.value.controls.visibility.showSkipToNextButton)
        // From index 0, next should request episodes[1]'s production and move currentEpisodePlayed
        // to 1.
        model.onSkipToNextPressed()

        waitUntil("the next episode") {
            server.requests().contains("vod-api.streaming.example/api/video/production/${episodes[1].sourceId}")
        }
        assertEquals(1, model.currentEpisodePlayed.value)
        player.pause().stop().destroy()
    }

    @Test
    fun onTheAllSeasonsListNextFromTheSecondSeasonsFirstEpisodePlaysItsSecond() {
        // The details' all-seasons entry (the first season entry) lists every season's episodes.
        val seriesModel = main.get().hiltModel<SeriesDetailsViewModel>()
        // The list lambda loads episodes for the first season entry, and the clicked lambda picks
        // "s2e1" from that list.
        val (intent, episodes) = episodeIntent({ details ->
            seriesModel.getEpisode("s1", details.seasonInfos.first())
            // Without this wait the list could still hold only season 1, and the first { } call
            // with key "s2e1" would throw NoSuchElementException.
            waitUntil("every season's episodes") { seriesModel.episodeListBySeason.value.data?.any { it.season == 2 } == true }
            seriesModel.episodeListBySeason.value.data!!
        }) { list -> list.first { it.key == "s2e1" } }
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup()
        val model = player.get().hiltModel<VodPlayerPageViewModel>()
        waitUntil("the episode's stream") { model.player.playbackState == Player.STATE_READY }

        // A tap shows the controls: an episode before this one in the list, so "previous" too.
        model.onPlayerPressed()
        // "previous" shows because s2e1 is not at index 0 of the all-seasons list.
        compose.onNode(hasContentDescription(app.getString(R.string.skip_to_previous))).assertExists()
        model.onSkipToNextPressed()
        // The next episode is found by key, so the check holds however the list orders its
        // seasons.
        val next = episodes.first { it.key == "s2e2" }
        waitUntil("season 2's second episode") {
            server.requests().contains("vod-api.streaming.example/api/video/production/${next.sourceId}")
        }
        player.pause().stop().destroy()
    }

    @Test
    fun subtitleChoiceAppliesAndIsKeptAndTheStyleComesFromSettings() {
        val (player, _) = openFirstEpisode()
        val model = player.get().hiltModel<VodPlayerPageViewModel>()
        // The activity's settings use cases are where the subtitle choice is expected to be
        // stored.
        val settings = player.get().settingsUseCases
        waitUntil("the episode's stream") { model.player.playbackState == Player.STATE_READY }
        // The production's side-loaded subtitles are text tracks; Arabic is chosen first, as the code has it.
        waitUntil("the Arabic subtitles") { model.player.textLanguage == "ar" }
        // A request for the .vtt file shows that the subtitles are loaded as a separate file next
        // to the HLS stream.
        assertTrue(server.requests().contains("media/clip-ar.vtt"))

        model.onSettingsPressed()
        waitUntil("the drawer") { compose.onAllNodes(hasText(app.getString(R.string.txt_subtitles))).fetchSemanticsNodes().isNotEmpty() }
        // The text may match more than one node, so the first match is the one clicked.
        compose.onAllNodes(hasText(app.getString(R.string.txt_subtitles)))[0].performClick()
        waitUntil("the subtitle page") { compose.onAllNodes(hasText("English")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("English"))[0].performClick()

        // The choice sets the preferred text language at once; the next wait checks that the
        // selected track actually switches to it.
        assertEquals(listOf("en"), model.player.trackSelectionParameters.preferredTextLanguages)
        waitUntil("the English subtitles") { model.player.textLanguage == "en" }
        assertEquals("English", model.uiStateFlow.value.settings.selection.subtitle)
        // The stored language is polled because it can be written after the UI state has changed.
        waitUntil("the kept language") { onMain("the language") { settings.getSubtitleLanguage() } == SubtitleLanguage.English }

        // Changing the colour while the player is open must reach the UI state's style, so the
        // style follows the settings rather than being read once.
        onMain("the colour") { settings.setSubtitleColor(SubtitleColor.Yellow) }
        waitUntil("the style") { model.uiStateFlow.value.settings.selection.subtitleStyle.color == SubtitleColor.Yellow.value }
        player.pause().stop().destroy()
    }

    @Test
    fun theQualityPageListsTheStreamsHeightsAndAChoiceCapsThePlayerAndShowsOnTheRow() {
        val (player, _) = openFirstEpisode()
        val model = player.get().hiltModel<VodPlayerPageViewModel>()
        waitUntil("the episode's stream") { model.player.playbackState == Player.STATE_READY }
        // The adaptive stream's variants, after Auto.
        assertEquals(listOf(0, 360, 720), model.uiStateFlow.value.settings.options.qualities.map { it.resolution })

        // The drawer has to be open before chooseInDrawer can find the quality row.
        model.onSettingsPressed()
        val quality = app.getString(R.string.quality)
        compose.chooseInDrawer(quality, "360p")
        assertEquals(360, model.player.trackSelectionParameters.maxVideoHeight)
        // After the choice, the quality row itself shows "360p" as the current value.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(quality) and hasText("360p") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // A title opened meanwhile has a player of its own, which the choice doesn't cap.
        val (other, _) = openFirstEpisode()
        // Int.MAX_VALUE is ExoPlayer's default maxVideoHeight, meaning no cap, so the second
        // player was not capped at 360.
        assertEquals(Int.MAX_VALUE, other.get().hiltModel<VodPlayerPageViewModel>().player.trackSelectionParameters.maxVideoHeight)
        other.pause().stop().destroy()
        // Choosing Auto puts the cap back to Int.MAX_VALUE.
        compose.chooseInDrawer(quality, app.getString(R.string.txt_auto))
        assertEquals(Int.MAX_VALUE, model.player.trackSelectionParameters.maxVideoHeight)
        player.pause().stop().destroy()
    }

    @Test
    fun seekStaysWithinTheClipAndReplayAtTheEndPlaysItAgainWithTheTitleShown() {
        val (player, _) = openFirstEpisode()
        val model = player.get().hiltModel<VodPlayerPageViewModel>()
        waitUntil("the episode's stream") { model.player.playbackState == Player.STATE_READY }
        val visibility = model.uiStateFlow.value.controls.visibility
        // Both seek buttons are visible for a VOD episode.
        assertTrue(visibility.showSeekToForwardButton && visibility.showSeekToBackwardButton)

        // Ten seconds on from a two-second clip: its end.
        model.onSeekToForwardPressed()
        // A forward seek past the two-second clip is clamped to its end, so the next assertion
        // allows 100 ms between position and duration.
        waitUntil("the end") { model.player.playbackState == Player.STATE_ENDED }
        assertEquals(model.player.duration.toDouble(), model.player.currentPosition.toDouble(), 100.0)
        // The Finished state is waited for separately because the UI state can reach it after the
        // player reports ENDED.
        waitUntil("the finished state") { model.uiStateFlow.value.controls.playState == PlayState.Finished }

        // A tap shows the controls: the title (the episodes sheet's cards name the series too), and
        // replay in place of play, which plays the clip again.
        model.onPlayerPressed()
        compose.onNode(hasText("Tigris Tales") and !hasClickAction()).assertExists()
        compose.onNode(hasContentDescription(app.getString(R.string.replay))).performClick()
        waitUntil("the replay") { model.player.playbackState == Player.STATE_READY }
        // A position below the duration while playWhenReady is true shows that replay started the
        // clip again rather than staying at its end.
        assertTrue(model.player.playWhenReady && model.player.currentPosition < model.player.duration)

        // Ten seconds back from under ten: the start, no further.
        model.onPausePressed()
        // Pausing first keeps the position from moving on after the seek, so the check can expect
        // exactly 0.
        model.onSeekToBackwardPressed()
        // The seek is treated as done once the player stops loading.
        waitUntil("the seek back") { !model.player.isLoading }
        assertEquals(0L, model.player.currentPosition)
        player.pause().stop().destroy()
    }

    @Test
    fun aStreamThatFailsShowsTheErrorAndPlaysOnceTheServerIsBack() {
        val (player, episodes) = openFirstEpisode()
        val model = player.get().hiltModel<VodPlayerPageViewModel>()
        waitUntil("the episode's stream") { model.player.playbackState == Player.STATE_READY }

        // The next episode's production comes; the server goes before the player asks for its
        // stream (the answer waits for the main looper, which only the test runs).
        model.onSkipToNextPressed()
        // The loop uses plain sleeps, not waitUntil, so the main looper is not run and the player
        // cannot start on the stream yet; check throws IllegalStateException after 10 s.
        val production = "vod-api.streaming.example/api/video/production/${episodes[1].sourceId}"
        val end = System.currentTimeMillis() + 10_000
        while (production !in server.requests()) {
            check(System.currentTimeMillis() < end) { "the next production was not asked for" }
            Thread.sleep(10)
        }
        // The extra 300 ms gives the player a chance to leave IDLE if something else were running
        // the looper; staying IDLE shows it has not asked for the stream.
        Thread.sleep(300)
        assertEquals(Player.STATE_IDLE, model.player.playbackState)
        // serverDown returns the port so that serverBack can listen on the same one and the stream
        // URL the player holds stays valid.
        val port = serverDown()

        // The longer timeout allows for the player's failed load to surface as an error in the UI
        // state.
        waitUntil("the error", timeoutMs = 20_000) { model.uiStateFlow.value.controls.loadState == PlayerLoadState.Error }
        // It waits a while before it tries again, not at once.
        assertEquals(Player.STATE_IDLE, model.player.playbackState)
        // A tap shows the controls: the error's text (PlayerError's own) and replay in place of play.
        model.onPlayerPressed()
        compose.onNode(hasText("رجعنالك")).assertExists()
        // In the error state, replay is shown in place of play.
        compose.onNode(hasContentDescription(app.getString(R.string.replay))).assertExists()

        // The player tries again by itself, and plays once the server is back.
        serverBack(port)
        // Nothing is tapped here: the player recovers through its own retry.
        waitUntil("the stream", timeoutMs = 20_000) { model.player.playbackState == Player.STATE_READY }
        waitUntil("the error to go") { model.uiStateFlow.value.controls.loadState == PlayerLoadState.Loaded }
        // After recovery the player still intends to play.
        assertTrue(model.player.playWhenReady)
        player.pause().stop().destroy()
    }
}
