package eu.welsalor.mobile.domain.model.address

import android.os.Parcelable

import eu.welsalor.mobile.domain.model.user.UserName

/**
 * Representation of an address in the app. Please note this `Address` has nothing to do with the Android
 * specific `Address` class.
 **/
sealed interface Address: Parcelable {

    val postCode: PostCode
    val city: City
    val street: String
    val houseNumber: String
    /**
     * The only optional part of an address.
     */
    val apartmentNumber: String?

    sealed interface WithRecipent : Address {
        // Sealed subtype for addresses that also carry a recipient name.
        val recipient: UserName
    }

}
