/*
 * Holds the icon, text and retry button of the full error layout. bind looks them up by ID in that
 * order below the given view and throws on the first that is missing. inflate adds the full layout
 * to a parent and binds against that parent, which becomes the root.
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

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.ui.view.error.ErrorIds;
import eu.welsalor.mobile.ui.view.error.ErrorLayouts;

public final class ErrorContentBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final PrimaryButtonView retryButton;

    @NonNull
    private final View rootView;

    /**
     * Filled from the view with ErrorIds.message, so this field refers to the layout's message
     * view.
     */
    @NonNull
    public final TextView title;

    private ErrorContentBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView icon,
            @NonNull TextView title,
            @NonNull PrimaryButtonView retryButton
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.retryButton = retryButton;
    }

    @NonNull
    public static ErrorContentBinding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks out of this block to the error path below, with id still set to
        // the ID that was not found.
        missingId: {
        id = ErrorIds.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            break missingId;
        }

        // The title field is bound to the message ID; binding to ErrorIds.title here would change
        // which view callers write into.
        id = ErrorIds.message;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title == null) {
            break missingId;
        }

        id = ErrorIds.retryButton;
        PrimaryButtonView retryButton = (PrimaryButtonView) ViewBindings.findChildViewById(view, id);
        if (retryButton == null) {
            break missingId;
        }

        return new ErrorContentBinding(view, icon, title, retryButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ErrorContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Uses the full layout; the two-argument inflate attaches its views to parent before bind
        // searches there.
        inflater.inflate(ErrorLayouts.fullLayoutId, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
