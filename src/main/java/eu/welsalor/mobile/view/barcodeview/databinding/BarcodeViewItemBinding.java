/*
 * Gives typed access to the barcode item layout's BarcodeView and ImageView. inflate adds that
 * layout into a parent supplied by the caller and binds the parent, so the parent, not a new view,
 * is the root. bind searches below the given root for each child by id, in order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package eu.welsalor.mobile.view.barcodeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.barcodeview.BarcodeViewLayouts;
import eu.welsalor.mobile.view.barcodeview.BarcodeWidgetIds;
import eu.welsalor.mobile.view.barcodeview.common.BarcodeView;

public final class BarcodeViewItemBinding implements ViewBinding {

    /**
     * For inflate this is the parent that received the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeView barcodeView;

    @NonNull
    public final ImageView imageView;

    private BarcodeViewItemBinding(
            @NonNull final View rootView,
            @NonNull final BarcodeView barcodeView,
            @NonNull final ImageView imageView
    ) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.imageView = imageView;
    }

    @NonNull
    public static BarcodeViewItemBinding bind(
            @NonNull final View rootView
    ) {
        // id always holds the id currently sought, so the error below names the first missing
        // view; with the barcode view found but no image view, it reports mergeImageView's
        // resource name.
        int id = BarcodeWidgetIds.mergeBarcodeView;
        BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
        if (barcodeView != null) {
            id = BarcodeWidgetIds.mergeImageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                return new BarcodeViewItemBinding(
                        rootView,
                        barcodeView,
                        imageView
                );
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout into the given parent and binds the parent.
     */
    @NonNull
    public static BarcodeViewItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the layout's views to parent, which is why bind can find them under it.
        inflater.inflate(BarcodeViewLayouts.mergeBarcodeLayout, parent);

        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
