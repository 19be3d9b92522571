/*
 * Binds the order details screen's view tree to typed fields. bind() looks up eight children by
 * their OrderViewIds ids and casts each one to its widget type. It builds the binding only if all
 * eight are found. The root view itself is cast to ErrorHandlingLayout and fills both rootView and
 * errorLayout. Lookups run in a fixed order and the first missing child ends the chain, so the
 * exception names that child's id.
 */
package eu.welsalor.mobile.features.orders.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.orders.OrderViewIds;
import eu.welsalor.mobile.features.orders.details.RetryPaymentWebView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.ui.view.orderviewcreator.OrderDetailsHeaderView;

public final class OrderDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Returned by getRoot(). It is the same object as errorLayout, because bind() passes the root
     * for both.
     */
    @NonNull
    private final ErrorHandlingLayout rootView;

    @NonNull
    public final ErrorHandlingLayout errorLayout;

    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    @NonNull
    public final OrderDetailsHeaderView orderHeader;

    @NonNull
    public final PrimaryButtonView payButton;

    @NonNull
    public final RetryPaymentWebView paymentWebView;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Only bind() calls this constructor. The first and fourth arguments are the same root view,
     * and the field names do not follow the id names, e.g. contentLayout is filled from
     * detailsLayoutId.
     */
    private OrderDetailsBinding(@NonNull ErrorHandlingLayout errorHandlingLayout, @NonNull CustomToolbar customToolbar, @NonNull LinearLayout linearLayout, @NonNull ErrorHandlingLayout errorHandlingLayout2, @NonNull OrderDetailsHeaderView orderDetailsHeaderView, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull TwinklingRefreshLayout twinklingRefreshLayout, @NonNull NestedScrollView nestedScrollView, @NonNull PrimaryButtonView primaryButtonView, @NonNull RetryPaymentWebView retryPaymentWebView) {
        this.rootView = errorHandlingLayout;
        this.toolbar = customToolbar;
        this.contentLayout = linearLayout;
        this.errorLayout = errorHandlingLayout2;
        this.orderHeader = orderDetailsHeaderView;
        this.loadingBar = contentLoadingProgressBar;
        this.refreshLayout = twinklingRefreshLayout;
        this.scrollView = nestedScrollView;
        this.payButton = primaryButtonView;
        this.paymentWebView = retryPaymentWebView;
    }

    @NonNull
    public static OrderDetailsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. When a lookup returns null, control falls out of
        // the nested ifs with id still holding the failed id, and the throw below reports it.
        int id = OrderViewIds.toolbarId;
        CustomToolbar customToolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
        if (customToolbar != null) {
            id = OrderViewIds.detailsLayoutId;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The root is cast rather than looked up, and only after the toolbar and content
                // layout are found. A root of another type throws ClassCastException instead of
                // the NullPointerException below. The same goes for a child whose id matches but
                // whose type does not.
                ErrorHandlingLayout errorHandlingLayout = (ErrorHandlingLayout) view;
                id = OrderViewIds.detailsHeaderId;
                OrderDetailsHeaderView orderDetailsHeaderView = (OrderDetailsHeaderView) ViewBindings.findChildViewById(view, id);
                if (orderDetailsHeaderView != null) {
                    id = OrderViewIds.loadingBarId;
                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
                    if (contentLoadingProgressBar != null) {
                        id = OrderViewIds.refreshLayoutId;
                        TwinklingRefreshLayout twinklingRefreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (twinklingRefreshLayout != null) {
                            id = OrderViewIds.scrollViewId;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                            if (nestedScrollView != null) {
                                id = OrderViewIds.payButtonId;
                                PrimaryButtonView primaryButtonView = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
                                if (primaryButtonView != null) {
                                    // This is the last lookup, so reaching the constructor means
                                    // all eight children were found.
                                    id = OrderViewIds.paymentWebViewId;
                                    RetryPaymentWebView retryPaymentWebView = (RetryPaymentWebView) ViewBindings.findChildViewById(view, id);
                                    if (retryPaymentWebView != null) {
                                        return new OrderDetailsBinding(errorHandlingLayout, customToolbar, linearLayout, errorHandlingLayout, orderDetailsHeaderView, contentLoadingProgressBar, twinklingRefreshLayout, nestedScrollView, primaryButtonView, retryPaymentWebView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message. For example, if only the pay button is absent, the six
        // earlier lookups succeed and the message names payButtonId's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ErrorHandlingLayout getRoot() {
        return this.rootView;
    }
}
