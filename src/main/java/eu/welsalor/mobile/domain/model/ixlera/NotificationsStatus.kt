package eu.welsalor.mobile.domain.model.ixlera

/**
 * Aggregate status for push-notification configuration.
 */
public data class NotificationsStatus(
    public val appNotificationsEnabled: Boolean,
    public val systemNotificationsEnabled: Boolean,
    public val isRegistered: Boolean,
)
