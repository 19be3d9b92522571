/*
 * View binding for the loading layout. inflate adds the layout straight into a parent, and bind
 * finds the required text view and progress bar under a given root by id. bind stops at the first
 * missing child and throws a NullPointerException naming that child's resource. The fields expose
 * the found views, and getRoot returns the view that bind started from.
 */
package eu.welsalor.mobile.view.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.view.loading.LoadingViewIds;
import eu.welsalor.mobile.view.loading.LoadingViewLayout;

/**
 * View binding for the loading layout with a text view and a progress bar.
 */
public final class LoadingViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView;

    private LoadingViewBinding(
            @NonNull View rootView,
            @NonNull TextView textView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater
    , @NonNull ViewGroup parent) {
        // The layout is always attached to parent, so parent itself, not a newly inflated view,
        // becomes the binding's root. A null parent is rejected before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LoadingViewLayout.layoutId, parent);
        return bind(parent);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind. For example, if the
        // text view exists but the progress bar does not, progressBarId is the id named in the
        // error.
        missingId: {
            id = LoadingViewIds.textViewId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = LoadingViewIds.progressBarId;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LoadingViewBinding(rootView, textView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
