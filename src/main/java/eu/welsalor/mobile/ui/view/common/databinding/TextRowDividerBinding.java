/*
 * Binds a text row with a title, subtitle, value, detail text and a divider. inflate builds the
 * row from textRowLayoutId and, on request, attaches it to a parent before binding it. bind looks
 * up the five children in that fixed order under the root and returns them with the root cast to
 * LinearLayout. The first absent child stops the search and is named in a NullPointerException.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.divider.Divider;

public final class TextRowDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Divider divider;

    /**
     * Private: instances come only from bind after all five children are found.
     */
    private TextRowDividerBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView valueText,
        @NonNull TextView detailText,
        @NonNull Divider divider
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.divider = divider;
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static TextRowDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowDividerBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false always returns the row's own root, which bind needs, and it
        // is added by hand below. parent must be non-null when attachToParent is true, because
        // addView is then called on it.
        View root = inflater.inflate(eu.welsalor.mobile.ui.view.common.CommonLayoutIds.textRowLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowDividerBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the missingId block to the error below.
        int id;
        missingId: {
            // The title is searched first; the subtitle, value and detail lookups follow only if
            // it is found.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.textRowTitleId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.textRowSubtitleId;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.textRowValueId;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.textRowDetailId;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The divider is the last lookup, so failing here means all four text views exist.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.rowDividerId;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all five lookups succeed, so a wrong root type
            // surfaces as ClassCastException at this point.
            return new TextRowDividerBinding((LinearLayout) rootView, titleText, subtitleText, valueText,
                detailText, divider);
        }
        // For example, if the title and subtitle are found but textRowValueId is absent, id holds
        // textRowValueId here. The message names it, and the detail text and divider are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
