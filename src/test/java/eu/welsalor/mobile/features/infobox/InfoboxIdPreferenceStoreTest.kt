/*
 * Checks that the store reads 0 before anything is saved, and that an id saved by one store is
 * read back by a new store over the same preferences file.
 */
package eu.welsalor.mobile.features.infobox

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoboxIdPreferenceStoreTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("infobox", Context.MODE_PRIVATE)

    @Test
    fun aDismissedInfoboxStaysDismissedForTheNextStore() = runBlocking {
        // 0 means that no infobox has been dismissed yet.
        assertEquals(0L, InfoboxIdPreferenceStore(preferences).getLastDismissedInfoboxId().first())

        // Each step builds a fresh store, so the read value must come from the shared preferences
        // and not from one instance's memory.
        InfoboxIdPreferenceStore(preferences).saveLastDismissedInfoboxId(42L)

        assertEquals(42L, InfoboxIdPreferenceStore(preferences).getLastDismissedInfoboxId().first())
    }
}
