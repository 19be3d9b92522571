package eu.welsalor.mobile.esizeme

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView
import eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerFragment
import eu.welsalor.mobile.esizeme.scanlist.ScanListFragment
import eu.welsalor.mobile.rulededittext.RuledEditText
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.view.pinview.PinView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * From the Profile's eSizeMe row the signed-in customer finds the stores with a foot scanner, then confirms her
 * phone with the PIN the stand-in sent by SMS; the scans made under that phone are listed, one made her default, one removed.
 */
@RunWith(RobolectricTestRunner::class)
class EsizeMeJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerLinksHerFootScansByPhoneAndFindsAScanStore() {
        host.start().makeFirstLaunchChoices()
        host.signIn("zofia@example.com")
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))
        host.tapViewText(host.activity.getString(R.string.esizeme))

        // Welcome: skipping finds the stores with a scanner; she doesn't share her location.
        host.views().first { it is SecondaryButtonView && it.isShown }.performClick()
        host.idle()
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is FindStoresWithScannerFragment })
        // While she is asked for her location the search waits: the loading view shows in the list's place.
        val stores = host.shownFragments().first { it is FindStoresWithScannerFragment }.requireView()
        assertTrue(stores.findViewById<View>(ViewIds.loadingView)!!.isShown && !stores.findViewById<View>(ViewIds.storesList)!!.isShown)
        val ask = shadowOf(host.activity).lastRequestedPermission
        host.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        host.idle()
        assertTrue(host.texts().toString(), "Warszawa Arkadia" in host.texts())

        // Back on Welcome she adds her scans: her phone, then the PIN sent to it.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        host.views().first { it is PrimaryButtonView && it.isShown }.performClick()
        host.idle()
        host.views().filterIsInstance<RuledEditText>().first { it.isShown }.setText("600100201")
        host.views().first { it is PrimaryButtonView && it.isShown }.performClick()
        host.idle()
        // No error before a PIN is typed. A wrong PIN first: the error shows in place of the description; then the PIN sent.
        val error = host.activity.findViewById<TextView>(ViewIds.subtitleText)!!
        assertFalse(error.isShown)
        val pin = host.server.smsCode("+48600100201")!!
        host.views().filterIsInstance<PinView>().first { it.isShown }.setText("%04d".format((pin.toInt() + 1) % 10000))
        host.idle()
        assertTrue(error.isShown)
        assertEquals(host.activity.getString(R.string.smsVerificationError), error.text.toString())
        host.views().filterIsInstance<PinView>().first { it.isShown }.setText(pin)
        host.idle()

        // Her two scans are listed, the first her default; she makes the second her default, then removes the first.
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is ScanListFragment })
        val list = host.views().filterIsInstance<RecyclerView>().first { it.isShown }
        assertEquals(listOf("Zofia", "Ola"), names(list))
        assertTrue(row(list, "Zofia").findViewById<View>(ViewIds.summaryText)!!.isVisible)
        assertTrue(host.texts(row(list, "Zofia")).toString(), host.texts(row(list, "Zofia")).any { it.endsWith("38.5") })
        chooseOnRow(list, "Ola", ViewIds.setDefaultScan)
        assertEquals(listOf("Ola", "Zofia"), names(list))
        assertTrue(row(list, "Ola").findViewById<View>(ViewIds.summaryText)!!.isVisible)
        assertFalse(row(list, "Zofia").findViewById<View>(ViewIds.summaryText)!!.isVisible)
        chooseOnRow(list, "Zofia", ViewIds.removeScan)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        assertEquals(listOf("Ola"), names(list))
    }

    /** The names on the scan list's rows, scrolled through as a user does. */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        host.idle(1)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(ViewIds.dateText)!!.text.toString()
    }

    /** The scan list's row showing [name], scrolled to. */
    private fun row(list: RecyclerView, name: String): View {
        val position = names(list).indexOf(name)
        list.scrollToPosition(position)
        host.idle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row's "more" button, then the menu's item [itemId]. */
    private fun chooseOnRow(list: RecyclerView, name: String, itemId: Int) {
        row(list, name).findViewById<View>(ViewIds.iconImage)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
        host.idle()
    }
}
