/*
 * Wraps an activity root as a CoordinatorLayout so callers reach it through ViewBinding; bind
 * looks up no children and only checks and casts the root.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class AuthenticationActivityBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final CoordinatorLayout contentLayout;

    private AuthenticationActivityBinding(
            @NonNull CoordinatorLayout rootLayout, @NonNull CoordinatorLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static AuthenticationActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any other root type, and the same object fills
        // both the private root and the public contentLayout, so getRoot() and contentLayout are
        // identical.
        CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

        return new AuthenticationActivityBinding(contentLayout, contentLayout);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
