/*
 * Complete account for a company customer; name and contact come from the customer's recipient and
 * contact, and companyData reads through to its BasicCompanyData.
 */
package eu.welsalor.mobile.domain.model.account

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.address.AddressId

/**
 * As a data class, equality uses only id and customer, replacing Account's field check.
 */
data class CompanyAccount(
    override val id: AddressId,
    override val customer: Company,
) : CompleteAccount(
    id,
    customer.recipient,
    customer.contact,
) {
    val companyData: BasicCompanyData
        get() = customer.basicCompanyData

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only id and customer are written, since the constructor rebuilds name and contact from
        // the customer when CompanyAccountCreator reads it back.
        parcel.writeParcelable(id, flags)
        customer.writeToParcel(parcel, flags)
    }

    class CompanyAccountCreator : Parcelable.Creator<CompanyAccount> {
        override fun createFromParcel(parcel: Parcel): CompanyAccount {
            return CompanyAccount(
                parcel.readParcelable<AddressId>(CompanyAccount::class.java.classLoader)!!,
                Company.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CompanyAccount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyAccount> = CompanyAccountCreator()
    }
}
