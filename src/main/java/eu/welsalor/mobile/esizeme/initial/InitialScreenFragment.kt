/*
 * Hosts the initial screen, builds its ViewModel through the injected assisted factory and reruns
 * the start-up check on every resume, using the cache flag stored in its arguments.
 */
package eu.welsalor.mobile.esizeme.initial

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.esizeme.R
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject

@AndroidEntryPoint
class InitialScreenFragment : HiltInitialScreenFragment(R.layout.composable_host) {

    @Inject
    lateinit var viewModelFactory: InitialFragmentViewModel.Factory

    private val viewModel: InitialFragmentViewModel by viewModels { InitialViewModelFactory(this) }

    /**
     * The flag is false when the key is absent, which makes the ViewModel fetch instead of reading
     * history; newInstance always sets the key.
     */
    private val cacheDataSufficient: Boolean by lazy {
        requireArguments().getBoolean("CACHE_DATA_SUFFICIENT", false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onInitRequested(cacheDataSufficient)
    }

    /**
     * Back publishes Retry, which DefaultFlowStrategy maps to Exit.
     */
    override fun onBackPressed() {
        viewModel.emitInitialEvent()
    }

    companion object {
        fun newInstance(isCacheDataSufficient: Boolean): InitialScreenFragment = InitialScreenFragment().withArguments(
            "CACHE_DATA_SUFFICIENT" to isCacheDataSufficient
        )
    }
}
