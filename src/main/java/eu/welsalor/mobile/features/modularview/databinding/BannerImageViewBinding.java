package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.image.BannerImageView;
import eu.welsalor.mobile.features.modularview.ModularViewIds;
import eu.welsalor.mobile.features.modularview.ModularViewLayouts;

/**
 * Binding for bannerLayout: a FrameLayout root holding one required BannerImageView.
 */
public final class BannerImageViewBinding implements ViewBinding {

	@NonNull
	private final FrameLayout root;

	@NonNull
	public final BannerImageView bannerImage;

	private BannerImageViewBinding(
		@NonNull FrameLayout rootView,
		@NonNull BannerImageView bannerImage
	) {
		this.root = rootView;
		this.bannerImage = bannerImage;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	/**
	 * Inflates the view for this binding, adding it to the parent when requested.
	 *
	 * @param parent Parent to inflate into.
	 * @param attachToParent Whether the inflated view is added to the parent.
	 * @return The new view binding instance.
	 */
	@NonNull
	public static BannerImageViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToParent false and adds the view itself, so bind() always gets the
		// inflated root and never the parent. With attachToParent true, parent must be non-null.
		View root = inflater.inflate(ModularViewLayouts.bannerLayout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the view for the given root.
	 * @param rootView Root view to bind.
	 * @return The new view binding instance.
	 */
	@NonNull
	public static BannerImageViewBinding bind(@NonNull View rootView) {
		int id;
		id = ModularViewIds.bannerImage;
		// Searches only the root's children and their descendants, never the root itself.
		BannerImageView bannerImage = (BannerImageView) ViewBindings.findChildViewById(rootView, id);
		if (bannerImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// Throws ClassCastException if the layout root is not a FrameLayout.
		return new BannerImageViewBinding((FrameLayout) rootView, bannerImage);
	}

}
