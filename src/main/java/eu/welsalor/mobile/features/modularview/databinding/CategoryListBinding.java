package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.design.view.horizontalcategorylist.HorizontalCategoryListView;
import eu.welsalor.mobile.features.modularview.ModularViewLayouts;

/**
 * Binding for categoryListLayout. The HorizontalCategoryListView is the root and is exposed only
 * through getRoot().
 */
public final class CategoryListBinding implements ViewBinding {

	@NonNull
	private final HorizontalCategoryListView root;

	private CategoryListBinding(
		@NonNull HorizontalCategoryListView rootView
	) {
		this.root = rootView;
	}

	@Override
	@NonNull
	public HorizontalCategoryListView getRoot() {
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
	public static CategoryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.categoryListLayout, parent, false);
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
	public static CategoryListBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root must be a HorizontalCategoryListView, otherwise ClassCastException.
		return new CategoryListBinding((HorizontalCategoryListView) rootView);
	}

}
