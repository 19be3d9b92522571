package eu.welsalor.mobile.domain.data.inapppermissions

import eu.welsalor.mobile.utils.result.Result

/**
 * Updates the notifications agreement status.
 */
interface NotificationsAgreementUpdater {

    /**
     * Update notifications agreement.
     *
     * @param userAgreement whether the user has permitted to receive push notifications or not
     */
    suspend fun updateNotificationsAgreement(
        userAgreement: Boolean? = null,
    ): Result<Unit>
}
