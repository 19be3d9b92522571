/*
 * Models the club screen as loading or as one of three content variants. Every variant carries the
 * club-delay flag and the loading-error status, so the state extensions can change either one
 * without touching the variant's data.
 */
package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus

sealed interface ClubScreenState {
    data object Loading : ClubScreenState
    /**
     * Each variant defaults to no delay and LoadingError.Hidden, so an error status sits on top of
     * the shown data instead of replacing it.
     */
    sealed interface Content : ClubScreenState {
        val isClubDelayEnabled: Boolean
        val clubLoadingError: LoadingError

        /**
         * A card with no member status or level list.
         */
        data class BarcodeOnly(
            override val isClubDelayEnabled: Boolean = false,
            override val clubLoadingError: LoadingError = LoadingError.Hidden,
            val canAddBirthDate: Boolean = false,
            val clubCard: ClubCard
        ) : Content

        data class NoClubData(
            override val isClubDelayEnabled: Boolean = false,
            override val clubLoadingError: LoadingError = LoadingError.Hidden
        ) : Content

        /**
         * Unlike BarcodeOnly, canAddBirthDate has no default here and must be passed.
         */
        data class BarcodeAndClubStatus(
            override val isClubDelayEnabled: Boolean = false,
            override val clubLoadingError: LoadingError = LoadingError.Hidden,
            val canAddBirthDate: Boolean,
            val clubCard: ClubCard,
            val clubMemberStatus: ClubMemberStatus,
            val clubConfigLevels: List<ClubConfigLevel>,
            val levelDegradationWarning: ClubLevelVisibility
        ) : Content
    }
}
