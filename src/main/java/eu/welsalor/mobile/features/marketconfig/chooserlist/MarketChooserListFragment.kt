/*
 * Shows a list of markets to choose from, with a save button and gradient below it. Row clicks,
 * save clicks and back presses are passed to the view model. The fragment draws two view-model
 * flows: the market list goes to the adapter, and the save-button state sets the button and bottom
 * bar. Both flows are collected only while the view is at least started.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.features.marketconfig.R
import eu.welsalor.mobile.features.marketconfig.databinding.MarketChooserListFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.view.common.itemdecorator.HorizontalDividerDecoration
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MarketChooserListFragment : Hilt_MarketChooserListFragment(
  R.layout.market_chooser_list_fragment,
) {
  @Inject
  lateinit var fontProvider: FontProvider

  /**
   * Lazy so the adapter is built on first use in onViewCreated, after Hilt has filled fontProvider
   * during attach.
   */
  private val adapter: MarketChooserListAdapter by lazy {
    MarketChooserListAdapter(
      fontProvider = fontProvider,
      onMarketClickListener = { viewModel.selectMarket(it) },
    )
  }

  private val viewModel: MarketChooserListViewModel by viewModels()
  private val binding: MarketChooserListFragmentBinding by lifecycleViewBinding(MarketChooserListFragmentBinding::bind)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Tied to this fragment's lifecycle, so the callback goes away with the fragment; while active
    // it replaces default back handling with closeScreen.
    registerBackCallback()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    registerObservers()
    setupSaveButton()
  }

  private fun registerObservers() {
    // Each flow gets its own coroutine because collect never returns, so a second collect in the
    // same block would never start; repeatOnLifecycle stops collection below STARTED and restarts
    // it later.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.saveButtonStateFlow.collect { renderState(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.selectableMarketsFlow.collect { markets -> adapter.submitList(markets) }
      }
    }
  }

  private fun renderState(state: MarketSaveButtonState) {
    updateBottomBarVisibility(state.isVisible)
    binding.saveButton.isEnabled = state.isEnabled
    binding.saveButton.isLoading = state.isLoading
  }

  private fun updateBottomBarVisibility(isVisible: Boolean) {
    // Acts only on a hidden state: it sets the toolbar title and hides the button and gradient,
    // while a true value changes nothing here.
    if (!isVisible) {
      binding.toolbar.setCenteredTitle(TranslationStrings.marketChooserToolbarTitle)
      binding.saveButton.isVisible = false
      binding.gradientView.isVisible = false
    }
  }

  private fun registerBackCallback() {
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      viewModel.closeScreen()
    }
  }

  private fun setupSaveButton() {
    binding.saveButton.setOnClickListener { viewModel.onSaveClick() }
  }

  /**
   * Attaches the adapter, then adds a tinted list divider with a 16 dp horizontal margin converted
   * to pixels.
   */
  private fun setupRecyclerView() = with(binding.recyclerView) {
    adapter = this@MarketChooserListFragment.adapter

    getDrawable(DrawableResources.listDivider)
      .apply { setTint(context.getColor(ColorIds.dividerColor)) }
      .let {
        val dpMargin = 16.dpToPx()
        addItemDecoration(HorizontalDividerDecoration(it, horizontalMarginPx = dpMargin))
      }
  }

  companion object {
    val tag: String = MarketChooserListFragment::class.java.name

    /**
     * Packs both values into the arguments under the keys "markets" and
     * "should_save_button_confirm_change"; any reader must use the same key strings.
     */
    fun newInstance(
      markets: MarketsWithCurrent,
      shouldSaveButtonConfirmChange: Boolean,
    ) = MarketChooserListFragment()
      .withArguments(
        "should_save_button_confirm_change" to shouldSaveButtonConfirmChange,
        "markets" to markets,
      )
  }
}
