/*
 * Hosts the favorites Compose screen in a Hilt-injected fragment and wires the screen's callbacks
 * to injected collaborators: shares go to the share use case and find-similar clicks go to the
 * navigator.
 */
package eu.welsalor.mobile.features.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.favorites.internal.compose.FavoritesScreen
import eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator
import eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator
import eu.welsalor.mobile.features.favorites.internal.share.ShareProductFromFavorites
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

  companion object {

    /**
     * Fully qualified class name, unique per class.
     */
    val TAG: String = FavoritesFragment::class.java.name

    fun newInstance(): FavoritesFragment = FavoritesFragment()
  }

  /**
   * Hilt sets these fields before onCreateView runs, so the callbacks below can read them.
   */
  @Inject internal lateinit var externalNavigator: ExternalNavigator

  @Inject internal lateinit var shareProductFromFavorites: ShareProductFromFavorites

  @Inject internal lateinit var openFindSimilarProducts: FindSimilarProductsNavigator

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = composeView {
    FavoritesScreen(
      externalNavigator = externalNavigator,
      onShareClicked = { product ->
        viewLifecycleOwner.lifecycleScope.launch {
          shareProductFromFavorites(product)
        }
      },
      onFindSimilarClicked = { productId: String ->
        openFindSimilarProducts.onFindSimilarProductsClicked(productId)
      },
    )
  }
}
