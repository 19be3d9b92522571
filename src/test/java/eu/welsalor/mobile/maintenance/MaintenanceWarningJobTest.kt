/*
 * Runs the whole app like MaintenanceJobTest but with maintenance 2, and checks that
 * MaintenanceActivity is started. Robolectric only records started intents, so the test builds
 * that activity itself from the recorded intent and presses back on it. After back, only the
 * maintenance activity is finishing. Once it is destroyed, the main activity's second tab still
 * shows CategoriesFragment.
 */
package eu.welsalor.mobile.maintenance

import androidx.activity.ComponentActivity
import android.os.Looper
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.categories.CategoriesFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Once the server's market config says warning, the maintenance screen opens; back closes it only, and the main screen goes on. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceWarningJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun aWarningOfTheMarketShowsTheMaintenanceScreenAndTheAppGoesOn() {
        host.start().makeFirstLaunchChoices()
        host.server.setMaintenance("pl", 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        host.idle()
        val started = shadowOf(host.application).nextStartedActivity
        assertEquals("eu.welsalor.mobile.maintenance.internal.MaintenanceActivity", started.component?.className)

        // Android starts the activity the app asked for; the user presses back on it.
        @Suppress("UNCHECKED_CAST")
        val maintenance = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<ComponentActivity>, started).setup()
        host.idle()
        // The screen's button is shown, so the activity's layout was set up.
        assertTrue(maintenance.get().findViewById<android.view.View>(R.id.maintenanceButtonId)!!.isShown)
        maintenance.get().onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertTrue(maintenance.get().isFinishing)
        // Back finished the maintenance activity and left the main activity running.
        assertTrue(!host.activity.isFinishing)

        // Takes the maintenance activity through pause, stop and destroy before the main activity
        // is used again.
        maintenance.pause().stop().destroy()
        host.click(R.id.secondTabIcon)
        assertTrue(host.shownFragments().any { it is CategoriesFragment })
    }
}
