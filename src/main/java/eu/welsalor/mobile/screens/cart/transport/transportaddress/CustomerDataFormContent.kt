/*
 * Holds the customer data typed into the checkout form, plus a subclass that adds an optional
 * transport recipient and address. Equality and hash use only the class, user details and comment,
 * so two forms differing only in consents count as equal.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetails

open class CustomerDataFormContent(
    val userDetails: UserDetails?,
    val comment: String,
    val consents: List<CheckableConsent>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a base instance from equaling a WithTransportAddress
        // built from the same fields.
        if (javaClass != other?.javaClass) return false

        other as CustomerDataFormContent

        if (userDetails != other.userDetails) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // Consents are left out of the hash to stay consistent with equals.
        var result = userDetails?.hashCode() ?: 0
        result = 31 * result + comment.hashCode()
        return result
    }

    /**
     * As a data class, its own equals compares the wrapped form, recipient name and address
     * instead of the base fields.
     */
    data class WithTransportAddress(
        private val formContent: CustomerDataFormContent,
        val transportUserName: UserName?,
        val transportAddress: Address?,
    ) : CustomerDataFormContent(formContent.userDetails, formContent.comment, formContent.consents) {

        /**
         * Builds a postal address only when both name and address are set; null lets
         * AbstractFormContent fall back to the customer's own address.
         */
        fun toPostalAddress(): PostalAddress? {
            return if (transportUserName != null && transportAddress != null) {
                PostalAddress(
                    transportUserName,
                    transportAddress,
                )
            } else {
                null
            }
        }
    }
}
