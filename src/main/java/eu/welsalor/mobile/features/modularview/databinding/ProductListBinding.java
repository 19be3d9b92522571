package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.modularview.ModularViewLayouts;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;

/**
 * Binding for productListLayout. root and productList are the same HorizontalProductListView.
 */
public final class ProductListBinding implements ViewBinding {

	@NonNull
	private final HorizontalProductListView root;

	@NonNull
	public final HorizontalProductListView productList;

	private ProductListBinding(
		@NonNull HorizontalProductListView rootView,
		@NonNull HorizontalProductListView productList
	) {
		this.root = rootView;
		this.productList = productList;
	}

	@Override
	@NonNull
	public HorizontalProductListView getRoot() {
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
	public static ProductListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.productListLayout, parent, false);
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
	public static ProductListBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root itself is the list, so ModularViewIds.productList is not looked up here, unlike
		// in ProductSectionBinding.
		HorizontalProductListView productList = (HorizontalProductListView) rootView;

		return new ProductListBinding(productList, productList);
	}

}
