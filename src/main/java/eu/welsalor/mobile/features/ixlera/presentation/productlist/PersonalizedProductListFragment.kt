/*
 * Hosts the personalized product list as a Compose screen inside a Hilt-injected fragment.
 * onCreateView returns a ComposeView that wraps PersonalizedProductListRoute in the Coil image
 * loader provider and passes it the injected navigator. The fragment-scoped view model records a
 * screen view whenever the fragment stops. newInstance builds the fragment with its title and
 * personalization data as arguments.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.PersonalizedProductListRoute
import eu.welsalor.mobile.features.ixlera.presentation.productlist.compose.ProductListActions
import eu.welsalor.mobile.ui.design.compose.coil.ProvideCoilImageLoader
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject

@AndroidEntryPoint
public class PersonalizedProductListFragment : Hilt_PersonalizedProductListFragment() {

    @Inject
    public lateinit var externalNavigator: ProductListActions

    private val viewModel: PersonalizedProductListViewModel by viewModels()

    /**
     * A screen view is tracked on every stop, before the superclass handles the stop, so a
     * fragment stopped three times tracks three views.
     */
    override fun onStop() {
        viewModel.trackScreenView()
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return composeView {
            ProvideCoilImageLoader {
                PersonalizedProductListRoute(
                    externalNavigator = externalNavigator,
                )
            }
        }
    }

    public companion object {

        /**
         * The !! throws only if simpleName is null, which cannot happen for this named class.
         */
        private val CLASS_NAME: String = PersonalizedProductListFragment::class.simpleName!!

        /**
         * The arguments are stored under the literal keys TITLE and PERSONALIZATION_DATA, so any
         * code that reads them must use the same strings.
         */
        public fun newInstance(title: String, personalizationData: PersonalizationData): PersonalizedProductListFragment {
            return PersonalizedProductListFragment().withArguments(
                "TITLE" to title,
                "PERSONALIZATION_DATA" to personalizationData,
            )
        }
    }
}
