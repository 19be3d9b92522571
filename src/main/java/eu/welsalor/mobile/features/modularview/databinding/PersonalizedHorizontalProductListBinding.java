/*
 * Wraps the personalized horizontal product list layout for view binding. inflate() builds the
 * layout and hands it to bind(), which casts the root to HorizontalProductListView and keeps it as
 * the only bound view. Code that already holds an inflated view calls bind() directly.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;

/**
 * Binding for personalized_horizontal_product_list. The root is the HorizontalProductListView itself.
 */
public final class PersonalizedHorizontalProductListBinding implements ViewBinding {

	@NonNull
	private final HorizontalProductListView root;

	private PersonalizedHorizontalProductListBinding(@NonNull HorizontalProductListView rootView) {
		this.root = rootView;
	}

	@Override
	@NonNull
	public HorizontalProductListView getRoot() {
		return root;
	}

	@NonNull
	public static PersonalizedHorizontalProductListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with attach set to false and adds the view by hand afterwards, so the layout
		// params still come from parent. A null parent with attachToParent true fails at addView.
		View root = inflater.inflate(R.layout.personalized_horizontal_product_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PersonalizedHorizontalProductListBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// A root of any type other than HorizontalProductListView fails this cast with
		// ClassCastException.
		return new PersonalizedHorizontalProductListBinding((HorizontalProductListView) rootView);
	}

}
