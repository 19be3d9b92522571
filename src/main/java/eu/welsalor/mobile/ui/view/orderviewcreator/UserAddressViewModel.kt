/*
 * Keeps the latest contact and recipient address pushed in through the two setters and turns them
 * into display strings for an address panel. Each setter emits into a shared flow that replays its
 * last value, so the LiveData built from it still gets that value when observed later. The phone
 * and postal lines also wait for the phone format and the post code mask before emitting.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.domain.usecase.ObservePhoneFormatChanges
import eu.welsalor.mobile.utils.formatter.phonenumber.PhoneNumberFormatter
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * User address panel with address, phone number and email
 */
class UserAddressViewModel(
    observePhoneFormatChanges: ObservePhoneFormatChanges,
    marketConfigStore: MarketConfigStore,
) {

    /**
     * Replay of one keeps only the most recent value. Both flows must stay declared above the
     * LiveData properties, because those initializers read them during construction.
     */
    private val contactFlow = MutableSharedFlow<Contact>(replay = 1)
    private val addressFlow = MutableSharedFlow<Address.WithRecipent>(replay = 1)

    fun setAddress(address: Address.WithRecipent) {
        addressFlow.tryEmit(address)
    }

    fun setContact(contact: Contact) {
        contactFlow.tryEmit(contact)
    }

    val phoneNumberLiveData: LiveData<String> = contactFlow
        .combine(observePhoneFormatChanges.observe()) { contact, phoneFormat ->
            contact.phoneNumber?.let {
                // A contact with no phone number yields an empty string rather than null.
                PhoneNumberFormatter.format(phoneFormat.rule, phoneFormat.prefix, it)
            }.orEmpty()
        }
        .asLiveData()

    val contactDetailLiveData: LiveData<String> = contactFlow.map {
        it.email
    }.asLiveData()

    val userNameLiveData: LiveData<UserName> = addressFlow.map {
        it.recipient
    }.asLiveData()

    val addressLineLiveData: LiveData<String> = addressFlow.map {
        formatStreetLine(it)
    }.asLiveData()

    /**
     * combine emits only once both the address and the config flow have produced a value, and
     * again whenever either one changes.
     */
    val secondAddressLineLiveData: LiveData<String> = addressFlow
        .combine(marketConfigStore.configFlow.map { it.postCodeMask }) { address, postCodeMask ->
            formatPostalLine(
                postCodeMask = postCodeMask,
                address = address
            )
        }
        .asLiveData()

    private fun formatStreetLine(address: Address.WithRecipent): String {
        return address.run {
            when {
                // For street "Main", house "5" and apartment "2" this gives "Main 5/2". A blank
                // apartment gives "Main 5", and a blank street gives an empty line.
                address.street.isNotBlank() -> if (apartmentNumber.isNullOrBlank()) {
                    "$street $houseNumber"
                } else {
                    "$street $houseNumber/${address.apartmentNumber}"
                }
                else -> ""
            }
        }
    }

    private fun formatPostCode(postCodeMask: PostCodeMask, postCode: PostCode) =
        PostCodeFormatter.format(postCodeMask, postCode)

    private fun formatPostalLine(
        postCodeMask: PostCodeMask,
        address: Address.WithRecipent
    ) : String {
        return address.run {
            when {
                // A blank city name hides the whole line, post code included. Otherwise the masked
                // post code and the city are joined by one space.
                address.city.name.isNotBlank() -> {
                    "${formatPostCode(postCodeMask, address.postCode).code} ${city.name}"
                }
                else -> ""
            }
        }
    }
}
