/*
 * Binds the city chooser dialog. bind finds two buttons, a radio group, a scroll view and a title
 * text under the root, in that order, and returns them with the root cast to ConstraintLayout.
 * Field names and id names do not line up, so read each lookup before changing an id. A missing
 * view ends the search and is reported by resource name.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogCityChooserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    /**
     * Private: instances come only from bind once all five views are found.
     */
    private DialogCityChooserBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton primaryButton,
        @NonNull MaterialButton secondaryButton,
        @NonNull RadioGroup optionGroup,
        @NonNull ScrollView scrollView,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.optionGroup = optionGroup;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogCityChooserBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the missingId block to the error below.
        int id;
        missingId: {
            // The field called primaryButton is filled from confirmButtonId.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.confirmButtonId;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The field called secondaryButton is filled from primaryButtonId, not from a
            // secondary id.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.primaryButtonId;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.radioGroupId;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.scrollViewId;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // titleText comes from helperTitleId, not from titleId.
            id = eu.welsalor.mobile.ui.view.common.CommonViewIds.helperTitleId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting to ConstraintLayout happens after every lookup succeeds, so a wrong root
            // type surfaces as ClassCastException only then.
            return new DialogCityChooserBinding((ConstraintLayout) rootView, primaryButton,
                secondaryButton, optionGroup, scrollView, titleText);
        }
        // For example, if both buttons are found but radioGroupId is absent, id equals
        // radioGroupId and the message names that resource; the scroll view and title are not
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
