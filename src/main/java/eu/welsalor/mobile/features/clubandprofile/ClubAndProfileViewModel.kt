/*
 * Holds the tab list, the selected page and the promotions badge data for the club and profile
 * pager. The observed tab flow feeds two LiveData streams. One pairs the tabs with the selected
 * index; the other finds the Promotions tab's index and pairs it with a count. Selection goes
 * through setCurrentTabIndex, which reads the latest emitted state, and each login state emission
 * refreshes club card promotions.
 */
package eu.welsalor.mobile.features.clubandprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.clubandprofile.ClubAndProfileCountFlow
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab
import eu.welsalor.mobile.domain.usecase.GetClubCardPromotions
import eu.welsalor.mobile.domain.usecase.ObserveProfileTabs
import eu.welsalor.mobile.libraries.utils.flow.combine
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.max

class ClubAndProfileViewModel(
    private val openSettingsScreen: NavigateToSettings,
    private val getClubCardPromotions: GetClubCardPromotions,
    private val loginStore: SessionStore,
    observeProfileTabs: ObserveProfileTabs,
    promotionsCountStateObservable: ClubAndProfileCountFlow,
) : ViewModel() {
    /**
     * distinctUntilChanged stops equal tab lists from re-emitting through both derived streams.
     */
    private val profileTabs: Flow<List<ClubAndProfileTab>> =
        observeProfileTabs.observeTabs().distinctUntilChanged()

    /**
     * Raw requested index; it is not reset when the tab list shrinks, only masked when state is
     * built.
     */
    private val selectedTabIndex = MutableStateFlow(0)

    /**
     * An index past the current list shows the first tab; for example, a selected index of 3 with
     * two tabs gives position 0.
     */
    private val state: LiveData<ViewPagerState> = profileTabs
        .combine(selectedTabIndex) { items, selected ->
            ViewPagerState(items = items, selectedPosition = if (selected < items.size) selected else 0)
        }
        .asLiveData()

    /**
     * The tab index is -1 when the list has no Promotions tab, and nothing is emitted until both
     * the count and the tabs have emitted.
     */
    private val promotionsState: LiveData<PromotionsTabInfo> =
        promotionsCountStateObservable
            .countFlow()
            .combine(profileTabs, ::Pair)
            .map { (count, tabs) ->
                PromotionsTabInfo(tabs.indexOf(ClubAndProfileTab.Promotions), count)
            }
            .asLiveData()

    /**
     * Null until promotionsState has emitted while being observed.
     */
    fun getCurrentPromotions(): PromotionsTabInfo? = promotionsState.value

    fun getPromotionsState(): LiveData<PromotionsTabInfo> = promotionsState

    fun getState(): LiveData<ViewPagerState> = state

    fun openSettings() {
        openSettingsScreen.navigateToSettings()
    }

    init {
        observeLoginState()
    }

    /**
     * Started from init, so promotions are requested on every login state emission, including the
     * first, for as long as viewModelScope lives.
     */
    private fun observeLoginState() {
        loginStore.observeLoggedIn()
            .onEach {
                getClubCardPromotions()
            }.launchIn(viewModelScope)
    }

    fun setCurrentTab(tab: ClubAndProfileTab): Job {
        return viewModelScope.launch {
            // Waits for a tab list; a tab not in it gives indexOf -1, which setCurrentTabIndex
            // clamps to 0.
            val tabs = profileTabs.first()
            setCurrentTabIndex(tabs.indexOf(tab))
        }
    }

    fun setCurrentTabIndex(tabIndex: Int) {
        // Does nothing until state holds a value, which requires the LiveData to be observed and
        // to have emitted.
        val items = state.value?.items ?: return
        // Indices past the end fall back to the first tab, negative ones are clamped to it.
        val fixedIndex = if (tabIndex >= items.size) 0 else tabIndex
        selectedTabIndex.value = max(fixedIndex, 0)
    }
}
