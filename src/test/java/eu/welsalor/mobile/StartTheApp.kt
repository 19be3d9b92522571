package eu.welsalor.mobile

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start, as a user starts the app (not one of the tests: run it with
 * mvn -B test-compile surefire:test -Dtest=StartTheApp): the host's part (AppHost), then the
 * first launch's choices made on the screens' own views, printing the screen shown after each step and
 * saving a screenshot of it to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTheApp {

    private fun show(host: AppHost, step: String) {
        println("$step: " + host.shownFragments().joinToString { it.javaClass.simpleName })
        val root = host.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
        File(dir, "$step.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        val host = AppHost()
        try {
            host.start()
            show(host, "1-first-screen")
            host.click(R.id.actionButton)
            show(host, "2-market-confirmed")
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let {
                println("consent banner: " + it.findViewById<TextView>(android.R.id.message)?.text)
                host.acceptAllConsents(it)
            }
            show(host, "3-consents-accepted")
        } finally {
            host.close()
        }
    }
}
