/*
 * Four failure cases of a membership lookup, from mismatched data to server failure; each object's
 * toString returns only its own name.
 */
package eu.welsalor.mobile.domain.model.club

sealed interface MembershipLookupError {
    data object DataMismatch : MembershipLookupError {
        override fun toString(): String = "DataMismatch"
    }

    data object FoundNotBound : MembershipLookupError {
        override fun toString(): String = "FoundNotBound"
    }

    data object NotFound : MembershipLookupError {
        override fun toString(): String = "NotFound"
    }

    data object ServerFailure : MembershipLookupError {
        override fun toString(): String = "ServerFailure"
    }
}
