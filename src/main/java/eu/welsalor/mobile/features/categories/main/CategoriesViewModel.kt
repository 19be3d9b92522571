package eu.welsalor.mobile.features.categories.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.categories.Section
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.domain.usecase.categories.ObserveCategoryTree
import eu.welsalor.mobile.domain.usecase.ixlera.SearchByImageEnabledProvider
import eu.welsalor.mobile.domain.usecase.userpreferences.GetUserPreferenceUseCase
import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.features.categories.model.CategoryMapper
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for the Categories screen, responsible for managing and providing data that the UI observes, and
 * handling UI interactions and data fetching logic.
 */
class CategoriesViewModel(
    private val getUserPreference: GetUserPreferenceUseCase,
    private val categoryItemMapper: CategoryMapper,
    private val observeCategorySections: ObserveCategoryTree,
    searchByImageEnabledProvider: SearchByImageEnabledProvider,
) : ViewModel() {

    private var categoryTabs: List<Section> = emptyList()

    var tabTitles by mutableStateOf(emptyList<String>())
        private set

    var selectedTabIndex by mutableIntStateOf(0)
        private set

    var categoryItems by mutableStateOf(emptyList<CategoryItem>())
        private set

    var screenState by mutableStateOf<CategoriesScreenState>(CategoriesScreenState.Empty)
        private set

    /**
     * This starts visible because init starts loading straight away.
     */
    var progressIndicatorState by mutableStateOf(ProgressOverlayState(isVisible = true))
        private set

    /**
     * Collection is eager and starts from isEnabled(), so the UI reads a real value before the
     * first emission.
     */
    val searchByImageEnabled = searchByImageEnabledProvider
        .observeEnabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = searchByImageEnabledProvider.isEnabled())

    init {
        fetchCategories()
    }

    /**
     * Reloads the categories by calling [fetchCategories].
     */
    fun onRetry() = fetchCategories()

    /**
     * The index must be a position in the tabs last passed to updateCategoryTabs.
     */
    fun onTabSelected(index: Int) {
        viewModelScope.launch {
            selectedTabIndex = index
            categoryItems = categoryItemMapper.toCategoryItems(categoryTabs[index].subcategories)
        }
    }

    /**
     * Fetches the category tree from [observeCategorySections] and updates the UI based on the result.
     * It sets the screen state to [CategoriesScreenState.List] on success or [CategoriesScreenState.Error] on failure,
     * and manages the visibility of the loading progress indicator.
     */
    private fun fetchCategories() {
        viewModelScope.launch {
            screenState = CategoriesScreenState.Empty
            // The overlay stays visible until this load finishes, on both the success and the
            // failure path.
            progressIndicatorState = progressIndicatorState.copy(isVisible = true)

            // Only the first emission is used, so later changes to the tree are not shown until
            // onRetry runs again. A null result is treated as a failed load.
            val categoryTabs = observeCategorySections().first()
            if (categoryTabs != null) {
                updateCategoryTabs(categoryTabs)
            } else {
                screenState = CategoriesScreenState.Error
            }

            progressIndicatorState = progressIndicatorState.copy(isVisible = false)
        }
    }

    /**
     * Audiences other than Man, Woman and Child match no tab, so the first tab is used.
     */
    private fun matchesUserPreference(audience: Audience, categoryType: Section.SectionType) = when (audience) {
        Audience.Man -> categoryType == Section.SectionType.Man
        Audience.Woman -> categoryType == Section.SectionType.Woman
        Audience.Child -> categoryType == Section.SectionType.Child
        else -> false
    }

    /**
     * Updates the UI state with the provided category tabs. It determines the initially selected tab based on
     * user preferences, sets the tab titles, and loads the corresponding category items.
     * The screen state is updated to [CategoriesScreenState.List] or [CategoriesScreenState.Error] if the
     * [categoryTabs] list is empty.
     *
     * @param categoryTabs The list of category tabs to display.
     */
    private fun updateCategoryTabs(categoryTabs: List<Section>) {
        // This is stored before the empty check so that onTabSelected always indexes the most
        // recently loaded list.
        this.categoryTabs = categoryTabs

        if (categoryTabs.isEmpty()) {
            screenState = CategoriesScreenState.Error
            return
        }

        // indexOfFirst returns -1 when no tab matches, so we fall back to the first tab. For
        // example, a Child preference with tabs [Woman, Man] gives -1, which becomes 0.
        val initialTabIndex = categoryTabs
            .indexOfFirst { section -> matchesUserPreference(getUserPreference.getPreference(), section.type) }
            .coerceAtLeast(0)

        tabTitles = categoryTabs.map { section -> section.name }
        selectedTabIndex = 0
        onTabSelected(initialTabIndex)

        screenState = CategoriesScreenState.List
    }

}
