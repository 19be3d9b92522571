/*
 * Gives typed access to the settings form. inflate builds the settingsLayout view tree, and bind
 * resolves six required children into public final fields: the back button, submit button, label,
 * divider, email input and its TextInputLayout. bind accepts only a complete tree; the first
 * missing child aborts it with an exception naming that child. The top view, cast to
 * ConstraintLayout, is what getRoot returns.
 */
package eu.welsalor.mobile.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.settings.SettingsIds;
import eu.welsalor.mobile.features.settings.SettingsLayouts;

public final class SettingsFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final PrimaryButtonView submitButton;

    /**
     * Holds the TextView that bind finds under SettingsIds.labelView.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Typed as a plain View, so bind applies no cast to the divider and accepts any view type with
     * that ID.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;

    private SettingsFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageButton backButton,
            @NonNull PrimaryButtonView submitButton,
            @NonNull TextView titleView,
            @NonNull View dividerView,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailLayout
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The lookups run in this order: back button, submit button, label, divider, email input,
     * email layout. Each nested level runs only when every earlier child was found.
     */
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View view) {
        // id is updated before each lookup so that it names the failing child; when only
        // emailLayout is absent, for example, the message names SettingsIds.emailLayout.
        int id = SettingsIds.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = SettingsIds.submitButton;
            PrimaryButtonView submitButton = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = SettingsIds.labelView;
                TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelView != null) {
                    id = SettingsIds.dividerView;
                    View dividerView = ViewBindings.findChildViewById(view, id);
                    if (dividerView != null) {
                        id = SettingsIds.emailInput;
                        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (emailInput != null) {
                            id = SettingsIds.emailLayout;
                            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                            if (emailLayout != null) {
                                return new SettingsFragmentBinding(
                                        (ConstraintLayout) view,
                                        backButton,
                                        submitButton,
                                        labelView,
                                        dividerView,
                                        emailInput,
                                        emailLayout
                                );
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates settingsLayout and binds it. parent may be null only when attachToParent is false,
     * because parent.addView is otherwise called on it.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own top view rather
        // than the parent. bind needs that top view to cast to ConstraintLayout and search, and
        // attaching is then done by hand.
        View root = inflater.inflate(SettingsLayouts.settingsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
