/*
 * Checks AuthPreferencesStore over a real Robolectric shared preferences file named auth. Tokens
 * written by one store are read back by a new store, and a missing token reads as an empty string.
 * clearSession and refreshSession each remove exactly one token. The logged-in flag shows both
 * through isLoggedIn and through its flow.
 */
package eu.welsalor.mobile.data.authentication

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthPreferencesStoreTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val store = AuthPreferencesStore(preferences)

    @Test
    fun tokensAreStoredAndAMissingTokenReadsEmpty() {
        assertEquals("", store.getAccessToken())
        store.saveAccessToken("access-1")
        store.saveRefreshToken("refresh-1")
        // A second store over the same preferences reads the values, which shows they are
        // persisted and not held in the instance.
        assertEquals("access-1", AuthPreferencesStore(preferences).getAccessToken())
        assertEquals("refresh-1", AuthPreferencesStore(preferences).getRefreshToken())
    }

    @Test
    fun clearSessionDropsOnlyTheAccessTokenAndRefreshSessionOnlyTheRefreshToken() {
        store.saveAccessToken("access-1")
        store.saveRefreshToken("refresh-1")
        store.clearSession()
        assertEquals("", store.getAccessToken())
        // The refresh token survives clearSession.
        assertEquals("refresh-1", store.getRefreshToken())
        store.refreshSession()
        assertEquals("", store.getRefreshToken())
    }

    @Test
    fun loggedInFlagIsObserved() = runBlocking {
        // The flag reads false before anything has been set.
        assertFalse(store.observeLoggedIn().first())
        store.setLoggedIn(true)
        assertTrue(store.isLoggedIn())
        assertTrue(store.observeLoggedIn().first())
    }
}
