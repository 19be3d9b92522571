package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.modularview.ModularViewLayouts;
import eu.welsalor.mobile.view.smallhorizontalimagelistview.SmallHorizontalImageListView;

/**
 * Binding for smallImageListLayout. The SmallHorizontalImageListView is the root and is exposed
 * only through getRoot().
 */
public final class SmallImageListBinding implements ViewBinding {

	@NonNull
	private final SmallHorizontalImageListView root;

	private SmallImageListBinding(
		@NonNull SmallHorizontalImageListView rootView
	) {
		this.root = rootView;
	}

	@Override
	@NonNull
	public SmallHorizontalImageListView getRoot() {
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
	public static SmallImageListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.smallImageListLayout, parent, false);
		// With attachToParent true and a null parent, addView throws NullPointerException.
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
	public static SmallImageListBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root must be a SmallHorizontalImageListView, otherwise ClassCastException.
		return new SmallImageListBinding((SmallHorizontalImageListView) rootView);
	}

}
