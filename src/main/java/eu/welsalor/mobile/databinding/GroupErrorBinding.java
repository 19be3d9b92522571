/*
 * Binds a layout whose root is a ConstraintLayout, looking up a group, an error view, a progress
 * bar and an image view by ID once so callers get typed fields. The static bind does all the work:
 * it checks each child in a fixed order, stops at the first one absent, and either builds the
 * binding through the private constructor or throws naming that ID.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.error.ErrorView;

public final class GroupErrorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView imageView;

    private GroupErrorBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Group group,
                              @NonNull ErrorView errorView,
                              @NonNull ProgressBar progressBar,
                              @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.group = group;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupErrorBinding bind(@NonNull View rootView) {
        // Always holds the ID tried last, so after a break it names the first view that was not
        // found.
        int id;

        missingId:
        {
            id = eu.welsalor.mobile.IdResources.group;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                // Breaking out of the labelled block skips the constructor and lands on the error
                // path after it.
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.errorView;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; another root
            // type fails here with ClassCastException, not the missing-view error.
            return new GroupErrorBinding((ConstraintLayout) rootView, group, errorView, progressBar,
                imageView);
        }
        // getResourceName turns the numeric ID into its resource name, so a missing progress bar
        // is reported by its progressBar entry name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
