/*
 * Hosts the categories Compose screen in a fragment and turns its four user actions into
 * navigation through use cases that Hilt injects. A category tap passes the category's id value,
 * name and original name to the product list. Text search navigates directly. Photo and barcode
 * search run in the fragment's lifecycleScope, so that work is cancelled when the fragment is
 * destroyed. The barcode path stores the Categories entry point before launching, so the context
 * is already recorded when the scanner screen opens.
 */
package eu.welsalor.mobile.features.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.FindProductsByPicture
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearch
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductList
import eu.welsalor.mobile.navigation.domain.usecase.OpenSearchProductByBarcodeScreen
import eu.welsalor.mobile.tracking.EntryPoint
import eu.welsalor.mobile.tracking.TrackBarcodeContext
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A fragment that displays a list of categories. Tapping on a category opens a product list screen.
 * */
@AndroidEntryPoint
internal class CategoriesFragment : Hilt_CategoriesFragment() {

    @Inject
    lateinit var openProductList: OpenProductList

    @Inject
    lateinit var navigateToOpenSearchScreen: NavigateToSearch

    @Inject
    lateinit var openFindProductsByPicture: FindProductsByPicture

    @Inject
    lateinit var setBarcodeContext: TrackBarcodeContext

    @Inject
    lateinit var openSearchProductByBarcodeScreen: OpenSearchProductByBarcodeScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            CategoriesGraph(
                onOpenProductList = { category ->
                    openProductList.openProductList(
                        category.id.value,
                        category.name,
                        category.originalName,
                    )
                },
                onSearchByTextClick = {
                    navigateToOpenSearchScreen.navigateToSearch()
                },
                onSearchByPhotoClick = {
                    lifecycleScope.launch {
                        // Runs inside a coroutine so the call may suspend without blocking the UI
                        // thread.
                        openFindProductsByPicture.invoke()
                    }
                },
                onSearchByBarcodeClick = {
                    setBarcodeContext.storeBarcodeContext(EntryPoint.Categories)
                    lifecycleScope.launch {
                        // Starts only after the barcode context has been stored synchronously
                        // above.
                        openSearchProductByBarcodeScreen()
                    }
                },
            )
        }
    }

    companion object {

        private val TAG = CategoriesFragment::class.java.simpleName

        /**
         * Returns a new fragment with no arguments; all its dependencies come from injection.
         */
        fun createInstance() = CategoriesFragment()
    }
}
