/*
 * View binding for the market chooser screen. bind looks up nine child views of a ConstraintLayout
 * root by the IDs in MarketConfigIds and keeps them as final fields. The lookups run in a fixed
 * order and stop at the first view not found, which is reported by its resource name. getRoot
 * returns the root view that was passed to bind.
 */
package eu.welsalor.mobile.features.marketconfig.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.marketconfig.MarketConfigIds;
import eu.welsalor.mobile.ui.view.error.ErrorView;

public final class MarketChooserFragmentBinding implements ViewBinding {
    @NonNull
    public final PrimaryButtonView actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Guideline guideline;
    /**
     * Looked up with MarketConfigIds.imageView, not with an ID named after this field.
     */
    @NonNull
    public final ImageView flagImageView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView footerImage;

    /**
     * Parameters follow bind's lookup order, not the order the fields are declared in, so a new
     * view has to be added consistently in both places.
     */
    private MarketChooserFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline guideline, @NonNull ErrorView errorView, @NonNull ImageView flagImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull PrimaryButtonView primaryButtonView, @NonNull TextView textView2, @NonNull ImageView imageView2) {
        this.rootView = constraintLayout;
        this.logoImage = appCompatImageView;
        this.guideline = guideline;
        this.errorView = errorView;
        this.flagImageView = flagImageView;
        this.contentLayout = constraintLayout2;
        this.messageText = textView;
        this.actionButton = primaryButtonView;
        this.footerText = textView2;
        this.footerImage = imageView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MarketChooserFragmentBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // message below names that view. For example, if the logo is found but the guideline is
        // not, id equals MarketConfigIds.guideline at the throw.
        int id = MarketConfigIds.logoImage;
        // Each result is cast to its expected class. A view with the right ID but the wrong type
        // throws ClassCastException instead of the missing-view error.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = MarketConfigIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = MarketConfigIds.errorView;
                ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                if (errorView != null) {
                    id = MarketConfigIds.imageView;
                    ImageView flagImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (flagImageView != null) {
                        id = MarketConfigIds.contentLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = MarketConfigIds.messageText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = MarketConfigIds.actionButton;
                                PrimaryButtonView primaryButtonView = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
                                if (primaryButtonView != null) {
                                    id = MarketConfigIds.footerText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = MarketConfigIds.footerImage;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            // The root itself is cast to ConstraintLayout only
                                            // after all nine children are found, so a root of
                                            // another type fails here.
                                            return new MarketChooserFragmentBinding((ConstraintLayout) view, appCompatImageView, guideline, errorView, flagImageView, constraintLayout, textView, primaryButtonView, textView2, imageView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
