package iq.almanasa.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.ui.main.MainActivity
import iq.almanasa.stubs.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The program's host, Robolectric: starts the stub servers, points the app at them (the
 * `almanasa.server` setting), starts the application the manifest names and MainActivity from the
 * launcher intent, opens the route given as `-Dalmanasa.route=<route>` (if any) and writes what the
 * screen shows to target/screen.png.
 *
 *     mvn -B -q test -Dtest=AppHost -Dalmanasa.route=<route>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun run() {
        val server = StubServer.start(0)
        System.setProperty("almanasa.server", server.baseUrl())
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val controller = startFromLauncher(app)
            val activity = controller.get() as MainActivity
            System.getProperty("almanasa.route")?.takeIf { it.isNotBlank() }?.let {
                activity.navController.navigate(it)
                ShadowLooper.idleMainLooper()
            }
            File("target/screen.png").outputStream().use {
                screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            server.stop()
        }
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

        fun screenshot(activity: Activity): Bitmap {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
            ShadowLooper.idleMainLooper()
            return bitmap
        }
    }
}
