/*
 * Holds the home screen's state: it loads the home content document, publishes it as LiveData, and
 * drives an error presenter and a loading indicator around each load. Loads start at construction,
 * on each crucial config emission, on retry from the error presenter and on pull-to-refresh.
 * Loading is switched on when a load starts but switched off only by onStateChanged, which the
 * view calls with its render outcome. Preference and login changes are passed separately to the
 * tab use case and signalled on events.
 */
package eu.welsalor.mobile.features.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveCrucialConfigChanges
import eu.welsalor.mobile.domain.usecase.onboardinghint.ObserveOnboardingHintDisplayed
import eu.welsalor.mobile.domain.usecase.ixlera.LoadHomeContent
import eu.welsalor.mobile.domain.usecase.userpreferences.ObservePreferenceUseCase
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.features.modularview.ResultState
import eu.welsalor.mobile.features.modularview.data.utils.toViewModel
import eu.welsalor.mobile.features.modularview.usecase.SelectTabUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel internal constructor(
    private val openCategoriesListScreen: OpenCategoriesUseCase,
    private val loadHomeContent: LoadHomeContent,
    private val observeCrucialConfigChanges: ObserveCrucialConfigChanges,
    private val observeUserPreference: ObservePreferenceUseCase,
    private val saveInitialHomeTopTab: SelectTabUseCase,
    private val loginStore: SessionStore,
    homeScrollToTopObservable: HomeUpdateSource,
    observeOnboardingHintDisplayed: ObserveOnboardingHintDisplayed,
) : ViewModel() {
    private val eventChannel = EventChannel<Unit>()

    val events: Flow<Unit> = eventChannel.asFlow()

    /**
     * Retrying from the shown error reruns the whole load, so the error is hidden and loading is
     * shown again.
     */
    val errorHandler = ErrorPresenter {
        retry()
    }

    private val mutableDocument = MutableLiveData<DocumentJson>()
    val document: LiveData<DocumentJson> = mutableDocument

    private val mutableOnboardingHintVisible = MutableLiveData<Boolean>()
    val onboardingHintVisible: LiveData<Boolean> = mutableOnboardingHintVisible

    private val mutableLoadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = mutableLoadingState

    val scrollToTop = homeScrollToTopObservable.observeUpdates()
    /**
     * Collection starts eagerly at construction, so the value reads false until the source first
     * emits, even with no subscribers.
     */
    val onboardingHintDisplayed: StateFlow<Boolean> = observeOnboardingHintDisplayed.observe()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Each config emission launches another loadContent, so loads can overlap; the last
        // successful one to finish sets the document.
        observeConfigChanges()
        loadContent()
        observeUserPreferenceChanges()
    }

    private fun loadContent() {
        viewModelScope.launch {
            errorHandler.hideError()
            // Nothing in this coroutine hides loading again; only a Success or Failure passed to
            // onStateChanged does.
            mutableLoadingState.value = LoadingState.Visible()
            val document = loadHomeContent.invoke()
            handleDocument(document)
        }
    }

    private fun observeConfigChanges() {
        observeCrucialConfigChanges()
            .onEach { loadContent() }
            .launchIn(viewModelScope)
    }

    /**
     * On failure, the error is shown and the previously published document stays. On success, the
     * error is hidden and the document is replaced.
     */
    private fun handleDocument(document: Result<DocumentJson>) {
        if (document.isFailure) {
            errorHandler.showError()
        } else {
            errorHandler.hideError()
        }
        if (document.isSuccess) {
            mutableDocument.value = document.getOrNull()
        }
    }

    fun onStateChanged(state: ResultState) {
        when (state) {
            is ResultState.Success -> {
                errorHandler.hideError()
                mutableLoadingState.value = LoadingState.Hidden
            }
            is ResultState.Failure -> {
                errorHandler.showError()
                mutableLoadingState.value = LoadingState.Hidden
            }
            // Idle from the view means rendering is still pending, so the indicator is shown
            // again.
            ResultState.IdleState -> {
                mutableLoadingState.value = LoadingState.Visible()
            }
        }
    }

    /**
     * combine waits until both flows have emitted once. After that, any change to either flow
     * emits, and each emission saves the tab and sends one event.
     */
    private fun observeUserPreferenceChanges() {
        // Re-emit the current preference whenever the login state changes as well
        combine(
            observeUserPreference.observePreference(),
            loginStore.observeLoggedIn()
        ) { userPreference, _ -> userPreference }
            .onEach { saveInitialHomeTopTab.execute(it.toViewModel()) }
            .onEach { eventChannel.emit(Unit) }
            .launchIn(viewModelScope)
    }

    /**
     * The load runs alongside the delay, so the result is applied after whichever takes longer.
     * With delayMills 500, a 200 ms load lands at about 500 ms, and a 900 ms load at about 900 ms.
     * The hint flag stays true for that span, and loadingState is untouched.
     */
    fun onPullToRefresh(delayMills: Long) {
        viewModelScope.launch {
            mutableOnboardingHintVisible.value = true
            val documentRequest = async { loadHomeContent() }
            delay(delayMills)
            handleDocument(documentRequest.await())
            mutableOnboardingHintVisible.value = false
        }
    }

    fun retry() {
        loadContent()
    }

    fun openCategoriesList() {
        openCategoriesListScreen.openCategories()
    }
}
