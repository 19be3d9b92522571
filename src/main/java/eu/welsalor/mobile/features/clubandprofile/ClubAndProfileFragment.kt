/*
 * Hosts a tabbed screen made of a ViewPager2 and a tab strip, both driven by
 * ClubAndProfileViewModel. A user swipe or tab tap reports its index to the view model. The view
 * model then emits a ViewPagerState, and updateContent uses it to rebuild the pages and tab
 * titles, move the pager and tabs to the selected position and reapply the promotions badge. Three
 * one-shot arguments (requested tab, join-club flag and registration result) are each read and
 * then removed from the arguments bundle, so they act only once.
 */
package eu.welsalor.mobile.features.clubandprofile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.designsystem.components.tabs.view.Tab
import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab
import eu.welsalor.mobile.features.clubandprofile.databinding.ClubAndProfileFragmentBinding
import eu.welsalor.mobile.navigation.domain.model.NavigationResult.RegisterUser.Registered
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.setHostLightStatusBars
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class ClubAndProfileFragment : Hilt_ClubAndProfileFragment(R.layout.club_and_profile_fragment) {
    private val binding by lifecycleViewBinding(ClubAndProfileFragmentBinding::bind)

    private val viewModel: ClubAndProfileViewModel by viewModels()

    /**
     * Casts the adapter installed by setupPager. This is valid only between setupPager and
     * onDestroyView, which sets the adapter to null; calling it outside that window makes the cast
     * throw.
     */
    private val pagerAdapter: ClubAndProfilePagerAdapter
        get() = binding.pager.adapter as ClubAndProfilePagerAdapter

    override fun onDestroyView() {
        val pager = ClubAndProfileFragmentBinding.bind(requireView()).pager
        pager.adapter = null
        pager.removeAllViews()
        // Removes every child page fragment in one transaction before super.onDestroyView.
        // commitAllowingStateLoss lets the commit go through even if the state was already saved.
        val transaction = childFragmentManager.beginTransaction()
        val fragments: List<Fragment> = childFragmentManager.fragments
        fragments.forEach {
            transaction.remove(it)
        }
        transaction.commitAllowingStateLoss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, but ARG_TAB is removed after its first use, so only the first
        // resume after arguments are set changes the tab.
        openRequestedTab()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setHostLightStatusBars()

        setupPager()
        setupToolbar()
        observeViewModel()
        showRegistrationSnackbar()
    }

    private fun setupPager() {
        val pager = binding.pager
        // The adapter gets the child fragment manager and the view lifecycle, so page fragments
        // belong to this fragment and follow its view.
        pager.adapter = ClubAndProfilePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        val listener = PageChangeListener(
            onPageChanged = { newPosition: Int -> viewModel.setCurrentTabIndex(newPosition) }
        )
        pager.registerOnPageChangeCallback(listener)
    }

    // Reports a selected page only when the change was caused by scrolling.
    private class PageChangeListener(
        private val onPageChanged: (newPosition: Int) -> Unit
    ) : OnPageChangeCallback() {

        /**
         * Set by every onPageScrolled call. onPageSelected forwards the position only if a scroll
         * callback came before it, then clears the flag for the next selection.
         */
        private var userScrolled = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            userScrolled = true
        }

        override fun onPageSelected(position: Int) {
            if (userScrolled) onPageChanged(position)
            userScrolled = false
        }
    }

    private fun observeViewModel() {
        viewModel.getState().observe(
            viewLifecycleOwner,
            ::updateContent,
        )

        viewModel.getPromotionsState().observe(
            viewLifecycleOwner,
            ::updatePromotionTabBadge,
        )
    }

    private fun openRequestedTab() {
        requireArguments().getParcelable<ClubAndProfileTab>(ARG_TAB)?.let { tab ->
            viewModel.setCurrentTab(tab)
            // With the key gone, later resumes read null and leave the current tab alone.
            arguments?.remove(ARG_TAB)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setMenu(R.menu.menu_club)
        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_settings -> {
                    viewModel.openSettings()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Reads and clears the flag, so it returns true at most once per arguments bundle; later state
     * emissions see false.
     */
    private fun consumeShouldJoinClubInstantly(): Boolean = requireArguments().getBoolean(ARG_SHOULD_JOIN_CLUB_INSTANTLY, false).also {
        arguments?.remove(ARG_SHOULD_JOIN_CLUB_INSTANTLY)
    }

    /**
     * Maps indexOfFirst's -1 to null so callers can stop with the elvis operator.
     */
    private fun findJoinClubTabIndex(state: ViewPagerState): Int? = state.items.indexOfFirst { it is ClubAndProfileTab.JoinClub }.takeIf { it != -1 }

    private fun selectJoinClubTab(
        state: ViewPagerState,
        joinClubTabIndex: Int,
    ): ViewPagerState {
        // Works on a copy of the list, so the received state is left unchanged. For example, items
        // [A, JoinClub(false), B] with index 1 give [A, JoinClub(true), B] with selectedPosition
        // 1.
        val updatedItems = state.items.toMutableList().apply {
            this[joinClubTabIndex] = ClubAndProfileTab.JoinClub(true)
        }
        return state.copy(
            items = updatedItems,
            selectedPosition = joinClubTabIndex,
        )
    }

    private fun applyJoinClubInstantly(state: ViewPagerState): ViewPagerState {
        // The flag is consumed before the tab lookup, so if the first state has no JoinClub tab,
        // the request is dropped for good.
        if (!consumeShouldJoinClubInstantly()) return state

        val joinClubTabIndex = findJoinClubTabIndex(state) ?: return state
        return selectJoinClubTab(state = state, joinClubTabIndex = joinClubTabIndex)
    }

    private fun showRegistrationSnackbar() {
        val args = requireArguments()
        // API 33 and later use the typed getParcelable. Older versions use a safe cast, so a value
        // of another type becomes null and no snackbar is shown.
        val registrationResult = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(
                ARG_REGISTRATION_RESULT,
                Registered::class.java,
            )
        } else {
            // noinspection deprecation
            args.getParcelable<Parcelable>(ARG_REGISTRATION_RESULT) as? Registered
        }

        if (registrationResult != null) {
            binding.root.makeSnackbarRes(getRegistrationMessageRes(registrationResult)).show()
        }
        // Removed whether or not a message was shown, so the snackbar appears only once.
        args.remove(ARG_REGISTRATION_RESULT)
    }

    private fun updateContent(receivedState: ViewPagerState) {
        val state = applyJoinClubInstantly(receivedState)
        // The pages, tab titles and tab listener are rebuilt on every emission. The pager and tab
        // strip are moved only when their position differs, and the pager jumps without animation.
        pagerAdapter.submitItems(state.items)
        binding.tabs.apply {
            // Fresh tabs carry no badge, so the last promotions info is reapplied at the end of
            // this method.
            tabItems = state.items.map { Tab(text = getString(it.titleRes)) }
            onTabSelected = { viewModel.setCurrentTabIndex(it) }
        }

        binding.pager.apply {
            if (currentItem != state.selectedPosition) {
                setCurrentItem(state.selectedPosition, false)
            }
        }
        binding.tabs.apply {
            if (selectedTabIndex != state.selectedPosition) {
                selectedTabIndex = state.selectedPosition
            }
        }

        viewModel.getCurrentPromotions()?.let(::updatePromotionTabBadge)
    }

    private fun updatePromotionTabBadge(promotionsTabInfo: PromotionsTabInfo) {
        // A count of zero or less leaves the tabs as they are, so a badge already shown stays.
        if (promotionsTabInfo.count > 0) {
            binding.tabs.tabItems = buildTabItems(promotionsTabInfo)
        }
    }

    /**
     * Copies the current tabs and adds the badge only at the matching index. For example, tabs [X,
     * Y, Z] with index 2 and count 3 put badge 3 on Z; an index outside the list changes no tab.
     */
    private fun buildTabItems(promotionsTabInfo: PromotionsTabInfo): List<Tab> = binding.tabs.tabItems.mapIndexed { index, tab ->
        if (index == promotionsTabInfo.index) {
            tab.copy(badge = promotionsTabInfo.count)
        } else {
            tab
        }
    }

    @StringRes
    private fun getRegistrationMessageRes(result: Registered): Int = when (result) {
        Registered.WithClub -> TranslationStrings.registeredWithClubMessage
        Registered.WithoutClub -> TranslationStrings.registeredWithoutClubMessage
        Registered.ClubVerificationNeeded -> TranslationStrings.clubVerificationNeededMessage
    }

    companion object {
        /**
         * Every argument is optional. With all defaults, no tab is forced, the join-club step is
         * skipped and no registration message is shown.
         */
        fun create(
            clubAndProfileTab: ClubAndProfileTab? = null,
            shouldJoinClubInstantly: Boolean = false,
            registrationResult: Registered? = null,
        ): ClubAndProfileFragment = ClubAndProfileFragment().withArguments(
            ARG_TAB to clubAndProfileTab,
            ARG_SHOULD_JOIN_CLUB_INSTANTLY to shouldJoinClubInstantly,
            ARG_REGISTRATION_RESULT to registrationResult,
        )

        private const val ARG_TAB = "ARG_TAB"
        private const val ARG_SHOULD_JOIN_CLUB_INSTANTLY = "ARG_SHOULD_JOIN_CLUB_INSTANTLY"
        private const val ARG_REGISTRATION_RESULT = "ARG_REGISTRATION_RESULT"

        private val TAB_CLASS_NAME = ClubAndProfileTab::class.java.name
    }
}
