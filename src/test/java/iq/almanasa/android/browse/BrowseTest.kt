package iq.almanasa.android.browse

import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.AppHost
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.ui.main.MainActivity
import org.junit.After
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper

/**
 * The browse screens' tests: the stub server is set before the application is created (the
 * application's graph reads the setting once), the app starts from its launcher.
 */
abstract class BrowseTest : StubServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected val controller by lazy { AppHost.signIn(app, "sara"); AppHost.startFromLauncher(app) }
    protected val activity get() = controller.get() as MainActivity

    @After
    fun stopApp() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Starts the app from its launcher and opens the route. */
    protected fun open(route: String) {
        activity.navController.navigate(route)
        ShadowLooper.idleMainLooper()
    }

    /** Scrolls the page's (or the given) list to the node once it holds it: a page's lists come from calls of their own. */
    protected fun scrollTo(matcher: SemanticsMatcher, list: SemanticsMatcher = hasScrollToNodeAction()) = compose.waitUntil(10_000) {
        runCatching { compose.onAllNodes(list).onFirst().performScrollToNode(matcher) }.isSuccess
    }

    /** A catalogue name in either of the app's languages. */
    protected fun named(english: String, arabic: String) = hasText(english) or hasText(arabic)
}
