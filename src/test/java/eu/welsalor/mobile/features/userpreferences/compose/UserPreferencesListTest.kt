/*
 * Renders UserPreferencesList with one Man item inside CccTheme in a real ComponentActivity.
 * Coil's singleton image loader is replaced by one whose event listener records each request's
 * data, and the test then checks that the tile requested exactly its item's URL, once.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.features.userpreferences.UserPreferenceItem
import eu.welsalor.mobile.ui.design.compose.CccTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesListTest {

    @Test
    fun eachTileLoadsItsItemsImage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Holds each started request's data, in start order.
        val requested = mutableListOf<Any>()
        // The loader is set before setContent, so the tile's image request goes through this
        // loader and its listener.
        Coil.setImageLoader(
            ImageLoader.Builder(activity).eventListener(object : EventListener {
                override fun onStart(request: ImageRequest) { requested += request.data }
            }).build(),
        )
        activity.setContent {
            CccTheme { UserPreferencesList(listOf(UserPreferenceItem(Audience.Man, imageUrl = "https://img.example/man.jpg")), onClick = {}) }
        }
        // Idling the main looper lets the composition run and the image request start before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one request is expected, so a missing or duplicated load fails.
        assertEquals(listOf<Any>("https://img.example/man.jpg"), requested)
    }
}
