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

/**
 * Typed handles to the scanner layout's views. All four children are required, so a binding exists
 * only when every lookup succeeded.
 */
public final class ScannerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final ComposeView previewView;
    @NonNull
    public final CustomToolbar toolbar;

    private ScannerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull DecoratedBarcodeView barcodeView,
            @NonNull ComposeView previewView,
            @NonNull CustomToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.barcodeView = barcodeView;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScannerBinding bind(@NonNull View view) {
        // `id` is set before each lookup. When one returns null, it still holds the ID of the
        // first missing view for the error message below.
        int id = ScannerViewIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = ScannerViewIds.barcodeView;
            DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, id);
            if (barcodeView != null) {
                id = ScannerViewIds.previewView;
                ComposeView previewView = (ComposeView) ViewBindings.findChildViewById(view, id);
                if (previewView != null) {
                    id = ScannerViewIds.toolbar;
                    CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The cast assumes the root passed in is a FrameLayout. Any other view
                        // type throws ClassCastException here.
                        return new ScannerBinding(
                                (FrameLayout) view,
                                contentLayout,
                                barcodeView,
                                previewView,
                                toolbar
                        );
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName throws Resources.NotFoundException
        // if the ID is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
