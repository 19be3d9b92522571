/*
 * Base account value with an id, name and contact, made Parcelable by hand. writeToParcel and
 * AccountCreator must handle the same three fields in the same order: id and name as tagged
 * parcelables, then contact inline through its own writer and CREATOR.
 */
package eu.welsalor.mobile.domain.model.account

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.user.UserName

open class Account(
    open val id: AddressId,
    open val name: UserName,
    open val contact: Contact,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a subclass instance never equals a plain Account with the
        // same fields.
        if (javaClass != other?.javaClass) return false
        other as Account
        if (id != other.id) return false
        if (name != other.name) return false
        if (contact != other.contact) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + contact.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        parcel.writeParcelable(name, flags)
        // Written inline without a class tag, so the reader must call Contact.CREATOR directly
        // rather than readParcelable.
        contact.writeToParcel(parcel, flags)
    }

    class AccountCreator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // The !! turns a null id or name in the parcel into a NullPointerException.
            return Account(
                parcel.readParcelable<AddressId>(Account::class.java.classLoader)!!,
                parcel.readParcelable<UserName>(Account::class.java.classLoader)!!,
                Contact.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = AccountCreator()
    }

}
