package eu.welsalor.mobile.domain.model.ixlera

/** True only when both app-level and system-level notifications are enabled. */
public val NotificationsStatus.notificationsEnabled: Boolean
    get() = appNotificationsEnabled && systemNotificationsEnabled
