/*
 * Holds the selection state for the audience preference screen: three items, at most one of them
 * checked, combined with an observed map of image URLs into the state the screen shows. Selecting
 * a type rewrites the checked flags. Saving stores the checked type, falling back to Woman when
 * none is checked, and then emits a Unit event. Creating the view model increments a shown count.
 */
package eu.welsalor.mobile.features.userpreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.domain.usecase.userpreferences.IncrementPreferenceCountUseCase
import eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferencesImages
import eu.welsalor.mobile.domain.usecase.userpreferences.SetOnboardingPreferenceUseCase
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class UserPreferencesViewModel(
    private val saveUserPreferenceInOnboarding: SetOnboardingPreferenceUseCase,
    setUserPreferencesScreenShown: IncrementPreferenceCountUseCase,
    observePreferencesImages: ObservePreferencesImages,
) : ViewModel() {

    /**
     * The items reach the screen in this order, and none starts checked, so hasSelection starts
     * out false.
     */
    private val preferencesState =
        MutableStateFlow(
            listOf(
                UserPreferenceItem(type = Audience.Woman),
                UserPreferenceItem(type = Audience.Man),
                UserPreferenceItem(type = Audience.Child),
            )
        )

    private val eventChannel = EventChannel<Unit>()

    val events = eventChannel.asFlow()

    /**
     * A type missing from the images map gives a null imageUrl for that item. Lazily starts the
     * combining at the first collector and keeps it running for the life of viewModelScope.
     */
    val userPreferencesState =
        preferencesState
            .combine(observePreferencesImages.observeImages()) { preferences, images ->
                preferences.map { preference ->
                    preference.copy(imageUrl = images[preference.type])
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = preferencesState.value,
            )

    /**
     * This depends only on preferencesState, so it updates without waiting for images.
     */
    val hasSelection =
        preferencesState
            .map { it.any(UserPreferenceItem::isChecked) }
            .stateIn(scope = viewModelScope, started = SharingStarted.Lazily, initialValue = false)

    init {
        setUserPreferencesScreenShown.incrementCount()
    }

    /**
     * This compares only the first checked item. When nothing is checked, null never equals a
     * type, so the result is false.
     */
    private fun List<UserPreferenceItem>.hasType(type: Audience) =
        find(UserPreferenceItem::isChecked)?.type == type

    private fun selectedType() =
        preferencesState.value.find(UserPreferenceItem::isChecked)?.type

    /**
     * Emits the same event as saveAndContinue but saves nothing.
     */
    fun emitEvent() {
        eventChannel.emitUnit()
    }

    fun saveAndContinue() {
        saveUserPreferenceInOnboarding.savePreference(selectedType() ?: Audience.Woman)
        eventChannel.emitUnit()
    }

    // Checks only the item of the given type; the list stays as it is when that type is already checked
    fun selectType(type: Audience) {
        preferencesState.update {
            if (it.hasType(type)) {
                it
            } else {
                it.map { item -> item.copy(isChecked = item.type == type) }
            }
        }
    }
}
