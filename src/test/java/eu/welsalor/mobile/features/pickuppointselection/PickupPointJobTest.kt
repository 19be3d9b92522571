package eu.welsalor.mobile.features.pickuppointselection

import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.search.LabeledSearchView
import eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei.HuaweiPickupPointMapFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The InPost parcel locker chosen at checkout on the map of the lockers the server has near the user, the chosen
 * locker kept on the cart and on the order placed; then a DHL parcel shop chosen on its map and a store found by the map's search.
 */
@RunWith(RobolectricTestRunner::class)
class PickupPointJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPicksAParcelLockerOnTheMap() {
        host.checkOut()
        host.tapRow("InPost parcel locker")

        // The map asks for the location; the user refuses, so it opens on the city centre with the lockers within reach.
        val shown = pins()
        assertTrue(shown.toString(), shown.containsAll(listOf(LatLng(52.2335, 21.008), LatLng(52.227, 21.019))) && LatLng(50.063, 19.939) !in shown)

        // A tap on the Marszalkowska locker's pin shows it on the card; the user chooses it.
        val details = choosePin(LatLng(52.2335, 21.008))
        assertTrue(details, listOf("Marszalkowska 104", "00-017 Warszawa", "WAW01M (At the petrol station)", "Always open").all { it in details })

        // The customer-data step, bank transfer, and the summary with the locker; the order placed keeps it.
        assertTrue(host.shownFragments().any { it is CustomerDataFormFragment })
        host.click(R.id.submitButton)
        host.idle(5)
        host.tapRow("Bank transfer")
        assertTrue(host.shownFragments().any { it is OrderSummaryFragment })
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("WAW01M (At the petrol station)", "Marszalkowska 104, 00-017 Warszawa", "259,98 zł")))
        host.click(R.id.primaryButton)
        host.idle(5)
        val kept = host.serverGet("enp/orders/3" /* after the data file's two past orders */)
        assertTrue(kept, listOf("\"delivery_point\":\"WAW01M\"", "\"transport_total\":999").all { it in kept })

        // Next orders from the Cart tab: a DHL parcel shop among the server's shops by its pin, then a store found by the map's search.
        for (method in listOf("DHL parcel shop", "Pick up in a store")) {
            host.click(R.id.expandingPrimaryButton)
            host.putInGuestCart(500101)
            host.click(R.id.firstTabIcon)
            host.click(R.id.checkoutButton)
            host.idle(5)
            host.tapRow(method)
            val point = if (method == "DHL parcel shop") choosePin(LatLng(52.2318, 21.0196).also { assertTrue(pins().toString(), pins().contains(it)) }) else findStore("Arkadia")
            host.click(R.id.submitButton)
            host.idle(5)
            host.tapRow("Bank transfer")
            assertTrue(point + host.texts(), point.substringBefore(" | ") in host.texts())
            host.click(R.id.primaryButton)
            host.idle(5)
            assertTrue(host.shownFragments().any { it is OrderCompletedFragment })
        }
        assertTrue(host.serverGet("enp/orders/4").contains("\"delivery_point\":\"PL-WAW-3011\""))
        val store = host.serverGet("enp/orders/5")
        assertTrue(store, listOf("\"delivery_point\":\"101\"", "\"company\":\"Warszawa Arkadia\"", "\"street\":\"Jana Pawla II\"").all { it in store })
    }

    /** The pins on the pickup map, after the location asked for (if it is) is refused. */
    private fun pins(): List<LatLng> {
        val request = shadowOf(host.activity).lastRequestedPermission
        if (request != null && request !== refused) {
            host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            refused = request
        }
        host.idle(5)
        return map().markers.map { it.position }
    }

    private var refused: Any? = null

    /** Finds [query] by the map's search, touches the row found and, back on the map with its pins, touches the card's Choose. */
    private fun findStore(query: String): String {
        pins()
        host.touch(host.views().filterIsInstance<LabeledSearchView>().single { it.isShown })
        for (text in listOf("Xyzzy", query)) {
            host.views().filterIsInstance<EditText>().single { it.isShown }.apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
            host.idle(5)
            // A search that finds nothing says so; the next one, finding the store, hides the word.
            val empty = host.views().filter { it.isShown && it.width > 0 && (it as? TextView)?.text == "No pickup points found" }
            assertTrue(host.texts().toString(), empty.isEmpty() == (text == query))
        }
        host.touchText("Warszawa Arkadia")
        val mapView = host.views().filterIsInstance<MapView>().single()
        assertTrue(pins().map { onScreen(it) }.any { (x, y) -> x in 0f..mapView.width.toFloat() && y in 0f..mapView.height.toFloat() })
        val card = host.shownFragments().filterIsInstance<HuaweiPickupPointMapFragment>().single().requireView()
        val details = host.texts(card).filter { it.isNotEmpty() }.joinToString(" | ")
        host.touch(card.findViewById<View>(R.id.primaryButton)!!)
        host.idle(5)
        return details
    }

    /** Where [position] lies on the map's view. */
    private fun onScreen(position: LatLng) = HuaweiMap::class.java.declaredMethods.first { it.name.startsWith("toScreen") }.apply { isAccessible = true }
        .invoke(map(), position) as Pair<Float, Float>

    private fun map() = MapView::class.java.getDeclaredField("map").apply { isAccessible = true }
        .get(host.views().filterIsInstance<MapView>().single()) as HuaweiMap

    /** Taps the pin at [position], chooses the point the card shows and answers the card's texts. */
    private fun choosePin(position: LatLng): String {
        val mapView = host.views().filterIsInstance<MapView>().single()
        val (x, y) = onScreen(position)
        val time = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y - 4, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y - 4, 0))
        host.idle()
        val card = host.shownFragments().filterIsInstance<HuaweiPickupPointMapFragment>().single().requireView()
        val details = host.texts(card).filter { it.isNotEmpty() }.joinToString(" | ")
        card.findViewById<View>(R.id.primaryButton)!!.performClick()
        host.idle(5)
        return details
    }
}
