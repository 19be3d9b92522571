package eu.welsalor.mobile.features.modularview.data.entities

internal object ConditionParser {

    private val VERSION_REGEX = Regex("version_(\\d+)\\.(\\d+)\\.(\\d+)")

    private val MAX_VERSION_REGEX = Regex("max_version_(\\d+)\\.(\\d+)\\.(\\d+)")

    fun parseCondition(value: String?): Condition? {
        // Null or blank input yields null, which the list reader then drops.
        if (value.isNullOrBlank()) return null

        // Lowercasing makes matching case-insensitive, so "LOGGED_IN" gives LoggedIn.
        val versionString = value.lowercase()

        return when (versionString) {
            "logged_in" -> Condition.LoginState.LoggedIn
            "logged_out" -> Condition.LoginState.LoggedOut
            "not_logged_in" -> Condition.LoginState.LoggedOut

            "registered_for_push" -> Condition.PushRegistration.RegisteredForPush
            "not_registered_for_push" -> Condition.PushRegistration.NotRegisteredForPush

            "club_member" -> Condition.ClubMembership.ClubMember
            "not_club_member" -> Condition.ClubMembership.NonClubMember

            "club_level_1" -> Condition.ClubLevel.ClubLevel1
            "club_level_2" -> Condition.ClubLevel.ClubLevel2
            "club_level_3" -> Condition.ClubLevel.ClubLevel3

            "android" -> Condition.Platform.Android
            "ios" -> Condition.Platform.Ios

            "tryon_device_supported" -> Condition.TryOnDeviceSupported

            else -> when {
                // matches needs the whole string and exactly three numeric parts.
                // "max_version_1.2.3" gives MaxVersion("1.2.3"), and "version_1.2" gives null.
                MAX_VERSION_REGEX.matches(versionString) -> Condition.MaxVersion(
                    versionString.stripMaxVersionPrefix()
                )

                VERSION_REGEX.matches(versionString) -> Condition.Version(
                    versionString.stripVersionPrefix()
                )

                else -> null
            }
        }
    }

    private fun String.stripVersionPrefix(): String =
        removePrefix("version_")

    private fun String.stripMaxVersionPrefix(): String =
        removePrefix("max_version_")
}
