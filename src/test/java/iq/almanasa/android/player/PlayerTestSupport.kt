package iq.almanasa.android.player

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ExoPlayer
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The stub server, the app pointed at it before the application builds its clients (so one server
 * a class), and the real program started from its launcher when first used (a test may sign in
 * first).
 */
abstract class PlayerTestBase : StubServerTest() {
    val app: Application = ApplicationProvider.getApplicationContext()
    val main: ActivityController<out Activity> by lazy { AppHost.startFromLauncher(app) }
}

/** The Hilt view model the activity's pages get (its default factory is Hilt's). */
inline fun <reified T : ViewModel> Activity.hiltModel(): T = ViewModelProvider(this as ComponentActivity)[T::class.java]

/**
 * Runs the main looper, moving the clock on a little each time, until [done] holds: ExoPlayer and
 * the network answer on other threads.
 */
fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** Runs [block] on the main thread, as the view models' scopes do, and waits for its result. */
fun <T> onMain(what: String, block: suspend () -> T): T {
    var result: Result<T>? = null
    MainScope().launch { result = runCatching { block() } }
    waitUntil(what) { result != null }
    return result!!.getOrThrow()
}

/** The stream the player was given. */
val ExoPlayer.uri: String? get() = currentMediaItem?.localConfiguration?.uri?.toString()

/** Opens the player's settings drawer's [page] and chooses [option] there. */
fun ComposeTestRule.chooseInDrawer(page: String, option: String) {
    waitUntil(10_000) { onAllNodes(hasText(page) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasText(page) and hasClickAction())[0].performClick()
    waitUntil(10_000) { onAllNodes(hasText(option) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasText(option) and hasClickAction())[0].performClick()
}
