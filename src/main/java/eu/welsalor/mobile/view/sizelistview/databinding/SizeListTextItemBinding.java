/*
 * Wraps a text-item layout whose root view is itself the TextView, so no child lookup is needed.
 * inflate loads the layout and optionally attaches it, then bind casts the root.
 */
package eu.welsalor.mobile.view.sizelistview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.view.sizelistview.SizeListViewLayouts;

/**
 * Binding for the size list text item layout.
 */
public final class SizeListTextItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private SizeListTextItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SizeListTextItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(SizeListViewLayouts.textItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SizeListTextItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // rootView and textView end up as the same TextView instance. A root of any other type
        // throws ClassCastException at this cast.
        TextView textId = (TextView) rootView;

        return new SizeListTextItemBinding((TextView) rootView, textId);
    }
}
