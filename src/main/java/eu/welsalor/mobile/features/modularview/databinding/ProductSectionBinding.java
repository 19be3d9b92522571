/*
 * Inflates the product section layout and binds three required children. The button section and
 * the shimmer placeholder are each wrapped in a nested binding; the horizontal product list is
 * kept as a plain field. The nested bindings come from ButtonTextBinding.bind and
 * ShimmerBinding.bind, so a missing view inside them also throws a NullPointerException naming its
 * id.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.modularview.ModularViewIds;
import eu.welsalor.mobile.features.modularview.ModularViewLayouts;
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView;

public final class ProductSectionBinding implements ViewBinding {

	@NonNull
	private final FrameLayout root;

	@NonNull
	public final ButtonTextBinding buttonSection;

	@NonNull
	public final HorizontalProductListView productList;

	@NonNull
	public final ShimmerBinding shimmer;

	private ProductSectionBinding(
		@NonNull FrameLayout rootView,
		@NonNull ButtonTextBinding buttonSection,
		@NonNull HorizontalProductListView productList,
		@NonNull ShimmerBinding shimmer
	) {
		this.root = rootView;
		this.buttonSection = buttonSection;
		this.productList = productList;
		this.shimmer = shimmer;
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
	public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with attach set to false and adds the view afterwards. This way bind() gets the
		// layout's own root rather than the parent, which inflate returns when it attaches.
		View root = inflater.inflate(ModularViewLayouts.productSectionLayout, parent, false);
		if (attachToParent) {
			// parent must be non-null when attachToParent is true, or this call throws
			// NullPointerException.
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
	public static ProductSectionBinding bind(@NonNull View rootView) {
		int id;
		id = ModularViewIds.buttonSection;
		// Found as a plain View. Its type is only checked when ButtonTextBinding.bind casts it to
		// ConstraintLayout.
		View viewButtonSection = ViewBindings.findChildViewById(rootView, id);
		if (viewButtonSection == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}
		ButtonTextBinding binderButtonSection = ButtonTextBinding.bind(viewButtonSection);
		id = ModularViewIds.productList;
		HorizontalProductListView productList = (HorizontalProductListView) ViewBindings.findChildViewById(rootView, id);
		if (productList == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}
		// This view must be a ShimmerFrameLayout, because ShimmerBinding.bind casts its root to
		// that type.
		id = ModularViewIds.shimmerContainer;
		View viewShimmer = ViewBindings.findChildViewById(rootView, id);
		if (viewShimmer == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}
		ShimmerBinding binderShimmer = ShimmerBinding.bind(viewShimmer);

		return new ProductSectionBinding((FrameLayout) rootView, binderButtonSection, productList, binderShimmer);
	}

}
