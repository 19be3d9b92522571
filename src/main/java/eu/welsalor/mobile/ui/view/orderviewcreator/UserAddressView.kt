/*
 * Shows a recipient or customer card: name, two address lines, phone, email, optional company name
 * and tax number, an icon and a change button. Address, name, phone and email go through
 * UserAddressViewModel. The public setters pass domain objects to it, and its LiveData streams,
 * observed with the view's lifecycle owner, feed the show methods, which hide any row whose text
 * is blank. Company rows skip the view model: setCustomer fills them for a Company and hides them
 * otherwise, and setAddress always hides them.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import eu.welsalor.mobile.domain.model.account.BasicCompanyData
import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.databinding.MultiFieldBarrierBinding
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner

class UserAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    UserAddressViewBase(context, attrs) {

    /**
     * The setters forward addresses and contacts to this, and its LiveData drive the name,
     * address, phone and email rows.
     */
    internal lateinit var viewModel: UserAddressViewModel

    /**
     * Generic slot names in this binding are renamed by the extension properties at the bottom of
     * the file.
     */
    private val binding =
        MultiFieldBarrierBinding.inflate(LayoutInflater.from(context), this)

    init {
        viewModel.phoneNumberLiveData.observe(getViewLifecycleOwner(), ::showPhoneNumber)
        viewModel.contactDetailLiveData.observe(getViewLifecycleOwner(), ::showEmail)
        viewModel.userNameLiveData.observe(getViewLifecycleOwner(), ::showRecipientName)
        viewModel.addressLineLiveData.observe(getViewLifecycleOwner(), ::showFirstAddressLine)
        viewModel.secondAddressLineLiveData.observe(getViewLifecycleOwner(), ::showSecondAddressLine)
    }

    /**
     * A Company shows its name and tax number, each still hidden if blank. Any other customer
     * type, or null, hides both rows.
     */
    private fun showCustomerDetails(
        customer: Customer?
    ) {
        if (customer is Company) {
            showCompanyName(customer.basicCompanyData)
            showCompanyTaxNumber(customer.basicCompanyData)
        } else {
            binding.userCompanyNameTextView.visibility = GONE
            binding.userCompanyTaxNumberTextView.visibility = GONE
        }
    }

    private fun showCompanyName(companyData: BasicCompanyData) {
        binding.userCompanyNameTextView.visibility =
            if (companyData.name.isBlank()) GONE else VISIBLE
        binding.userCompanyNameTextView.text = companyData.name
    }

    private fun showCompanyTaxNumber(
        companyData: BasicCompanyData
    ) {
        binding.userCompanyTaxNumberTextView.visibility =
            if (companyData.taxNumber.isBlank()) GONE else VISIBLE
        // Visibility depends on the raw tax number, while the text shows that number inside the
        // translated tax-number format.
        binding.userCompanyTaxNumberTextView.text = getViewStringFormatted(
            TranslationStrings.taxNumberFormat, companyData.taxNumber
        )
    }

    private fun showEmail(email: String) {
        binding.emailTextView.visibility =
            if (email.isBlank()) GONE else VISIBLE
        binding.emailTextView.text = email
    }

    private fun showFirstAddressLine(address: String) {
        // Text is set even when blank, so a hidden row does not keep an earlier address.
        binding.firstAddressLineTextView.text = address
        binding.firstAddressLineTextView.visibility =
            if (address.isBlank()) GONE else VISIBLE
    }

    private fun showPhoneNumber(phoneNumber: String) {
        binding.phoneNumberTextView.visibility = if (phoneNumber.isBlank()) GONE else VISIBLE
        // As with the tax number, the raw value decides visibility and the formatted string is
        // what is shown.
        binding.phoneNumberTextView.text =
            getViewStringFormatted(TranslationStrings.phoneNumberFormat, phoneNumber)
    }

    @SuppressLint("SetTextI18n")
    private fun showRecipientName(data: UserName) {
        // The two parts are joined with one space. First name "" and last name "Smith" give "
        // Smith", and the row hides only when both parts are blank.
        binding.userNameTextView.text = "${data.firstName} ${data.lastName}"
        binding.userNameTextView.visibility =
            if (data.firstName.isBlank() && data.lastName.isBlank()) GONE else VISIBLE
    }

    private fun showSecondAddressLine(address: String) {
        binding.secondAddressLineTextView.text = address
        binding.secondAddressLineTextView.visibility =
            if (address.isBlank()) GONE else VISIBLE
    }

    private fun setContact(contact: Contact?) {
        // A null contact makes no call, leaving the view model as it was.
        contact?.let { viewModel.setContact(it) }
    }

    fun setAddress(address: Address) {
        // Only an address with a recipient reaches the view model. Other Address kinds change
        // nothing but the company rows, which this method hides whatever the kind.
        if (address is Address.WithRecipent) viewModel.setAddress(address)
        binding.apply {
            userCompanyNameTextView.visibility = GONE
            userCompanyTaxNumberTextView.visibility = GONE
        }
    }

    /**
     * EnabledState shows the button and runs its onClick on each tap. DisabledState only hides it,
     * so an earlier listener stays attached.
     */
    fun setChangeButtonState(state: ActionState) {
        when (state) {
            is ActionState.EnabledState -> binding.changeButton.apply {
                visibility = VISIBLE
                setOnClickListener { state.onClick() }
            }
            ActionState.DisabledState -> binding.changeButton.visibility = GONE
        }
    }

    /**
     * Steps run in order: the address goes to the view model, the company rows are set directly,
     * then the contact is forwarded if present. The address is passed without the WithRecipent
     * check that setAddress applies.
     */
    fun setCustomer(customer: Customer) {
        viewModel.setAddress(customer.address)
        showCustomerDetails(customer)
        setContact(customer.contact)
    }

    /**
     * If getDrawable returns null, nothing changes and the icon keeps its earlier image and
     * visibility. A null tintRes leaves the drawable untinted.
     */
    fun showIcon(@DrawableRes iconRes: Int, @ColorRes tintRes: Int? = null) {
        val drawable = ContextCompat.getDrawable(this.context, iconRes)
        tintRes?.let {
            drawable?.setTint(ContextCompat.getColor(context, it))
        }
        drawable?.let {
            binding.userIconImageView.setImageDrawable(it)
            binding.userIconImageView.visibility = VISIBLE
        }
    }
}

// The binding's views under the names this view gives them (ids in alphabetical order of those names).
private val MultiFieldBarrierBinding.changeButton get() = firstText
private val MultiFieldBarrierBinding.emailTextView get() = secondText
private val MultiFieldBarrierBinding.firstAddressLineTextView get() = thirdText
private val MultiFieldBarrierBinding.phoneNumberTextView get() = fourthText
private val MultiFieldBarrierBinding.secondAddressLineTextView get() = fifthText
private val MultiFieldBarrierBinding.userCompanyNameTextView get() = sixthText
private val MultiFieldBarrierBinding.userCompanyTaxNumberTextView get() = seventhText
private val MultiFieldBarrierBinding.userIconImageView get() = iconImage
private val MultiFieldBarrierBinding.userNameTextView get() = lastText
