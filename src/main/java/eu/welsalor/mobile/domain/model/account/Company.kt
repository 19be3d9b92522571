/*
 * Customer made of company data, contact and postal address, with a constructor that copies
 * contact and address from any other Customer. The parcel layout is company data and contact
 * inline, then the address as a tagged parcelable. createFromParcel reads them back in that order,
 * so both sides must change together.
 */
package eu.welsalor.mobile.domain.model.account

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.address.PostalAddress

data class Company(
    val basicCompanyData: BasicCompanyData,
    override val contact: Contact,
    override val address: PostalAddress,
) : Customer() {

    /**
     * Keeps only the contact and address of the given customer; nothing else from it is carried
     * over.
     */
    constructor(basicCompanyData: BasicCompanyData, customer: Customer) : this(
        basicCompanyData,
        customer.contact,
        customer.address,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        basicCompanyData.writeToParcel(parcel, flags)
        contact.writeToParcel(parcel, flags)
        parcel.writeParcelable(address, flags)
    }

    class CompanyCreator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(
                BasicCompanyData.CREATOR.createFromParcel(parcel),
                Contact.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<PostalAddress>(Company::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = CompanyCreator()
    }
}
