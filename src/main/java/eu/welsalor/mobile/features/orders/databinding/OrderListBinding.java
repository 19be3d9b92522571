/*
 * Binds the order list screen. bind() finds the toolbar, a title, icon and subtitle block, a
 * loading bar, a list container and the RecyclerView under the root. The root is cast to
 * ErrorHandlingLayout and serves as both rootView and statusLayout. Lookups run in a fixed order
 * and the first missing child ends the chain, so the exception names its id.
 */
package eu.welsalor.mobile.features.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.orders.OrderViewIds;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class OrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returned by getRoot(). It is the same object as statusLayout, because bind() passes the root
     * for both.
     */
    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final ErrorHandlingLayout statusLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Only bind() calls this constructor. The first and sixth arguments are the same root view,
     * and the arguments line up one to one with the field assignments below.
     */
    private OrderListBinding(@NonNull ErrorHandlingLayout errorHandlingLayout, @NonNull CustomToolbar customToolbar, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull ErrorHandlingLayout errorHandlingLayout2, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = errorHandlingLayout;
        this.toolbar = customToolbar;
        this.titleText = textView;
        this.iconImage = imageView;
        this.messageText = textView2;
        this.statusLayout = errorHandlingLayout2;
        this.loadingBar = contentLoadingProgressBar;
        this.detailsLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the throw below reports the id that was being
        // searched when a lookup returned null.
        int id = OrderViewIds.toolbarId;
        CustomToolbar customToolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
        if (customToolbar != null) {
            id = OrderViewIds.titleTextId;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = OrderViewIds.iconImageId;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The subtitle view is stored in the field messageText, not in a field named
                    // after subtitleTextId.
                    id = OrderViewIds.subtitleTextId;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root is cast only after the first four children are found. A root of
                        // another type then throws ClassCastException rather than the
                        // NullPointerException below.
                        ErrorHandlingLayout errorHandlingLayout = (ErrorHandlingLayout) view;
                        // This screen's loading bar uses listLoadingBarId, which is a separate id
                        // from the loadingBarId that the details screen looks up.
                        id = OrderViewIds.listLoadingBarId;
                        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
                        if (contentLoadingProgressBar != null) {
                            // The container found under listLayoutId is stored in the field
                            // detailsLayout.
                            id = OrderViewIds.listLayoutId;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = OrderViewIds.recyclerViewId;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    // The RecyclerView is the last lookup, so reaching this line
                                    // means all seven children were found.
                                    return new OrderListBinding(errorHandlingLayout, customToolbar, textView, imageView, textView2, errorHandlingLayout, contentLoadingProgressBar, linearLayout, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the failed int id
        // into its resource name for the message. For example, a layout without the RecyclerView
        // reports recyclerViewId's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ErrorHandlingLayout getRoot() {
        return this.rootView;
    }
}
