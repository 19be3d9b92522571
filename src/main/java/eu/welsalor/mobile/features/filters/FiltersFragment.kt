/*
 * Hosts the filters flow in a fragment. Hilt injects the external navigator and the Coil image
 * loader. The fragment-scoped FiltersViewModel and the navigator go to the Compose
 * FiltersNavigation graph, which is wrapped in ProvideCoilImageLoader. The ViewModel is
 * initialized once the view exists. newInstance stores the screen arguments under a fixed key, and
 * tag exposes the class name.
 */
package eu.welsalor.mobile.features.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import coil.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.features.filters.compose.navigation.FiltersNavigator as FiltersNavigation
import eu.welsalor.mobile.features.filters.internal.FiltersNavigator
import eu.welsalor.mobile.features.filters.internal.FiltersViewModel
import eu.welsalor.mobile.ui.design.compose.coil.ProvideCoilImageLoader
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject

@AndroidEntryPoint
internal class FiltersFragment() : Hilt_FiltersFragment() {

    @Inject lateinit var navigator: FiltersNavigator
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes while views are rebuilt around it.
     */
    private val viewModel: FiltersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        ProvideCoilImageLoader {
            FiltersNavigation(
                viewModel = viewModel,
                externalNavigator = navigator,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, which can happen more than once for the same ViewModel
        // instance because the ViewModel outlives the view.
        viewModel.initialize()
    }

    companion object {

        /**
         * Fully qualified class name, exposed read-only through tag.
         */
        private val TAG = FiltersFragment::class.java.name

        fun newInstance(screenArgs: FilterScreenArgs): FiltersFragment {
            return FiltersFragment().withArguments("EXTRA_FILTER_SCREEN_ARGS" to screenArgs)
        }

        val tag: String
            get() = TAG
    }
}
