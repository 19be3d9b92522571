/*
 * Binds one order row. inflate() builds the item layout, optionally adds it to a parent, and hands
 * its root to bind(). bind() looks up five children under a root cast to ConstraintLayout and
 * fails on the first one missing. The text found under orderNumberTextId is stored in the field
 * titleText.
 */
package eu.welsalor.mobile.features.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.orders.OrderLayoutIds;
import eu.welsalor.mobile.features.orders.OrderViewIds;
import eu.welsalor.mobile.features.orders.common.OrderIconImageView;

public final class OrderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final OrderIconImageView orderIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters run title, icon, date, amount, status, which differs from bind()'s lookup
     * order of title, icon, amount, date, status.
     */
    private OrderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull OrderIconImageView orderIconImageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.orderIcon = orderIconImageView;
        this.dateText = textView2;
        this.amountText = textView3;
        this.statusText = textView4;
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the exception below names the first missing child.
        int id = OrderViewIds.orderNumberTextId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = OrderViewIds.orderIconId;
            OrderIconImageView orderIconImageView = (OrderIconImageView) ViewBindings.findChildViewById(view, id);
            if (orderIconImageView != null) {
                id = OrderViewIds.amountTextId;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = OrderViewIds.dateTextId;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = OrderViewIds.statusTextId;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            // textView3 (found under dateTextId) is passed third and becomes
                            // dateText. textView2 (found under amountTextId) is passed fourth and
                            // becomes amountText. Passing them in lookup order would swap the date
                            // and the amount on screen.
                            return new OrderItemBinding((ConstraintLayout) view, textView, orderIconImageView, textView3, textView2, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is the item's own root. It is added by hand only when attachToParent is set, so a null
        // parent works only with attachToParent false.
        View inflate = layoutInflater.inflate(OrderLayoutIds.orderItemLayoutId, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binds the item root itself, unlike OrderIconsBinding, which binds the parent.
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
