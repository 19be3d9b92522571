/*
 * View binding for the club content layout, whose root must be a FrameLayout. bind looks up nine
 * child views in a fixed order, each lookup nested inside the success of the one before. The local
 * id is updated before every lookup, so when a view is missing, control falls through to the
 * single throw with id still naming that view. A view found with the wrong type fails its cast
 * with ClassCastException instead.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import eu.welsalor.mobile.features.club.ClubIds;
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsDescriptionView;
import eu.welsalor.mobile.features.club.error.ClubConnectionErrorView;
import eu.welsalor.mobile.features.club.gift.BirthDateGiftView;
import eu.welsalor.mobile.features.club.statusView.ClubStatusView;
import eu.welsalor.mobile.view.barcodeview.ZoomableBarcodeView;

public final class ClubContentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final BirthDateGiftView birthDateGiftView;

    /**
     * Bound from clubBenefitsTextId, not from a description-named ID.
     */
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ClubBenefitsDescriptionView benefitsDescriptionView;

    @NonNull
    public final ClubConnectionErrorView connectionErrorView;

    @NonNull
    public final ClubStatusView statusView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Looked up by clubFrameId, the same ID ClubMainBinding uses for its frameContainer.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Bound from clubErrorTextId; the matching local in bind is named tvErrorMessage.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final ZoomableBarcodeView barcodeView;

    /**
     * Private; instances come only from bind, after every view has been found.
     */
    private ClubContentBinding(
        @NonNull FrameLayout rootLayout,
        @NonNull BirthDateGiftView birthDateGiftView,
        @NonNull TextView descriptionText,
        @NonNull ClubBenefitsDescriptionView benefitsDescriptionView,
        @NonNull ClubConnectionErrorView connectionErrorView,
        @NonNull ClubStatusView statusView,
        @NonNull ContentLoadingProgressBar progressBar,
        @NonNull FrameLayout frameContainer,
        @NonNull TextView errorText,
        @NonNull ZoomableBarcodeView barcodeView
    ) {
        this.rootLayout = rootLayout;
        this.birthDateGiftView = birthDateGiftView;
        this.descriptionText = descriptionText;
        this.benefitsDescriptionView = benefitsDescriptionView;
        this.connectionErrorView = connectionErrorView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.frameContainer = frameContainer;
        this.errorText = errorText;
        this.barcodeView = barcodeView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ClubContentBinding bind(@NonNull View rootView) {
        // Lookup order: gift view, benefits text, benefits description, connection error, status,
        // progress, frame, error text, barcode.
        int id = ClubIds.clubBirthDateGiftId;
        BirthDateGiftView birthDateGiftView = (BirthDateGiftView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // Nested null checks stand in for early returns; leaving any branch drops to the throw
        // below.
        if (birthDateGiftView != null) {
            id = ClubIds.clubBenefitsTextId;
            TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = ClubIds.clubBenefitsDescriptionId;
                ClubBenefitsDescriptionView benefitsDescriptionView = (ClubBenefitsDescriptionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (benefitsDescriptionView != null) {
                    id = ClubIds.clubConnectionErrorId;
                    ClubConnectionErrorView connectionErrorView = (ClubConnectionErrorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (connectionErrorView != null) {
                        id = ClubIds.clubStatusViewId;
                        ClubStatusView statusView = (ClubStatusView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (statusView != null) {
                            id = ClubIds.clubProgressId;
                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ClubIds.clubFrameId;
                                FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (frameContainer != null) {
                                    id = ClubIds.clubErrorTextId;
                                    TextView tvErrorMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (tvErrorMessage != null) {
                                        id = ClubIds.clubBarcodeId;
                                        ZoomableBarcodeView barcodeView = (ZoomableBarcodeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (barcodeView != null) {
                                            // Every lookup succeeded; the root cast throws
                                            // ClassCastException if rootView is not a FrameLayout.
                                            return new ClubContentBinding(
                                                (FrameLayout) rootView,
                                                birthDateGiftView,
                                                descriptionText,
                                                benefitsDescriptionView,
                                                connectionErrorView,
                                                statusView,
                                                progressBar,
                                                frameContainer,
                                                tvErrorMessage,
                                                barcodeView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if the progress bar is absent, id
        // equals clubProgressId here and the message ends with that resource's name.
        // getResourceName throws Resources.NotFoundException if the ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources().getResourceName(id)));
    }
}
