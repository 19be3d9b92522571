/*
 * Failure cases for club authorisation; each object overrides toString to return just its own
 * name.
 */
package eu.welsalor.mobile.domain.model.club

sealed interface ClubAuthError {
    data object InvalidAuthCode : ClubAuthError {
        override fun toString(): String = "InvalidAuthCode"
    }

    data object ServerFailure : ClubAuthError {
        override fun toString(): String = "ServerFailure"
    }
}
