/*
 * Binds a settings content view tree. bind finds the title text, the subtitle text and the toolbar
 * by their SettingsIds, then wraps them in an immutable binding whose LinearLayout root is the
 * view itself.
 */
package eu.welsalor.mobile.features.settings.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.features.settings.SettingsIds;

public final class SettingsContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final CustomToolbar toolbar;

    private SettingsContentBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull CustomToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The given view must be a LinearLayout. The three lookups are nested, so the first missing
     * child stops the chain.
     */
    @NonNull
    public static SettingsContentBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; if subtitleView is missing, id is still
        // SettingsIds.subtitleView when the error is built.
        int id = SettingsIds.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = SettingsIds.subtitleView;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleView != null) {
                id = SettingsIds.toolbar;
                CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new SettingsContentBinding(
                            (LinearLayout) view,
                            titleView,
                            subtitleView,
                            toolbar
                    );
                }
            }
        }

        // Turns the failing ID into its resource name, so the NullPointerException message says
        // which child is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
