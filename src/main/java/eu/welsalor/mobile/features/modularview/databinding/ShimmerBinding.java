/*
 * Binds a ShimmerFrameLayout root and the LinearLayout of placeholders inside it. It has no
 * inflate method and is reached through ProductSectionBinding.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import eu.welsalor.mobile.features.modularview.ModularViewIds;

public final class ShimmerBinding implements ViewBinding {

	@NonNull
	private final ShimmerFrameLayout root;

	@NonNull
	public final LinearLayout placeholderContainer;

	/**
	 * Same object as root; this is the public field for it, while root is reachable only through
	 * getRoot().
	 */
	@NonNull
	public final ShimmerFrameLayout shimmerFrame;

	private ShimmerBinding(
		@NonNull ShimmerFrameLayout rootView,
		@NonNull LinearLayout placeholderContainer,
		@NonNull ShimmerFrameLayout shimmerFrame
	) {
		this.root = rootView;
		this.placeholderContainer = placeholderContainer;
		this.shimmerFrame = shimmerFrame;
	}

	@Override
	@NonNull
	public ShimmerFrameLayout getRoot() {
		return root;
	}

	/**
	 * Binds the view for the given root.
	 * @param rootView Root view to bind.
	 * @return The new view binding instance.
	 */
	@NonNull
	public static ShimmerBinding bind(@NonNull View rootView) {
		int id;
		id = ModularViewIds.shimmerLayout;
		// Here shimmerLayout names a view, not the layout resource of the same name in
		// ModularViewLayouts.
		LinearLayout placeholderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
		if (placeholderContainer == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The child lookup runs before this cast, so a missing child reports its id even when the
		// root has the wrong type.
		ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

		return new ShimmerBinding(shimmerFrame, placeholderContainer, shimmerFrame);
	}

}
