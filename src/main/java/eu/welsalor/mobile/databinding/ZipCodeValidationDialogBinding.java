/*
 * Binds a post-code dialog layout with a ConstraintLayout root holding a button, an image, a title
 * and a post-code entry view. inflate builds the view tree from a layout resource, optionally
 * attaches it, and then calls bind. bind looks the four children up in order and throws naming the
 * first missing ID.
 */
package eu.welsalor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.ui.view.postcodeview.PostCodeView;

public final class ZipCodeValidationDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButtonView primaryButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PostCodeView postCodeView;

    private ZipCodeValidationDialogBinding(@NonNull ConstraintLayout rootView,
                            @NonNull PrimaryButtonView primaryButton,
                            @NonNull AppCompatImageView imageView,
                            @NonNull TextView titleText,
                            @NonNull PostCodeView postCodeView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.postCodeView = postCodeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZipCodeValidationDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root, while a non-null parent is
        // still used to build layout parameters; attaching is handled just below.
        View root = inflater.inflate(eu.welsalor.mobile.LayoutResources.postCode, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, and because this runs before bind, a later bind failure
            // leaves the root already attached.
            parent.addView(root);
        }
        // A layout missing any required child throws from here after inflation.
        return bind(root);
    }

    @NonNull
    public static ZipCodeValidationDialogBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // Lookup order is button, image, title, post-code view, and the first one absent is
            // the one reported.
            id = eu.welsalor.mobile.IdResources.postCodeButton;
            PrimaryButtonView primaryButton = (PrimaryButtonView) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.postCodeImage;
            // Cast to AppCompatImageView; a view with this ID of another type throws
            // ClassCastException.
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.postCodeTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.IdResources.postCodeView;
            PostCodeView postCodeView = (PostCodeView) ViewBindings.findChildViewById(rootView, id);
            if (postCodeView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ZipCodeValidationDialogBinding((ConstraintLayout) rootView, primaryButton, imageView, titleText, postCodeView);
        }
        // For example, an absent title is reported by the postCodeTitle resource name, and the
        // post-code view is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
