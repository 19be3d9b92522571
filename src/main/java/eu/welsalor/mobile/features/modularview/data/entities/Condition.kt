package eu.welsalor.mobile.features.modularview.data.entities

/**
 * These are the conditions ConditionParser and ConditionListJsonAdapter can produce.
 */
@Suppress("ClassNaming")
sealed class Condition {

    sealed class ClubMembership : Condition() {

        object ClubMember : ClubMembership()

        object NonClubMember : ClubMembership()
    }

    sealed class ClubLevel : Condition() {

        object ClubLevel1 : ClubLevel()

        object ClubLevel2 : ClubLevel()

        object ClubLevel3 : ClubLevel()
    }

    sealed class PushRegistration : Condition() {

        object RegisteredForPush : PushRegistration()

        object NotRegisteredForPush : PushRegistration()
    }

    sealed class LoginState : Condition() {

        object LoggedOut : LoginState()

        object LoggedIn : LoginState()
    }

    /**
     * name is the dotted version with its prefix removed, e.g. "2.10.0".
     */
    data class Version(val name: String) : Condition()

    data class MaxVersion(val name: String) : Condition()

    sealed class Platform : Condition() {

        object Android : Platform()

        object Ios : Platform()
    }

    /**
     * Either bound may be null or blank, but a parsed period has at least one non-blank bound.
     */
    data class TimePeriod(
        val start: String?,
        val end: String?
    ) : Condition()

    object TryOnDeviceSupported : Condition()
}
