package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.modularview.ModularViewLayouts;

/**
 * The root is itself the ComposeView, so root and composeView are the same object.
 */
public final class ComposeViewBinding implements ViewBinding {

	@NonNull
	private final ComposeView root;

	@NonNull
	public final ComposeView composeView;

	private ComposeViewBinding(
		@NonNull ComposeView rootView,
		@NonNull ComposeView composeView
	) {
		this.root = rootView;
		this.composeView = composeView;
	}

	@Override
	@NonNull
	public ComposeView getRoot() {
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
	public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.composeLayout, parent, false);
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
	public static ComposeViewBinding bind(@NonNull View rootView) {
		// The check runs despite @NonNull, because the annotation is not enforced at run time.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// There is no child lookup. The inflated root must be a ComposeView, or the cast throws
		// ClassCastException.
		ComposeView composeView = (ComposeView) rootView;

		return new ComposeViewBinding(composeView, composeView);
	}

}
