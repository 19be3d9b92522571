/*
 * Maps one condition string to a ConditionEntity after lowercasing it, and returns null for null,
 * blank or unknown input. Fixed keywords are looked up directly. Anything else is tried against
 * the max-version pattern and then the version pattern, and only the numeric part is kept.
 */
package eu.welsalor.mobile.features.modularview.data.entities

internal object ConditionParser {

    /**
     * Needs exactly three numeric parts, so "version_1.2" and "version_1.2.3-beta" both give null.
     */
    private val VERSION_REGEX = Regex("version_(\\d+)\\.(\\d+)\\.(\\d+)")

    private val MAX_VERSION_REGEX = Regex("max_version_(\\d+)\\.(\\d+)\\.(\\d+)")

    fun parseCondition(value: String?): ConditionEntity? {
        if (value.isNullOrBlank()) return null

        val versionString = value.lowercase()

        // Both "logged_out" and "not_logged_in" give LoggedOut; "LOGGED_IN" matches because of the
        // lowercasing.
        return when (versionString) {
            "logged_in" -> ConditionEntity.LoginState.LoggedIn
            "logged_out" -> ConditionEntity.LoginState.LoggedOut
            "not_logged_in" -> ConditionEntity.LoginState.LoggedOut

            "registered_for_push" -> ConditionEntity.PushRegistration.RegisteredForPush
            "not_registered_for_push" -> ConditionEntity.PushRegistration.NotRegisteredForPush

            "club_member" -> ConditionEntity.ClubMembership.ClubMember
            "not_club_member" -> ConditionEntity.ClubMembership.NonClubMember

            "club_level_1" -> ConditionEntity.ClubLevel.ClubLevel1
            "club_level_2" -> ConditionEntity.ClubLevel.ClubLevel2
            "club_level_3" -> ConditionEntity.ClubLevel.ClubLevel3

            "android" -> ConditionEntity.Platform.Android
            "ios" -> ConditionEntity.Platform.Ios

            "tryon_device_supported" -> ConditionEntity.TryOnDeviceSupported

            else -> when {
                // matches tests the whole string, so "max_version_2.0.1" fits only this branch and
                // gives MaxVersion("2.0.1").
                MAX_VERSION_REGEX.matches(versionString) -> ConditionEntity.MaxVersion(
                    versionString.stripMaxVersionPrefix()
                )

                VERSION_REGEX.matches(versionString) -> ConditionEntity.Version(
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
