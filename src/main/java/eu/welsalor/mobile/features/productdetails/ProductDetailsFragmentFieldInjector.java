/*
 * Static setters that each assign one dependency into a package-visible field of a
 * ProductDetailsFragment, with one setter per field. None of them checks for null or for an
 * earlier value, so a second call replaces the first. They write the fields directly, so those
 * fields cannot be private, and they stay null until the matching setter has run.
 */
package eu.welsalor.mobile.features.productdetails;

import eu.welsalor.mobile.domain.usecase.permissions.RequestCameraPermission;
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher;
import eu.welsalor.mobile.features.productdetails.share.ShareProductFromDetails;
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource;
import eu.welsalor.mobile.tracking.TrackAuthContext;
import eu.welsalor.mobile.ui.font.FontProvider;

/** Sets the injected dependencies on a ProductDetailsFragment. */
public final class ProductDetailsFragmentFieldInjector {
    /**
     * Writes findSimilarProductsPresenter; in this class, setter names and field names differ, so
     * trace each dependency by the field it assigns.
     */
    public static void setPresenter(ProductDetailsFragment surrogate, SimilarProductsController injectedValue) {
        surrogate.findSimilarProductsPresenter = injectedValue;
    }

    public static void setFontProvider(ProductDetailsFragment surrogate, FontProvider injectedValue) {
        surrogate.fontProvider = injectedValue;
    }

    public static void setPackshotLoader(ProductDetailsFragment surrogate, PackshotSource injectedValue) {
        surrogate.getBestMatchingImagesForScreen = injectedValue;
    }

    public static void setAddToCartDialog(ProductDetailsFragment surrogate, SizeSelectionLauncher injectedValue) {
        surrogate.getOrCreateSizeSelectionDialogAndAwaitResult = injectedValue;
    }

    public static void setPermissionUseCase(ProductDetailsFragment surrogate, RequestCameraPermission injectedValue) {
        surrogate.requestCameraPermission = injectedValue;
    }

    public static void setTracker(ProductDetailsFragment surrogate, TrackAuthContext injectedValue) {
        surrogate.setAuthPlaceContext = injectedValue;
    }

    public static void setShareHandler(ProductDetailsFragment surrogate, ShareProductFromDetails injectedValue) {
        surrogate.shareProductFromDetails = injectedValue;
    }

}
