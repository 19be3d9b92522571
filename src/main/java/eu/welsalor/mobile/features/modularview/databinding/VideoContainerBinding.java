/*
 * Binds a layout whose root is a FrameLayout holding a VideoView child. inflate builds it from the
 * footer layout and delegates to bind, which looks the child up by the ModularViewIds.spacer id.
 * bind fails fast when that child is absent, then keeps both the root and the child for callers.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import eu.welsalor.mobile.features.modularview.ModularViewIds;
import eu.welsalor.mobile.features.modularview.ModularViewLayouts;
import eu.welsalor.mobile.view.video.VideoView;

public final class VideoContainerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public static VideoContainerBinding bind(@NonNull View rootView) {
        int id = ModularViewIds.spacer;
        // findChildViewById searches the root's descendants for the id and returns null when there
        // is no match, which the check below turns into an exception.
        VideoView videoView = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
            // The numeric id is turned into its resource name so the failure message says which
            // view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
        return new VideoContainerBinding((FrameLayout) rootView, videoView);
    }

    @NonNull
    public static VideoContainerBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate returns the new view only because attachToRoot is false; the manual addView
        // keeps that result for bind.
        View root = inflater.inflate(ModularViewLayouts.footerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private VideoContainerBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
