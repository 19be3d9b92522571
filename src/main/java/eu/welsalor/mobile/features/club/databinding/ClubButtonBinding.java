/*
 * View binding for the club button layout, exposing its PrimaryButtonView. inflate adds the layout
 * into the given parent and then binds against that parent, so getRoot returns the parent itself.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.club.ClubIds;
import eu.welsalor.mobile.features.club.ClubLayouts;

public final class ClubButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PrimaryButtonView actionButton;

    private ClubButtonBinding(
        @NonNull View rootView,
        @NonNull PrimaryButtonView actionButton
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is attached straight into parent, so a null parent is rejected before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ClubLayouts.clubButtonLayout, parent);
        // Binding the parent works because inflate(int, ViewGroup) attaches the new views under
        // parent.
        return bind(parent);
    }

    @NonNull
    public static ClubButtonBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView for this ID.
        int id = ClubIds.clubButtonId;
        PrimaryButtonView actionButton = (PrimaryButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // A missing button throws NullPointerException whose message ends with the resource name
        // of clubButtonId.
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView
                    .getResources().getResourceName(id)));
        }
        return new ClubButtonBinding(rootView, actionButton);
    }
}
