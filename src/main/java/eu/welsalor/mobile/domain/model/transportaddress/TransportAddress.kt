/*
 * Models a transport address as either a custom entry with optional street-name and last-name
 * error texts, or the one general option.
 */
package eu.welsalor.mobile.domain.model.transportaddress

sealed interface TransportAddress {

    data class CustomAddress(
        val streetNameError: String? = null,
        val lastNameError: String? = null,
    ) : TransportAddress {
        override fun toString(): String = "Custom(streetNameError=$streetNameError, lastNameError=$lastNameError)"
    }

    object GeneralAddress : TransportAddress {
        /**
         * Any GeneralAddress counts as equal, so hashCode returns one fixed value for all of them.
         */
        override fun equals(other: Any?): Boolean = this === other || other is GeneralAddress

        override fun hashCode(): Int = 1288890818

        override fun toString(): String = "General"
    }
}
