/*
 * Wraps a layout whose root is a single TextView, exposed both as getRoot() and as textView.
 * inflate builds it from the section layout, optionally adds it to the parent, and passes the
 * result to bind for the cast.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.features.modularview.ModularViewLayouts;

public final class TextViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public static TextViewBinding bind(@NonNull final View rootView) {
        // A null root would slip through the cast unnoticed, so it fails here with a message
        // naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a TextView.
        TextView textView = (TextView) rootView;
        return new TextViewBinding(
                textView, textView);
    }

    @NonNull
    public static TextViewBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new TextView, not the parent;
        // attaching happens below instead.
        View root = inflater.inflate(ModularViewLayouts.sectionLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TextViewBinding(
            @NonNull TextView rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
