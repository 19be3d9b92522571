/*
 * Holds direct references to the mandatory update screen's views under a ConstraintLayout root.
 * bind looks up five children by the IDs in InAppUpdateIds and passes them with the root to the
 * private constructor; getRoot returns that root. The lookups run inside the missingId labeled
 * block, and any null result breaks out to a single error path.
 */
package eu.welsalor.mobile.inappupdate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.inappupdate.InAppUpdateIds;

public final class MandatoryUpdateFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    private MandatoryUpdateFragmentBinding(
                               @NonNull ConstraintLayout rootView,
                               @NonNull Guideline guideline,
                               @NonNull PrimaryButtonView primaryButton,
                               @NonNull ImageView image,
                               @NonNull TextView title,
                               @NonNull TextView message) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.image = image;
        this.title = title;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Looks up every required child view and fails with the name of the first one missing.
    @NonNull
    public static MandatoryUpdateFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        missingId: {
            id = InAppUpdateIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Example: if the guideline is found but the primary button is not, id equals
            // InAppUpdateIds.primaryButton at the break and the message carries that ID's resource
            // name.
            id = InAppUpdateIds.primaryButton;
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = InAppUpdateIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = InAppUpdateIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = InAppUpdateIds.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException even when every child exists.
            return new MandatoryUpdateFragmentBinding((ConstraintLayout) rootView, guideline, primaryButton,
                    image, title, message);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
