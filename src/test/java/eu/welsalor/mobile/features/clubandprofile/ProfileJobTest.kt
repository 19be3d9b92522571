package eu.welsalor.mobile.features.clubandprofile

import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import androidx.appcompat.widget.Toolbar
import eu.welsalor.mobile.design.IdResources
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView
import eu.welsalor.mobile.features.addresses.AddressesIds
import eu.welsalor.mobile.features.addresses.editcustomeraddress.EditCustomerAddressFragment
import eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFragment
import eu.welsalor.mobile.ui.view.common.userdetails.forms.UserNameFormFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonViewIds
import eu.welsalor.mobile.ui.view.common.dialog.ChangeEmailCustomerSupportDialog
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewIds
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the Profile tab's hub the signed-in customer edits their data, changes their password, adds, edits and
 * deletes a saved delivery address and fills in the billing address, then makes it a company's; the server keeps each change and the
 * screens show it again.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    private fun type(id: Int, text: String) {
        host.activity.findViewById<EditText>(id)!!.setText(text)
        host.idle(1)
    }

    /** What the server answers to a log-in with [password]. */
    private fun logInStatus(password: String): Int {
        val post = URL(host.server.url + "enp/customers/login").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"username":"anna@example.com","password":"$password"}""".toByteArray()) }
        return post.responseCode
    }

    @Test
    fun theCustomerEditsTheirDataPasswordAndAddresses() {
        host.start().makeFirstLaunchChoices()
        // Signed out, the Profile tab shows its log-in button on the first screen, below the header image.
        host.click(R.id.sixthTabIcon)
        val signIn = host.views().filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { ClubAndProfileViewIds.signInButton.toString() in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() }
        assertTrue(signIn.boundsInWindow.toString(), signIn.boundsInWindow.height > 0)
        host.signIn()
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))

        // My data: the last name changed and saved is loaded from the server when the screen opens again.
        host.tapViewText(host.activity.getString(R.string.myData))
        assertTrue(host.shownFragments().any { it is EditUserDataFragment })
        (host.views().first { it is EditText && it.isShown && it.text.toString() == "Nowak" } as EditText).setText("Kowalska")
        host.idle(1)
        val saveData = host.activity.findViewById<PrimaryButtonView>(ClubAndProfileViewIds.saveButton)!!
        assertEquals(host.activity.getString(R.string.save), saveData.text)
        host.touch(saveData)
        host.tapViewText(host.activity.getString(R.string.myData))
        assertTrue(host.texts().toString(), "Kowalska" in host.texts())
        // Disabled, the e-mail field opens the customer support dialog for an e-mail change when tapped.
        val email = host.activity.findViewById<EditText>(CommonViewIds.emailFormInputId)!!
        email.isEnabled = false
        host.touch(email)
        host.activity.supportFragmentManager.fragments.filterIsInstance<ChangeEmailCustomerSupportDialog>().single().dismiss()
        host.idle()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // Change password: the current one and the new one twice; the server takes the new one at a log-in.
        host.tapViewText(host.activity.getString(R.string.changePassword))
        type(ClubAndProfileViewIds.emailInput, "Secret123!")
        type(PasswordsViewIds.currentPasswordInput, "NewSecret456!")
        type(PasswordsViewIds.newPasswordInput, "NewSecret456!")
        // Each password field shows dots, as the log-in's does.
        assertEquals(listOf(10, 13, 13).map { "•".repeat(it) }, listOf(ClubAndProfileViewIds.emailInput, PasswordsViewIds.currentPasswordInput, PasswordsViewIds.newPasswordInput).map { host.activity.findViewById<EditText>(it)!!.layout.text.toString() })
        host.click(ClubAndProfileViewIds.saveButton)
        assertTrue(host.activity.getString(R.string.myAddresses) in host.texts())
        assertEquals(200, logInStatus("NewSecret456!"))
        assertEquals(400, logInStatus("Secret123!"))

        // My addresses: a delivery address added, its street edited, then deleted.
        host.tapViewText(host.activity.getString(R.string.myAddresses))
        host.click(AddressesIds.saveButtonId)
        val names = host.shownFragments().first { it is UserNameFormFragment }.requireView()
        names.findViewById<EditText>(R.id.footerId)!!.setText("Anna")
        names.findViewById<EditText>(R.id.dialogButtonId)!!.setText("Nowak")
        typeAddress("Ogrodowa")
        // The form scrolls above its worded save button: the post code field has its height, and a finger on save saves.
        assertTrue(host.activity.findViewById<View>(R.id.postcodeInput)!!.height > 0)
        val save = host.activity.findViewById<PrimaryButtonView>(AddressesIds.primaryButtonId)!!
        assertEquals(host.activity.getString(R.string.save), save.text)
        host.touch(save)
        showLastAddress()
        assertTrue(host.texts().toString(), "Ogrodowa 12/3" in host.texts())
        host.tapViewText("Ogrodowa 12/3")
        type(R.id.userDataInputId, "Lesna")
        host.click(AddressesIds.primaryButtonId)
        showLastAddress()
        assertTrue(host.texts().toString(), "Lesna 12/3" in host.texts())
        host.tapViewText("Lesna 12/3")
        val toolbar = host.activity.findViewById<Toolbar>(AddressesIds.toolbarId)!!
        toolbar.menu.findItem(IdResources.closeButton)!!.actionView!!.performClick()
        host.idle()
        assertTrue(host.texts().toString(), "Lesna 12/3" !in host.texts())
        // Back on the kept list, its add button draws again.
        assertTrue(host.composedTexts().any { it.first == host.activity.getString(R.string.order_step_new_transport_address) })

        // The billing address: filled in, saved, shown on the list and in its form when opened again.
        host.click(AddressesIds.footerButtonId)
        typeAddress("Polna")
        assertEquals(host.activity.getString(R.string.save), host.activity.findViewById<PrimaryButtonView>(R.id.actionButton)!!.text)
        host.click(R.id.actionButton)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Anna Nowak", "Polna 12/3", "00-950 Warszawa")))
        host.click(AddressesIds.listContainerId)
        assertTrue(host.shownFragments().any { it is EditCustomerAddressFragment })
        assertEquals("Polna", host.activity.findViewById<EditText>(R.id.userDataInputId)!!.text.toString())

        // A company's billing address: the Company tab's name and tax number, saved on the account and shown on the list.
        host.tapComposedText(host.activity.getString(TranslationStrings.companyTabTitle))
        type(CommonViewIds.companyNameInputId, "Nowak Sp. z o.o.")
        type(CommonViewIds.secondUserDataInputId, "5260250274")
        host.click(R.id.actionButton)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Nowak Sp. z o.o.", "Tax number format 5260250274", "Polna 12/3")))
        val kept = host.serverGet("enp/customers/addresses")
        assertTrue(kept, listOf("\"type\":\"company\"", "\"nip\":\"5260250274\"", "\"company\":\"Nowak Sp. z o.o.\"").all { it in kept })

        // With the server out of reach, saving the company's address again shows the generic error.
        host.click(AddressesIds.listContainerId)
        host.server.close()
        host.click(R.id.actionButton)
        val error = host.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(error.toString(), host.activity.getString(TranslationStrings.genericErrorMessage) in error)
    }

    /** Scrolls the address list to its last row, below the data file's saved addresses. */
    private fun showLastAddress() {
        host.views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idle()
    }

    /** Types an address in the address form shown: [street] 12/3, 00-950 Warszawa. */
    private fun typeAddress(street: String) {
        type(R.id.userDataInputId, street)
        type(R.id.firstInputId, "12")
        type(R.id.secondInputId, "3")
        type(R.id.postcodeInput, "00-950")
        type(R.id.emailInputId, "Warszawa")
    }
}
