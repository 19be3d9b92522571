/*
 * Wraps a layout whose root is itself a single TextView, so the root field and textView refer to
 * the same object. inflate always inflates detached and attaches by hand only when asked.
 */
package eu.welsalor.mobile.ui.view.filterlistview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.ui.view.filterlistview.FilterListViewLayouts;

public final class FilterListViewItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootTextView;

    @NonNull
    public final TextView textView;

    private FilterListViewItemBinding(@NonNull TextView rootTextView, @NonNull TextView textView) {
        this.rootTextView = rootTextView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static FilterListViewItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if rootView is not a TextView; no child lookup is
        // done.
        TextView textView = (TextView) rootView;

        return new FilterListViewItemBinding((TextView) rootView, textView);
    }

    @NonNull
    public static FilterListViewItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params without
        // attaching. parent may be null only when attachToParent is false, since addView below
        // needs it.
        View root = inflater.inflate(FilterListViewLayouts.filterListItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
