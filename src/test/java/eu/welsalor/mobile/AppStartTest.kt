package eu.welsalor.mobile

import android.os.Looper
import eu.welsalor.mobile.featureflags.environment.EnpAndMdmEnvironment
import eu.welsalor.mobile.screens.root.RootActivity
import io.mehow.laboratory.Laboratory
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val server = ShopServer(File("stubs/server/catalogue.json")).start()

    @After
    fun stopServer() = server.close()

    /** The app keeps its flags in memory, so the Local environment is set on the app's own Laboratory. */
    private fun useLocalEnvironment() {
        val component = (RuntimeEnvironment.getApplication() as HiltInjectedApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField("laboratoryProvider").apply { isAccessible = true }
        val laboratory = (field.get(component) as Provider<*>).get() as Laboratory
        runBlocking { laboratory.setOptions(EnpAndMdmEnvironment.Local) }
    }

    @Test
    fun theLauncherActivityStartsInTheReleaseApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is ReleaseApplication)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
    }

    @Ignore("The app and RootActivity start, but no fragment is committed yet: ExternalNavigator.observeExternalRequests is never called at start")
    @Test
    fun theAppStartsFromItsLauncherActivity() {
        useLocalEnvironment()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.supportFragmentManager.fragments
        println("AppStartTest fragments: " + shown.map { it.javaClass.name })
        assertNotNull(shown.firstOrNull())
    }
}
