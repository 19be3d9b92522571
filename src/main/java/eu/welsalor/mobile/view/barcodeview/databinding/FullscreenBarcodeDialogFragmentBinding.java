/*
 * Gives typed access to the fullscreen barcode dialog layout from an already inflated root, which
 * must be a ConstraintLayout. bind finds the BarcodeView and ImageView below that root by id, in
 * order, and throws a NullPointerException naming the first id it cannot find. The root itself
 * fills both rootView and content.
 */
package eu.welsalor.mobile.view.barcodeview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.barcodeview.BarcodeWidgetIds;
import eu.welsalor.mobile.view.barcodeview.common.BarcodeView;

public final class FullscreenBarcodeDialogFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BarcodeView barcodeView;

    /**
     * Same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView imageView;

    private FullscreenBarcodeDialogFragmentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final BarcodeView barcodeView,
            @NonNull final ConstraintLayout content,
            @NonNull final ImageView imageView
    ) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.content = content;
        this.imageView = imageView;
    }

    @NonNull
    public static FullscreenBarcodeDialogFragmentBinding bind(
            @NonNull final View rootView
    ) {
        // id tracks the lookup in progress; if the image view is missing, the message ends with
        // imageView's resource name.
        int id = BarcodeWidgetIds.barcodeView;
        BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
        if (barcodeView != null) {
            // This cast happens only after the barcode view is found, and it throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = BarcodeWidgetIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                return new FullscreenBarcodeDialogFragmentBinding(
                        (ConstraintLayout) rootView,
                        barcodeView,
                        content,
                        imageView
                );
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
