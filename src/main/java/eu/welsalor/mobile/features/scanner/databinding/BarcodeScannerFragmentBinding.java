/*
 * Binds an already inflated scanner view tree to typed fields. bind looks up four required
 * children by ID. Only when all four are present does it build an immutable binding whose root is
 * the view passed in. Callers then reach the content layout, the DecoratedBarcodeView, the
 * ComposeView and the toolbar through public final fields, and getRoot returns the top
 * FrameLayout.
 */
package eu.welsalor.mobile.features.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.scanner.ScannerViewIds;

public final class BarcodeScannerFragmentBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout barcodeScannerLayout;
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final ComposeView cameraPermissionView;
    @NonNull
    public final CustomToolbar toolbar;

    private BarcodeScannerFragmentBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ConstraintLayout barcodeScannerLayout,
            @NonNull DecoratedBarcodeView barcodeView,
            @NonNull ComposeView cameraPermissionView,
            @NonNull CustomToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.barcodeScannerLayout = barcodeScannerLayout;
        this.barcodeView = barcodeView;
        this.cameraPermissionView = cameraPermissionView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * The view must be the layout's top FrameLayout, because it is cast to that type. The lookups
     * are nested, so each one runs only when every earlier child was found.
     */
    @NonNull
    public static BarcodeScannerFragmentBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup just tried, so it still names the missing child
        // when the error is built; a missing toolbar, for example, leaves id at
        // ScannerViewIds.toolbar.
        int id = ScannerViewIds.contentLayout;
        ConstraintLayout barcodeScannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (barcodeScannerLayout != null) {
            id = ScannerViewIds.barcodeView;
            DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, id);
            if (barcodeView != null) {
                id = ScannerViewIds.previewView;
                ComposeView cameraPermissionView = (ComposeView) ViewBindings.findChildViewById(view, id);
                if (cameraPermissionView != null) {
                    id = ScannerViewIds.toolbar;
                    CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new BarcodeScannerFragmentBinding(
                                (FrameLayout) view,
                                barcodeScannerLayout,
                                barcodeView,
                                cameraPermissionView,
                                toolbar
                        );
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
