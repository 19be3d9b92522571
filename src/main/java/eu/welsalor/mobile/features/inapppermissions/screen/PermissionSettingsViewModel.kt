/*
 * Backs a notification permission settings screen whose switch combines the stored preference with
 * the system-level notification setting, while toggling goes through the permission service. A
 * failed change emits on uiState so the screen can reload. Enabling notifications that the system
 * blocks sends a one-shot event on eventFlow. Opening the system settings is delegated to the
 * navigation use case.
 */
package eu.welsalor.mobile.features.inapppermissions.screen

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPermissionService
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.navigation.domain.usecase.OpenAppNotificationSettingsScreen
import eu.welsalor.mobile.utils.android.viewmodel.ProviderViewModelFactory
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

import javax.inject.Provider

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

class PermissionSettingsViewModel(
    private val notificationPermissionStore: NotificationPreferences,
    private val notificationPermissionManager: NotificationPermissionService,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val openAppNotificationSettings: OpenAppNotificationSettingsScreen,
) : ViewModel() {
    /**
     * Buffered so send rarely suspends, and receiveAsFlow hands each event to a single collector,
     * once.
     */
    private val eventChannel = Channel<Unit>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * With no replay or buffer, an emit while nothing collects uiState is dropped.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    val uiState = refreshSignal.asSharedFlow()

    val pushPermissionEnabled =
        notificationPermissionStore
            .observeNotificationsEnabled()
            .map { storedValue ->
                storedValue && notificationManagerCompat.areNotificationsEnabled()
            }
            .onEach {
                notificationPermissionManager.refreshNotificationsAgreement()
            }

    fun openNotificationSettings() {
        openAppNotificationSettings.open()
    }

    fun onPushPermissionChange(enabled: Boolean) = viewModelScope.launch {
        setNotificationsEnabled(enabled)
        // Checked after the service call finishes, so the event follows any failure signal, and it
        // fires only when enabling while the system blocks notifications.
        if (!notificationManagerCompat.areNotificationsEnabled() && enabled) {
            eventChannel.send(Unit)
        }
    }

    private suspend fun setNotificationsEnabled(enabled: Boolean) {
        notificationPermissionManager.setNotificationsEnabled(enabled)
            .onSuccess {
                notificationPermissionStore.setNotificationsAgreement(false)
            }
            .onFailure {
                Timber.d(it)
                refreshSignal.emit(Unit)
            }
    }

    class PermissionSettingsViewModelFactory(
        provider: Provider<PermissionSettingsViewModel>,
    ) : ProviderViewModelFactory<PermissionSettingsViewModel>(provider)
}
