/*
 * Base for parcelable customers that hold contact details and a postal address.
 */
package eu.welsalor.mobile.domain.model.account

import android.os.Parcelable

import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.user.UserName

sealed class Customer : Parcelable {

    abstract val contact: Contact

    abstract val address: PostalAddress

    /**
     * Read from address on each access and never stored separately.
     */
    val recipient: UserName
        get() = address.recipient

}
