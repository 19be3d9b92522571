package eu.welsalor.mobile.features.favorites

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.platform.impl.di.PreferencesProvider
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J23 signed in: the heart keeps a product in the server's wish list; the Favourites tab lists it and adds it to the cart in a size. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices().signIn()

    @After
    fun close() = host.close()

    private fun server(path: String) = URL(host.server.url + path).openConnection()
        .apply { setRequestProperty("Authorization", "Bearer " + PreferencesProvider.getSharedPreferences(host.application).getString("PREF_TOKEN", "")) }
        .getInputStream().reader().readText()

    @Test
    fun aHeartedProductIsListedInFavouritesAndGoesToTheCartInTheChosenSize() {
        host.click(R.id.secondTabIcon)
        host.tapText("Women")
        host.tapText("Sneakers")
        val list = host.views().filterIsInstance<RecyclerView>().first { it.id == R.id.pagedProductList }
        host.views(list).first { it.id == R.id.favoritesHeart }.performClick()
        host.idle()
        assertTrue(server("enp/wish-list/items-id/1").contains("\"product_id\":5001"))

        host.click(R.id.centerTabContainer)
        val shown = host.composedTexts().map { it.first }
        assertTrue(shown.toString(), shown.any { it.startsWith("Runner Low") })

        host.tapText(host.activity.getString(eu.welsalor.mobile.translations.TranslationStrings.addToCart))
        host.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.hasOnClickListeners() && host.texts(it).contains("37") }.performClick()
        host.idle()
        assertTrue(server("enp/carts").contains("\"hash\":\"item-500101\""))
    }
}
