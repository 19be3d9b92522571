/*
 * inflate builds the cluster_item layout and hands its root to bind, which only casts it and looks
 * up no child views.
 */
package eu.welsalor.mobile.libraries.utils.huawei.clustering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.libraries.utils.huawei.clustering.SquareTextView;

/**
 * Binds one cluster icon. The root is the icon's SquareTextView itself.
 */
public final class ClusterItemBinding
        implements ViewBinding {

    @NonNull
    private final SquareTextView rootView;

    private ClusterItemBinding(@NonNull SquareTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SquareTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClusterItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching returns the layout's own root rather than the parent, and
        // the view is added by hand below when asked.
        View view = inflater.inflate(R.layout.cluster_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return ClusterItemBinding.bind(view);
    }

    @NonNull
    public static ClusterItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException.
        return new ClusterItemBinding((SquareTextView) rootView);
    }
}
