package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.modularview.ModularViewLayouts;
import eu.welsalor.mobile.view.joinclub.banner.JoinClubBannerView;

/**
 * Binding for joinClubLayout. root and joinClubBanner are the same JoinClubBannerView.
 */
public final class JoinClubBannerBinding implements ViewBinding {

	@NonNull
	private final JoinClubBannerView root;

	@NonNull
	public final JoinClubBannerView joinClubBanner;

	private JoinClubBannerBinding(
		@NonNull JoinClubBannerView rootView,
		@NonNull JoinClubBannerView joinClubBanner
	) {
		this.root = rootView;
		this.joinClubBanner = joinClubBanner;
	}

	@Override
	@NonNull
	public JoinClubBannerView getRoot() {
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
	public static JoinClubBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.joinClubLayout, parent, false);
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
	public static JoinClubBannerBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// There is no child lookup. Any other root type throws ClassCastException here.
		JoinClubBannerView joinClubBanner = (JoinClubBannerView) rootView;

		return new JoinClubBannerBinding(joinClubBanner, joinClubBanner);
	}

}
