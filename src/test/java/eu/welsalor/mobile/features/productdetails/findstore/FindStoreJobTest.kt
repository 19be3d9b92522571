package eu.welsalor.mobile.features.productdetails.findstore

import android.content.Intent
import android.content.pm.PackageManager
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.storemaplocation.StoreLocationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Shadows.shadowOf

/**
 * Runner Low's details check its availability in the stores: the user refuses location, the server's stores
 * show with what they hold of it, for the one size chosen; Warszawa Arkadia opens on the map with its address and hours, its phone
 * number opens the dialer and its navigate button a map app.
 */
@RunWith(RobolectricTestRunner::class)
class FindStoreJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()
    @After
    fun close() = host.close()

    @Test
    fun aStoreHoldingTheProductOpensOnTheMapWithCallAndNavigate() {
        host.openRunnerLow()

        host.click(R.id.firstListItem)
        // The location permission is asked for; the user refuses it.
        val request = shadowOf(host.activity).lastRequestedPermission
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        host.idle()
        // The Warsaw store holds sizes 37 and 38 of it; Krakow holds 38, not the 37 chosen first.
        fun krakow() = host.texts(host.views().first { it.hasOnClickListeners() && host.texts(it).contains("Krakow Bonarka") })
        assertTrue(krakow().contains("Product unavailable"))
        // One size at a time: 38 replaces 37, and the list follows it.
        host.tapViewText("38")
        assertTrue(krakow().contains("Product available"))
        val store = host.views().first { it.hasOnClickListeners() && host.texts(it).contains("Warszawa Arkadia") }
        assertTrue(host.texts(store).contains("Product available"))

        store.performClick()
        host.idle()
        assertTrue(host.shownFragments().any { it is StoreLocationFragment })
        // The map (osmdroid's view) pins the store.
        val pin = host.views().filterIsInstance<MapView>().single().overlays.filterIsInstance<Marker>().single().position
        assertEquals(52.2569, pin.latitude, 0.0001)
        assertEquals(20.9845, pin.longitude, 0.0001)
        // Its address, phone and hours: closed on Sunday, 10-22 on weekdays, 10-21 on Saturday.
        assertTrue(host.texts().containsAll(listOf("Warszawa Arkadia", "Jana Pawla II, Warszawa", "+48221234567", "Store closed", "10:00-22:00", "10:00-21:00")))

        host.click(R.id.phoneText)
        val dial = shadowOf(host.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+48221234567", dial.dataString)

        host.click(R.id.actionButton)
        val navigate = shadowOf(host.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, navigate.action)
        assertTrue(navigate.dataString!!, navigate.dataString!!.matches(Regex("google\\.navigation:q=52\\.256\\d*,20\\.984\\d*")))
    }
}
