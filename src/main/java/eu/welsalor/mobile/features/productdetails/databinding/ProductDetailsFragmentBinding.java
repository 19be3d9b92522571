/*
 * Gives typed access to the product details fragment layout, whose root is an ErrorHandlingLayout.
 * bind looks up eight child views by the ids in ProductDetailsIds, in order, and takes errorLayout
 * from the root itself. It then builds the binding, or throws a NullPointerException that names
 * the first id not found.
 */
package eu.welsalor.mobile.features.productdetails.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.productdetails.ProductDetailsIds;
import eu.welsalor.mobile.ui.view.divider.Divider;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.loading.LoadingView;
import eu.welsalor.mobile.view.sizelistview.SizeListView;

public final class ProductDetailsFragmentBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ErrorHandlingLayout.
     */
    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final Divider divider;

    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the same object as rootView, because bind sets both from the one root view.
     */
    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final SizeListView sizeListView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private ProductDetailsFragmentBinding(
            @NonNull ErrorHandlingLayout rootView,
            @NonNull CustomToolbar toolbar,
            @NonNull Divider divider,
            @NonNull TextView subtitleText,
            @NonNull ErrorHandlingLayout errorLayout,
            @NonNull EditText editText,
            @NonNull LoadingView loadingView,
            @NonNull SizeListView sizeListView,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.errorLayout = errorLayout;
        this.editText = editText;
        this.loadingView = loadingView;
        this.sizeListView = sizeListView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ErrorHandlingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailsFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If, for example, the divider lookup fails, id still holds ProductDetailsIds.divider and
        // the code after the block reports it; subtitleText and the later views are never
        // searched.
        missingId: {
            id = ProductDetailsIds.toolbar;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ProductDetailsIds.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ProductDetailsIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // No lookup happens here: the root is cast, so no id is involved and the missing-id
            // path cannot be reached. A root of another type throws ClassCastException here,
            // before editText is searched.
            ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

            id = ProductDetailsIds.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = ProductDetailsIds.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ProductDetailsIds.sizeListView;
            SizeListView sizeListView = ViewBindings.findChildViewById(rootView, id);
            if (sizeListView == null) {
                break missingId;
            }

            id = ProductDetailsIds.contentLayout;
            // The layout must use LinearLayout or a subclass at this id, or the typed assignment
            // throws ClassCastException.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ProductDetailsIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, and both casts yield the same
            // object as errorLayout.
            return new ProductDetailsFragmentBinding((ErrorHandlingLayout) rootView, toolbar, divider,
                    subtitleText, errorLayout, editText, loadingView, sizeListView, contentLayout,
                    recyclerView);
        }
        // Same failure path as in the other bindings: the id left by the break becomes a resource
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
