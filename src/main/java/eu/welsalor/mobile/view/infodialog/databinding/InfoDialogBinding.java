/*
 * Gives typed access to the info dialog layout from an already inflated root, which must be a
 * ConstraintLayout. The layout holds an icon, a PrimaryButtonView action button, title and message
 * texts, and a close icon. bind finds each of these below the root by id and throws a
 * NullPointerException naming the first one missing, so a caller never receives a partly bound
 * dialog.
 */
package eu.welsalor.mobile.view.infodialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.view.infodialog.InfoDialogIds;

public final class InfoDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final PrimaryButtonView actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView messageText;

    private InfoDialogBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView iconView,
            @NonNull final PrimaryButtonView actionButton,
            @NonNull final TextView titleText,
            @NonNull final ImageView closeIcon,
            @NonNull final TextView messageText
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
    }

    @NonNull
    public static InfoDialogBinding bind(
            @NonNull final View rootView
    ) {
        // The lookup order is iconView, actionButton, titleText, closeIcon, messageText, which
        // differs from the order in the id class and decides which id a failure reports. For
        // example, with no action button, only that one is named even if later views are missing
        // too.
        int id = InfoDialogIds.iconView;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = InfoDialogIds.actionButton;
            PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = InfoDialogIds.titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = InfoDialogIds.closeIcon;
                    ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (closeIcon != null) {
                        id = InfoDialogIds.messageText;
                        TextView messageText = ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            // The root is cast only after all five views are found; a root that is
                            // not a ConstraintLayout throws ClassCastException here.
                            return new InfoDialogBinding(
                                    (ConstraintLayout) rootView,
                                    iconView,
                                    actionButton,
                                    titleText,
                                    closeIcon,
                                    messageText
                            );
                        }
                    }
                }
            }
        }

        // getResourceName turns the stored id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
