/*
 * Binds the two status icons of the icons layout. inflate() inflates that layout directly into the
 * given parent and then binds against the parent. As a result, rootView is the parent itself
 * rather than a view of its own. bind() requires both icons, looked up first then second.
 */
package eu.welsalor.mobile.features.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.orders.OrderLayoutIds;
import eu.welsalor.mobile.features.orders.OrderViewIds;

public final class OrderIconsBinding implements ViewBinding {
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView secondIcon;

    private OrderIconsBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = view;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
    }

    @NonNull
    public static OrderIconsBinding bind(@NonNull View view) {
        // id holds the current lookup's id, so the throw below names whichever icon was missing
        // first.
        int id = OrderViewIds.statusIconFirstId;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = OrderViewIds.statusIconSecondId;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                return new OrderIconsBinding(view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static OrderIconsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A parent is required because inflating with a non-null root attaches the layout to it
        // and returns that root. A null parent throws a NullPointerException with the message
        // parent before anything is inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(OrderLayoutIds.orderIconsLayoutId, viewGroup);
            // This binds the parent, not the inflated content, so the icons are found as children
            // of viewGroup.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
