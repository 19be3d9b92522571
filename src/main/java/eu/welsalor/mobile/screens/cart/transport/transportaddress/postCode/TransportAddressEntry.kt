/*
 * Models the address a cart transport choice is based on: nothing chosen yet, the customer's own
 * address, or a saved transport address. Every variant exposes a post code and city, so callers
 * can read them without checking the kind. isEmpty tells the empty case apart.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode

import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress

sealed interface TransportAddressEntry {

    val postCode: PostCode
    val city: City

    val isEmpty: Boolean
        get() = this is EmptyTransportAddress

    object EmptyTransportAddress : TransportAddressEntry {

        /**
         * Shared placeholder values, so every read of postCode and city returns the same
         * instances.
         */
        private val EMPTY_POST_CODE = PostCode("")
        private val EMPTY_CITY = City("")

        override val postCode: PostCode
            get() = EMPTY_POST_CODE

        override val city: City
            get() = EMPTY_CITY
    }

    class CustomerAddress(
        val addressId: AddressId,
        val customer: Customer,
    ) : TransportAddressEntry {

        /**
         * Read once at construction from the customer's address and not recomputed afterwards.
         */
        override val postCode: PostCode = customer.address.postCode

        override val city: City = customer.address.city

        /**
         * Two entries are equal only when both the address id and the customer match. postCode and
         * city are not compared, since they come from the customer.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerAddress) return false

            if (addressId != other.addressId) return false
            if (customer != other.customer) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both hashes the same way equals compares them. For example, an id hash of 2
            // and a customer hash of 5 give 31 * 2 + 5 = 67.
            var result = addressId.hashCode()
            result = 31 * result + customer.hashCode()
            return result
        }

        override fun toString(): String {
            return "CustomerAddress(addressId=$addressId, customer=$customer)"
        }
    }

    class SavedTransportAddressEntry(
        val savedAddress: SavedTransportAddress,
    ) : TransportAddressEntry {

        override val postCode: PostCode = savedAddress.postCode
        override val city: City = savedAddress.city

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavedTransportAddressEntry) return false

            // Equality and the hash rest only on the saved address.
            if (savedAddress != other.savedAddress) return false

            return true
        }

        override fun hashCode(): Int {
            return savedAddress.hashCode()
        }

        override fun toString(): String {
            return "SavedAddress(address=$savedAddress)"
        }
    }
}
