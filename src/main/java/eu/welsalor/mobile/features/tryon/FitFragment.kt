/*
 * Hosts the try-on Compose flow inside a fragment. newInstance puts the product into the arguments
 * under "PRODUCT". onCreateView reads it back and passes it to TryOnNavigator together with the
 * injected navigator, the camera permission check and the feature set. The activity's status bar
 * color is passed down to the Compose tree through the statusBarColor composition local.
 */
package eu.welsalor.mobile.features.tryon

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission
import eu.welsalor.mobile.features.tryon.compose.navigation.TryOnNavigator
import eu.welsalor.mobile.features.tryon.navigation.TryOnExternalNavigator
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject

@AndroidEntryPoint
class FitFragment : Hilt_FitFragment() {

    @Inject
    lateinit var checkCameraPermission: CheckCameraPermission

    @Inject
    lateinit var navigator: TryOnExternalNavigator

    @Inject
    lateinit var config: CartFeatureSet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        val colorFromActivityStatusBar = Color(requireActivity().window.statusBarColor)
        // Without this provider, any read of statusBarColor further down would throw.
        CompositionLocalProvider(
            statusBarColor provides colorFromActivityStatusBar,
        ) {
            TryOnNavigator(
                externalNavigator = navigator,
                product = readProductArgument(),
                checkCameraPermission = checkCameraPermission,
                animate = config.isProductFittingAvailable(),
            )
        }
    }

    private fun readProductArgument(): Product {
        val arguments = requireArguments()
        // API 33 and above offer the typed lookup. Older versions use the untyped one with a safe
        // cast, so a value of another type becomes null.
        val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("PRODUCT", Product::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("PRODUCT") as? Product
        }
        // Throws if the argument is missing or is not a Product, so the fragment must be created
        // through newInstance.
        return product!!
    }

    companion object {

        val TAG: String = FitFragment::class.simpleName!!

        fun newInstance(
            product: Product,
        ): FitFragment = FitFragment().withArguments(
            "PRODUCT" to product,
        )
    }
}
