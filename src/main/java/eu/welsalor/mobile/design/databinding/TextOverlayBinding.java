/*
 * Binds an overlay layout whose top view is a ConstraintLayout, used both as root and as
 * container, together with a frame and a title text view found beneath it. inflate builds the
 * layout and passes it to bind, which throws a NullPointerException naming the first missing
 * required id.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextOverlayBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout root;
    
    @NonNull
    public final FrameLayout frame;
    
    @NonNull
    public final ConstraintLayout container;
    
    @NonNull
    public final AppCompatTextView title;
    
    private TextOverlayBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout frame,
        @NonNull ConstraintLayout container,
        @NonNull AppCompatTextView title
    ) {
        this.root = rootView;
        this.frame = frame;
        this.container = container;
        this.title = title;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    /**
     * @throws NullPointerException when {@code view} lacks required views with their corresponding IDs.
     */
    @NonNull
    public static TextOverlayBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // frame is searched before title, and id changes only after a lookup succeeds, so the
            // error names whichever view was absent first.
            id = eu.welsalor.mobile.design.IdResources.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frame != null) {
                // This casts the given view itself, so it must be a ConstraintLayout or this line
                // throws ClassCastException; it runs only after frame was found.
                ConstraintLayout container = (ConstraintLayout) view;
                id = eu.welsalor.mobile.design.IdResources.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new TextOverlayBinding(container, frame, container, title);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static TextOverlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(eu.welsalor.mobile.design.LayoutResources.textOverlay, parent, false);
        // Attaching is done here by hand because inflate was told not to attach; a null parent
        // with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
