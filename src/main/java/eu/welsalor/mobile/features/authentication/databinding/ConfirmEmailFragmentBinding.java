/*
 * Wraps an already-inflated confirm-email view tree and exposes its four required children as
 * typed fields. bind looks up each child by id in a fixed order and stops at the first one
 * missing. It then throws a NullPointerException naming that id, so a returned binding has every
 * field set. The root itself is cast to LinearLayout only after all lookups pass.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.authentication.AuthenticationIds;

/**
 * Binds the confirm-email screen: header image, message, error text and the confirm button.
 */
public final class ConfirmEmailFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object given to bind, after the cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmEmailErrorTextView;

    @NonNull
    public final PrimaryButtonView primaryButton;

    private ConfirmEmailFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView headerImage,
            @NonNull TextView messageText,
            @NonNull TextView confirmEmailErrorTextView,
            @NonNull PrimaryButtonView primaryButton) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.messageText = messageText;
        this.confirmEmailErrorTextView = confirmEmailErrorTextView;
        this.primaryButton = primaryButton;
    }

    @NonNull
    public static ConfirmEmailFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = AuthenticationIds.confirmEmailHeaderImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = AuthenticationIds.confirmEmailMessageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The error text view is found by viewId31, not by an id whose name matches the field.
            id = AuthenticationIds.viewId31;
            TextView confirmEmailErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailErrorTextView == null) {
                break missingId;
            }

            id = AuthenticationIds.confirmEmailPrimaryButton;
            PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ConfirmEmailFragmentBinding(
                    (LinearLayout) rootView, headerImage, messageText, confirmEmailErrorTextView, primaryButton);
        }
        // Turns the failed numeric id into its resource name, so the message reads as a name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
