package iq.almanasa.android

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.ui.auth.AuthActivity
import iq.almanasa.android.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The program's host, Robolectric: starts the stub servers, points the app at them (the
 * `almanasa.server` setting), starts the application the manifest names and MainActivity from the
 * launcher intent, signed out or, given `-Dalmanasa.user=<user>` (a user of the stub's
 * catalogue.json), signed in as that user through the app's sign-in flow ([signIn]), opens the
 * route given as `-Dalmanasa.route=<route>` (if any) and writes what the screen shows, once drawn
 * and settled, to target/screen.png.
 *
 *     mvn -B -q test -Dtest=AppHost [-Dalmanasa.user=sara] -Dalmanasa.route=<route>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost : StubServerTest() {
    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        System.getProperty("almanasa.user")?.takeIf { it.isNotBlank() }?.let { signIn(app, it) }
        val controller = startFromLauncher(app)
        val activity = controller.get() as MainActivity
        System.getProperty("almanasa.route")?.takeIf { it.isNotBlank() }?.let {
            activity.navController.navigate(it)
            ShadowLooper.idleMainLooper()
        }
        // The screen draws and loads its images (in the background) until it settles: two
        // captures in a row, a quarter second apart, are the same (or ten seconds pass).
        var shot = screenshot(activity)
        for (i in 1..40) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            val next = screenshot(activity)
            if (next.sameAs(shot)) break
            shot = next
        }
        File("target/screen.png").outputStream().use {
            shot.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    companion object {
        fun launcherIntent(app: Application): Intent =
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        fun startFromLauncher(app: Application): ActivityController<out Activity> {
            val intent = launcherIntent(app)
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            ShadowLooper.idleMainLooper()
            return controller
        }

        /**
         * Signs the data-file user in through the app's own flow, as pre-login's button starts it:
         * AuthActivity, AppAuth's authorization request, the browser's part ([browse]: the user
         * signs in at the stand-in's page), the token exchange and checks, the stored tokens and
         * the `logged_in` flag that AuthActivity sets. Fails if the flow doesn't set the flag.
         */
        fun signIn(app: Application, username: String) =
            signIn(Intent(app, AuthActivity::class.java), username)

        /** [signIn] from the intent that starts AuthActivity (e.g. the one pre-login's button sent). */
        fun signIn(intent: Intent, username: String) {
            installBrowser(ApplicationProvider.getApplicationContext())
            val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup()
            val request = waitFor("the authorization request") {
                shadowOf(auth.get()).nextStartedActivityForResult
                    ?.takeIf { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
            }
            val result = browse(request.intent) { "$it&login_hint=$username" }
            shadowOf(auth.get()).receiveResult(request.intent, result.resultCode, result.resultData)
            waitFor("the end of the sign-in") { auth.get().isFinishing.takeIf { it } }
            val signedIn = runBlocking { auth.get().dataStorePreferenceStorage.isLoggedIn().first() }
            auth.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
            // The flow's own activity starts are done with; a test reads those that come after.
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
            check(signedIn) { "the sign-in of $username failed" }
        }

        /**
         * The host's part of an AppAuth request started for a result (sign-in or sign-out):
         * AppAuth's management activity opens the browser at the server's page; as the browser,
         * this fetches the page (its URL passed through [page], as the user would act there) and
         * hands the server's redirect to the activity that the app's manifest gives it (AppAuth's
         * redirect receiver), which hands it back to the management activity. Returns the
         * management activity's result.
         */
        fun browse(intent: Intent, page: (String) -> String = { it }): Instrumentation.ActivityResult {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, intent).setup()
            val browser = shadowOf(management.get()).nextStartedActivity
            check(browser?.action == Intent.ACTION_VIEW) { "AppAuth opened no browser: $browser" }
            val connection = URL(page(browser.dataString!!)).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val location = connection.getHeaderField("Location")
            check(connection.responseCode / 100 == 3 && location != null) { "the server answered ${connection.responseCode}" }
            val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE)
            val receiver = app.packageManager.resolveActivity(redirect, 0)!!.activityInfo
            val receiverClass = Class.forName(receiver.name).asSubclass(Activity::class.java)
            val received = Robolectric.buildActivity(receiverClass, redirect.setClassName(app, receiver.name)).create()
            // Back from the browser: the redirect reaches the management activity, which resumes.
            management.newIntent(shadowOf(received.get()).nextStartedActivity).pause().resume()
            ShadowLooper.idleMainLooper()
            val result = Instrumentation.ActivityResult(
                shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent
            )
            received.destroy()
            management.pause().stop().destroy()
            return result
        }

        /**
         * A browser on the device, as AppAuth looks for one: a package whose activity views any
         * http and https URL.
         */
        fun installBrowser(app: Application) {
            val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
            val packages = shadowOf(app.packageManager)
            packages.installPackage(PackageInfo().apply {
                packageName = browser.packageName
                versionName = "1"
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature("00"))
                applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            })
            packages.addActivityIfNotPresent(browser)
            packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            })
        }

        /** Runs the main looper until [value] gives something (the app's background work included). */
        fun <T : Any> waitFor(what: String, value: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                ShadowLooper.idleMainLooper()
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                Thread.sleep(5)
            }
        }

        fun screenshot(activity: Activity): Bitmap {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
            ShadowLooper.idleMainLooper()
            return bitmap
        }
    }
}
