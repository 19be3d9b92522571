package eu.welsalor.mobile.features.modularview.data.domain

import org.threeten.bp.ZonedDateTime

sealed class Condition {

    object EnabledCondition : Condition()

    sealed class UnrestrictedCondition : Condition() {

        object AnyCondition : UnrestrictedCondition()

        object NoneCondition : UnrestrictedCondition()
    }

    sealed class LoginStatusCondition : Condition() {

        object LoggedInCondition : LoginStatusCondition()

        object LoggedOutCondition : LoginStatusCondition()
    }

    sealed class ClubMembershipCondition : Condition() {

        object ClubMemberCondition : ClubMembershipCondition()

        object NotClubMemberCondition : ClubMembershipCondition()
    }

    sealed class ClubDataState : Condition() {

        object Level1Condition : ClubDataState()

        object Level2Condition : ClubDataState()

        object Level3Condition : ClubDataState()
    }

    sealed class RegistrationStatusCondition : Condition() {

        object NotRegisteredCondition : RegistrationStatusCondition()

        object RegisteredCondition : RegistrationStatusCondition()
    }

    /**
     * The name stays an unparsed string until it is matched, and a value that cannot be parsed
     * makes the match fail.
     */
    data class MaxVersion(val name: String) : Condition()

    data class Version(val name: String) : Condition()

    data class TimePeriod(
        val start: ZonedDateTime?,
        val end: ZonedDateTime?
    ) : Condition() {
        /**
         * require throws IllegalArgumentException when both bounds are null, so the converter
         * returns null for such periods instead of building one.
         */
        init {
            // At least one bound of the period must be given
            require(start != null || end != null)
        }
    }
}
