/*
 * Renders the maintenance screen and forwards user input to MaintenanceViewModel. Back presses and
 * taps on the action button become view-model calls, and the loading flag drives the button's
 * loading state. The back callback is registered on attach, and the click listener and observer
 * are set once the view exists.
 */
package eu.welsalor.mobile.maintenance.internal

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.maintenance.MaintenanceLayouts
import eu.welsalor.mobile.maintenance.databinding.MaintenanceFragmentBinding
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

@AndroidEntryPoint
internal class MaintenanceFragment : HiltBaseFragment(MaintenanceLayouts.maintenanceFragmentLayout) {

    @Inject
    lateinit var viewModelFactory: MaintenanceViewModel.Factory

    private val binding: MaintenanceFragmentBinding by lifecycleViewBinding(MaintenanceFragmentBinding::bind)

    /**
     * Built through the injected factory, so it must not be read before injection.
     */
    private val viewModel: MaintenanceViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
        observeLoading()
    }

    private fun registerBackCallback() {
        // The callback is bound to this fragment's lifecycle and replaces the default back
        // behaviour while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener {
            viewModel.onTryAgainClicked()
        }
    }

    private fun observeLoading() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.actionButton.isLoading = it
        }
    }
}
