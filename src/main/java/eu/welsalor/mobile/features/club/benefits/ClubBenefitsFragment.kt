/*
 * Shows club benefits as swipeable pages, one per club status, with a tab row kept in step with
 * the pager. The header type is read from the arguments and passed to the view model. Three
 * LiveData streams are then observed: loading toggles the progress layout, header type sets the
 * toolbar title and adds a header view, and UI state either hides the content or fills the pager
 * and tabs. The pager adapter lives as long as the fragment, so it is detached from the pager when
 * the view is destroyed.
 */
package eu.welsalor.mobile.features.club.benefits

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.designsystem.components.tabs.view.Tab
import eu.welsalor.mobile.domain.model.club.ClubBenefits
import eu.welsalor.mobile.features.club.R
import eu.welsalor.mobile.features.club.databinding.ClubBenefitFragmentBinding
import eu.welsalor.mobile.features.club.databinding.GuestHeaderBinding
import eu.welsalor.mobile.features.club.databinding.UserHeaderBinding
import eu.welsalor.mobile.navigation.domain.model.HeaderType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class ClubBenefitsFragment : Hilt_ClubBenefitsFragment(R.layout.club_benefit_fragment) {
    companion object {
        private const val CLUB_BENEFITS_HEADER_TYPE = "CLUB_BENEFITS_HEADER_TYPE"
        val TAG: String = ClubBenefitsFragment::class.java.name

        /**
         * Stores the header type in the arguments as a Serializable, where onViewCreated requires
         * it.
         */
        fun newInstance(clubBenefitsHeaderType: HeaderType): ClubBenefitsFragment =
            ClubBenefitsFragment().withArguments(
                CLUB_BENEFITS_HEADER_TYPE to clubBenefitsHeaderType
            )
    }

    private val binding: ClubBenefitFragmentBinding by lifecycleViewBinding(ClubBenefitFragmentBinding::bind)
    /**
     * Created once per fragment instance, so it outlives each view.
     */
    private val adapter by lazy {
        ClubStatusAdapter()
    }

    @Inject
    lateinit var viewModelFactory: ClubBenefitsViewModel.ViewModelFactory
    private val viewModel: ClubBenefitsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // The typed getSerializable overload exists from API 33; older versions use the untyped
        // call with a safe cast, which gives null for a value of another type.
        val clubTypeArgument = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(CLUB_BENEFITS_HEADER_TYPE, HeaderType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(CLUB_BENEFITS_HEADER_TYPE) as? HeaderType
        }
        // A missing or mistyped argument throws here, so the fragment must be built through
        // newInstance.
        viewModel.initialize(clubTypeArgument!!)
        setupViewPager()
        observeViewModel()
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        // Clears the pager's adapter when the view is destroyed, so the destroyed pager is not
        // kept reachable through the adapter that outlives it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewPager.adapter = null
            }
        })
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ::renderLoading)
        viewModel.headerType.observe(viewLifecycleOwner, ::renderClubBenefitsHeaderType)
        viewModel.uiState.observe(viewLifecycleOwner, ::renderBenefitsState)
    }

    /**
     * Loading hides the content group; renderSuccess shows it again.
     */
    private fun renderBenefitsState(clubBenefitsState: ClubBenefitsState) {
        when (clubBenefitsState) {
            is ClubBenefitsState.Success ->
                renderSuccess(clubBenefitsState.clubBenefits, clubBenefitsState.clubBenefitsHeaderType)

            is ClubBenefitsState.LoadingState ->
                binding.group.isGone = true
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.progressBarLayout.isVisible = isLoading
    }

    private fun renderClubBenefitsHeaderType(clubBenefitsHeaderType: HeaderType) {
        setHeaderTitle(clubBenefitsHeaderType)
        addHeaderView(clubBenefitsHeaderType)
    }

    private fun setHeaderTitle(clubBenefitsHeaderType: HeaderType) {
        val headerTitle = when (clubBenefitsHeaderType) {
            HeaderType.UserHeaderType -> TranslationStrings.clubBenefitsUserTitle
            HeaderType.GuestHeaderType -> TranslationStrings.clubBenefitsGuestTitle
        }.exhaustive

        binding.toolbar.setCenteredTitle(headerTitle)
    }

    private fun renderSuccess(
        clubBenefits: ClubBenefits,
        clubBenefitsHeaderType: HeaderType
    ) {
        binding.group.isVisible = true
        renderBenefits(clubBenefits)
        // Only guests get the title text set and shown.
        if (clubBenefitsHeaderType == HeaderType.GuestHeaderType) {
            binding.titleTextView.isVisible = true
            binding.titleTextView.text = clubBenefits.title
        }
    }

    private fun renderBenefits(clubBenefits: ClubBenefits) {
        adapter.submitList(clubBenefits.statuses)
        // A null status list gives no tabs, and a status without a name gets an empty tab label;
        // tab i matches page i.
        val tabItems = clubBenefits.statuses.orEmpty().map { item ->
            Tab(text = item.name.orEmpty())
        }
        with(binding.tabsView) {
            this.tabItems = tabItems
            // Reads the index back from the pager, so the highlighted tab matches the page the
            // pager actually shows.
            this.onTabSelected = { index ->
                binding.viewPager.currentItem = index
                binding.tabsView.selectedTabIndex = binding.viewPager.currentItem
            }
        }
        // Swipes update the highlighted tab, so the tabs and pager stay in step whichever one the
        // user moves.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabsView.selectedTabIndex = position
            }
        })
    }

    private fun addHeaderView(clubBenefitsHeaderType: HeaderType) {
        val inflater = LayoutInflater.from(context)
        val headerBinding = when (clubBenefitsHeaderType) {
            HeaderType.UserHeaderType -> UserHeaderBinding.inflate(inflater)
            HeaderType.GuestHeaderType -> GuestHeaderBinding.inflate(inflater)
        }.exhaustive
        binding.contentContainer.addView(headerBinding.root)
    }
}
