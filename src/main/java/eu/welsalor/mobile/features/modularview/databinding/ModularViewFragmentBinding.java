/*
 * Wraps a root that is itself a ModularView. It has no child lookup and no inflate method.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.modularview.view.ModularView;

public final class ModularViewFragmentBinding implements ViewBinding {

	@NonNull
	private final ModularView root;

	@NonNull
	public final ModularView modularView;

	private ModularViewFragmentBinding(
		@NonNull ModularView rootView,
		@NonNull ModularView modularView
	) {
		this.root = rootView;
		this.modularView = modularView;
	}

	@Override
	@NonNull
	public ModularView getRoot() {
		return root;
	}

	/**
	 * Binds the view for the given root.
	 * @param rootView Root view to bind.
	 * @return The new view binding instance.
	 */
	@NonNull
	public static ModularViewFragmentBinding bind(@NonNull View rootView) {
		// @NonNull is not enforced at run time, so this check throws a NullPointerException naming
		// rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		ModularView modularView = (ModularView) rootView;

		// The same view object fills both root and modularView.
		return new ModularViewFragmentBinding(modularView, modularView);
	}

}
