/*
 * Shows the favorites-unavailable screen inside a fragment whose view is built with Compose. Hilt
 * injects the categories use case, and the screen's button uses it to open the categories list.
 */
package eu.welsalor.mobile.features.favorites.internal.unavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject

@AndroidEntryPoint
internal class FavoritesUnavailableFragment : Hilt_FavoritesUnavailableFragment() {

    /**
     * Hilt sets this field before onCreateView runs, and the field is only read inside the click
     * lambda.
     */
    @Inject
    lateinit var openCategoriesListScreen: OpenCategoriesUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        FavoritesUnavailableScreen(
            modifier = Modifier.fillMaxSize(),
            onButtonClick = { openCategoriesListScreen.openCategories() },
        )
    }

    companion object {
        /**
         * Uses the fully qualified class name, so the tag matches this fragment class only.
         */
        val TAG: String = FavoritesUnavailableFragment::class.java.name

        /**
         * Builds the fragment with no arguments because the fragment reads none.
         */
        fun newInstance() = FavoritesUnavailableFragment()
    }
}
