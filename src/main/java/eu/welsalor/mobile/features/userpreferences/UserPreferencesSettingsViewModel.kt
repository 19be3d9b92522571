package eu.welsalor.mobile.features.userpreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferenceUseCase
import eu.welsalor.mobile.domain.usecase.userpreferences.SetSettingsPreferenceUseCase
import eu.welsalor.mobile.navigation.domain.usecase.CompleteNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for Settings preference Screen.
 *
 * This view model manages the following responsibilities:
 * - Saving the selected audience preference.
 * - Closing the screen.
 *
 * @property [saveUserPreferenceInSettings] The use case for updating the user audience preferences state.
 * @property [closeUserPreferencesSettingsScreen] The use case for closing the screen.
 *
 * The ViewModel expose the User Preferences State as [StateFlow].
 */
class UserPreferencesSettingsViewModel(
    private val saveUserPreferenceInSettings: SetSettingsPreferenceUseCase,
    private val closeUserPreferencesSettingsScreen: CompleteNavigation,
    observeUserPreference: ObservePreferenceUseCase,
) : ViewModel() {

    /**
     * Fixed display order. Each isChecked is recomputed from the observed preference, so an
     * observed value that matches no type leaves all items unchecked.
     */
    private val initialItems = listOf(
        UserPreferenceItem(type = Audience.Woman),
        UserPreferenceItem(type = Audience.Man),
        UserPreferenceItem(type = Audience.Child),
    )

    private val mutableState: MutableStateFlow<List<UserPreferenceItem>> = MutableStateFlow(initialItems)

    /**
     * StateFlow of the user preference items, where an item is checked
     * when its type matches the observed user preference.
     */
    private val userPreferencesStateFlow = combine(
        mutableState,
        observeUserPreference.observePreference(),
    ) { items, selectedItem ->
        items.map { item ->
            item.copy(isChecked = item.type == selectedItem)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = initialItems,
    )

    /**
     * Collection starts with the first subscriber and runs until viewModelScope ends. Before the
     * first combined emission, subscribers see initialItems, all unchecked.
     */
    fun getUserPreferencesStateFlow(): StateFlow<List<UserPreferenceItem>> {
        return userPreferencesStateFlow
    }

    fun closeScreen() {
        closeUserPreferencesSettingsScreen.complete()
    }

    /**
     * Saves the selected [Audience] preferences.
     *
     * @param [selectedType] The [Audience] type to set as preferences in the app.
     */
    fun saveUserPreference(selectedType: Audience) {
        // Nothing is checked here. The list changes only when the observed preference emits the
        // saved value.
        saveUserPreferenceInSettings.savePreference(selectedType)
    }
}
