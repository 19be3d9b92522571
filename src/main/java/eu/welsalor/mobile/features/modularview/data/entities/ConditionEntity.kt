/*
 * Closed set of condition values that ConditionParser and ConditionListJsonAdapter produce. Within
 * each nested sealed group the objects are alternatives, such as logged in or logged out. Version,
 * MaxVersion and TimePeriod instead carry the raw strings read from JSON.
 */
package eu.welsalor.mobile.features.modularview.data.entities

@Suppress("ClassNaming")
sealed class ConditionEntity {

    sealed class ClubMembership : ConditionEntity() {

        object ClubMember : ClubMembership()

        object NonClubMember : ClubMembership()
    }

    sealed class ClubLevel : ConditionEntity() {

        object ClubLevel1 : ClubLevel()

        object ClubLevel2 : ClubLevel()

        object ClubLevel3 : ClubLevel()
    }

    sealed class PushRegistration : ConditionEntity() {

        object RegisteredForPush : PushRegistration()

        object NotRegisteredForPush : PushRegistration()
    }

    sealed class LoginState : ConditionEntity() {

        object LoggedOut : LoginState()

        object LoggedIn : LoginState()
    }

    /**
     * name holds only the dotted number with the prefix removed, e.g. "version_1.2.3" gives
     * "1.2.3".
     */
    data class Version(val name: String) : ConditionEntity()

    data class MaxVersion(val name: String) : ConditionEntity()

    sealed class Platform : ConditionEntity() {

        object Android : Platform()

        object Ios : Platform()
    }

    /**
     * A bound may be null or blank, but the adapter builds one only when at least one bound is
     * non-blank.
     */
    data class TimePeriod(
        val start: String?,
        val end: String?
    ) : ConditionEntity()

    object TryOnDeviceSupported : ConditionEntity()
}
