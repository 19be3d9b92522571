/*
 * Holds the six views of the error layout with a toolbar: title, icon, subtitle, message, toolbar
 * and retry button. bind looks them up by ID in that order below the given view and stops at the
 * first missing one, throwing NullPointerException with its resource name. inflate adds the
 * toolbar layout to a parent and binds against the parent, which becomes the root returned by
 * getRoot.
 */
package eu.welsalor.mobile.ui.view.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.ui.view.error.ErrorIds;
import eu.welsalor.mobile.ui.view.error.ErrorLayouts;

public final class ErrorToolbarBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView message;

    @NonNull
    public final PrimaryButtonView retryButton;

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final CustomToolbar toolbar;

    /**
     * The parameter order matches the order of the lookups in bind, not the order in which the
     * fields are declared.
     */
    private ErrorToolbarBinding(
            @NonNull View rootView,
            @NonNull TextView title,
            @NonNull AppCompatImageView icon,
            @NonNull TextView subtitle,
            @NonNull TextView message,
            @NonNull CustomToolbar toolbar,
            @NonNull PrimaryButtonView retryButton
    ) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.message = message;
        this.toolbar = toolbar;
        this.retryButton = retryButton;
    }

    @NonNull
    public static ErrorToolbarBinding bind(@NonNull View view) {
        int id;
        // On any missing view, control breaks out of this block past the return, and id keeps the
        // ID that failed. If a view is found but has another type, the cast throws
        // ClassCastException.
        missingId: {
        id = ErrorIds.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missingId;
        }

        id = ErrorIds.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            break missingId;
        }

        id = ErrorIds.subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            break missingId;
        }

        id = ErrorIds.message;
        TextView message = (TextView) ViewBindings.findChildViewById(view, id);
        if (message == null) {
            break missingId;
        }

        id = ErrorIds.toolbar;
        // Must be a CustomToolbar; a plain toolbar with this ID would make the cast fail.
        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            break missingId;
        }

        id = ErrorIds.retryButton;
        PrimaryButtonView retryButton = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
        if (retryButton == null) {
            break missingId;
        }

        return new ErrorToolbarBinding(view, title, icon, subtitle, message, toolbar, retryButton);
        }
        // Runs only after a break, turning the failed ID into its resource name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ErrorToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The toolbar layout is attached to parent, so parent is both the search root and the
        // binding's root.
        inflater.inflate(ErrorLayouts.toolbarLayoutId, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
