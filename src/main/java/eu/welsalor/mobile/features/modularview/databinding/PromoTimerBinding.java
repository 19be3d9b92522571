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
import eu.welsalor.mobile.view.promotimer.PromoTimerView;

/**
 * Binding for promoTimerLayout: a FrameLayout root with one required PromoTimerView.
 */
public final class PromoTimerBinding implements ViewBinding {

	@NonNull
	private final FrameLayout root;

	@NonNull
	public final PromoTimerView promoTimer;

	private PromoTimerBinding(
		@NonNull FrameLayout rootView,
		@NonNull PromoTimerView promoTimer
	) {
		this.root = rootView;
		this.promoTimer = promoTimer;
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
	public static PromoTimerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.promoTimerLayout, parent, false);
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
	public static PromoTimerBinding bind(@NonNull View rootView) {
		int id;
		id = ModularViewIds.promoTimer;
		// Searches only the root's children and their descendants, never the root itself.
		PromoTimerView promoTimer = (PromoTimerView) ViewBindings.findChildViewById(rootView, id);
		if (promoTimer == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The FrameLayout cast runs only after the timer was found.
		return new PromoTimerBinding((FrameLayout) rootView, promoTimer);
	}

}
