/*
 * Drives the whole app through AppHost. After the first-launch choices, the fake server sets
 * maintenance 1 for the "pl" market and the main looper is advanced by two hours so a config fetch
 * falls due. The next activity the application started must be MaintenanceActivity.
 */
package eu.welsalor.mobile.maintenance

import android.os.Looper
import eu.welsalor.mobile.AppHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Once the server's market config says outage, the app's next config fetch opens the maintenance screen. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobTest {

    private val host = AppHost()

    /**
     * Closes the host after each test.
     */
    @After
    fun stop() = host.close()

    @Test
    fun anOutageOfTheMarketOpensTheMaintenanceScreen() {
        host.start().makeFirstLaunchChoices()
        host.server.setMaintenance("pl", 1)
        // idleFor moves the main looper's clock two hours ahead and runs every task scheduled
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        host.idle()
        val started = shadowOf(host.application).nextStartedActivity
        assertEquals("eu.welsalor.mobile.maintenance.internal.MaintenanceActivity", started?.component?.className)
    }
}
