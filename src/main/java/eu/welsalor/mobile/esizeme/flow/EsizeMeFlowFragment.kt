/*
 * Runs a multi-step flow inside one container by observing the view model's state and swapping in
 * one child fragment per state. The view model is built from the flow type's strategy and the
 * injected result bus. The flow type, tracking context and external-navigation flag are read
 * lazily from arguments that create puts in place, so the fragment must be built through create.
 * An Exit state shows nothing and instead passes the selected scan id back to the view model.
 */
package eu.welsalor.mobile.esizeme.flow

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.esizeme.R
import eu.welsalor.mobile.esizeme.databinding.EsizemeContainerFragmentBinding
import eu.welsalor.mobile.esizeme.findscanstore.FindStoresWithScannerFragment
import eu.welsalor.mobile.esizeme.fitscreen.FitScreenFragment
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.flow.model.FlowState.Exit
import eu.welsalor.mobile.esizeme.flow.model.FlowState.Finished
import eu.welsalor.mobile.esizeme.flow.model.FlowState.FitScreen
import eu.welsalor.mobile.esizeme.flow.model.FlowState.InitialScreen
import eu.welsalor.mobile.esizeme.flow.model.FlowState.PhoneConfirmation
import eu.welsalor.mobile.esizeme.flow.model.FlowState.ScanStore
import eu.welsalor.mobile.esizeme.flow.model.FlowState.SmsVerification
import eu.welsalor.mobile.esizeme.flow.model.FlowState.Welcome
import eu.welsalor.mobile.esizeme.initial.InitialScreenFragment
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationFragment
import eu.welsalor.mobile.esizeme.scanlist.ScanListFragment
import eu.welsalor.mobile.esizeme.smsverification.SmsVerificationFragment
import eu.welsalor.mobile.esizeme.welcome.WelcomeFragment
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

class EsizeMeFlowFragment : Hilt_EsizeMeFlowFragment(R.layout.esizeme_container_fragment) {

    private val binding by lifecycleViewBinding(EsizemeContainerFragmentBinding::bind)

    /**
     * The factory ignores modelClass and always builds an EsizeMeFlowViewModel. First access reads
     * flowType and flowScopedObjects, so it needs arguments and injection first; onViewCreated,
     * its first user here, meets both.
     */
    private val viewModel by viewModels<EsizeMeFlowViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    flowType.strategy,
                    flowScopedObjects.resultEventBus,
                ) as T
        }
    }

    @Inject
    lateinit var viewModelFactory: EsizeMeFlowViewModel.ViewModelFactory

    /**
     * On API 33 and later the typed getter is used; older versions use the deprecated untyped
     * getter with a safe cast. The !! throws if the argument is missing or is not a FlowType.
     */
    private val flowType by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_FLOW_TYPE, FlowType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(EXTRA_FLOW_TYPE) as? FlowType
        }
        parcelable!!
    }

    /**
     * Read first in onResume; like flowType, this throws through !! if the arguments lack a
     * ScreenType.
     */
    private val trackingContext by lazy {
        val bundle = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_CONTEXT, ScreenType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(EXTRA_CONTEXT) as? ScreenType
        }
        serializable!!
    }

    private val isStartedFromExternalNavigation by lazy {
        // getBoolean returns false when the key is absent, which matches create's default.
        requireArguments().getBoolean(EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION)
    }

    @Inject
    lateinit var flowScopedObjects: ResultBusHolder

    @Inject
    lateinit var setAuthPlaceContext: TrackAuthContext

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the tracking context is set again each time the screen
        // returns to the foreground.
        setAuthPlaceContext.setAuthContext(trackingContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer is bound to viewLifecycleOwner, it is removed with the view. When
        // the view is recreated, the latest state is delivered again, and showFragment's tag check
        // stops a duplicate replace.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        if (isStartedFromExternalNavigation) {
            // Insets are consumed so the container is not padded again by the hosting screen.
            binding.coordinatorLayout.setOnApplyWindowInsetsListener { _, _ ->
                WindowInsetsCompat.CONSUMED.toWindowInsets()!!
            }
        }
    }

    private fun renderState(state: FlowState) {
        if (state is Exit) {
            if (isStartedFromExternalNavigation) {
                // The finish call depends on how the flow was started; either way no fragment is
                // shown for Exit.
                viewModel.finishScreenWithScanSelection(state.selectedScanId)
            } else {
                viewModel.finishWithScanSelection(state.selectedScanId)
            }
            return
        }
        val fragment = createFragment(state)
        showFragment(fragment)
    }

    private fun createFragment(state: FlowState): StateFragment {
        // A FitScreen state needs a FitScreen flow type to supply sku and scanId, or it throws.
        // Any state not listed here also throws.
        return when (state) {
            is InitialScreen -> InitialScreenFragment.newInstance(state.isCachedDataSufficient)
            is Welcome -> WelcomeFragment.newInstance()
            is PhoneConfirmation -> PhoneConfirmationFragment.newInstance(state.numberWithPrefix)
            is SmsVerification -> SmsVerificationFragment.newInstance(state.numberWithPrefix)
            is Finished -> ScanListFragment.newInstance()
            is ScanStore -> FindStoresWithScannerFragment.newInstance()
            is FitScreen -> (flowType as? FlowType.FitScreen)?.let {
                FitScreenFragment.newInstance(it.sku, it.scanId, state.isForScanSelection)
            } ?: error("Required flow: ${FlowType.FitScreen::class.simpleName} Was: $flowType")
            else -> error("Cannot render state: $state")
        }
    }

    private fun applyAnimations(transaction: FragmentTransaction) {
        val (enter, exit) = Pair(
            DesignR.anim.fragment_enter,
            DesignR.anim.fragment_exit,
        )
        // The same pair serves the pop animations, so going back animates the same way as going
        // forward.
        transaction.setCustomAnimations(enter, exit, enter, exit)
    }

    private fun showFragment(fragment: Fragment) {
        // The tag is the fragment's class name, so there is at most one fragment per class. If
        // that class is already present, the new instance is dropped even when its arguments
        // differ, for example a PhoneConfirmation with a different number.
        val tag = fragment::class.java.name
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.commit {
                applyAnimations(this)
                // Nothing is added to the back stack, so the previous step's fragment is removed
                // rather than kept.
                replace(R.id.container, fragment, tag)
            }
        }
    }

    companion object {

        val TAG: String = EsizeMeFlowFragment::class.java.name

        private const val EXTRA_FLOW_TYPE = "FLOW_TYPE"
        private const val EXTRA_CONTEXT = "CONTEXT"
        private const val EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION = "EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION"

        /**
         * Because the defaulted isStartedFromExternalNavigation sits before context, callers that
         * skip it must pass context by name.
         */
        fun create(
            flowType: FlowType,
            isStartedFromExternalNavigation: Boolean = false,
            context: ScreenType,
        ) = EsizeMeFlowFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_FLOW_TYPE, flowType)
                putSerializable(EXTRA_CONTEXT, context)
                putBoolean(EXTRA_IS_STARTED_FROM_EXTERNAL_NAVIGATION, isStartedFromExternalNavigation)
            }
        }
    }
}
