package eu.welsalor.mobile

import eu.welsalor.mobile.screens.root.RootActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1 (first step): the manifest's ReleaseApplication builds the generated component and the launcher activity starts. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theLauncherActivityStartsInTheReleaseApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is ReleaseApplication)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
    }
}
