/*
 * Hosts the size table Compose screen in a fragment and turns the view model's one-off actions
 * into navigation. composeView builds the view around SizeTableScreen. Once the view exists,
 * initObservers collects viewModel.actions, and handleAction sends each action either back or to a
 * website. Callers pass arguments in through newInstance.
 */
package eu.welsalor.mobile.features.sizetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.features.sizetable.ui.SizeTableScreen
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SizeTableFragment : Hilt_SizeTableFragment() {

    @Inject
    lateinit var openWebsite: OpenWebsiteScreen

    @Inject
    lateinit var navigateBack: NavigateBackMain

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes.
     */
    private val viewModel: SizeTableViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        SizeTableScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun openUrl(url: String) {
        openWebsite.invoke(url)
    }

    private fun handleAction(sizeTableAction: SizeTableAction) {
        when (sizeTableAction) {
            SizeTableAction.Dismiss -> navigateBack()
            is SizeTableAction.OpenWebView -> openUrl(sizeTableAction.url)
        }
    }

    private fun initObservers() {
        val actions = viewModel.actions
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // action is handled while the screen is stopped; the scope ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions
                    .collect { handleAction(it) }
            }
        }
    }

    companion object {
        private val TAG = SizeTableFragment::class.java.name

        /**
         * scanId may be null. The three values are stored under fixed string keys, which any
         * reader of the arguments must use.
         */
        fun newInstance(
            sizeTable: ProductSizeTable,
            modelCode: String,
            scanId: ScanId?
        ): SizeTableFragment =
            SizeTableFragment().withArguments(
                "sizeTable" to sizeTable,
                "modelCode" to modelCode,
                "scanId" to scanId,
            )
    }
}
