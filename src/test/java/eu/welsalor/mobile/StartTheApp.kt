package eu.welsalor.mobile

import android.app.AlertDialog
import android.widget.TextView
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
        host.screenshot(step)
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
