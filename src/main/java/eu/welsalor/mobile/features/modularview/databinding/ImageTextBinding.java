package eu.welsalor.mobile.features.modularview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.modularview.ModularViewIds;
import eu.welsalor.mobile.features.modularview.ModularViewLayouts;

/**
 * Binding for imageTextLayout. content is the root itself, so root and content are the same
 * ConstraintLayout.
 */
public final class ImageTextBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ImageView leadingImage;

	@NonNull
	public final ConstraintLayout content;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView trailingImage;

	private ImageTextBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull ImageView leadingImage,
		@NonNull ConstraintLayout content,
		@NonNull TextView titleText,
		@NonNull ImageView trailingImage
	) {
		this.root = rootView;
		this.leadingImage = leadingImage;
		this.content = content;
		this.titleText = titleText;
		this.trailingImage = trailingImage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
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
	public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ModularViewLayouts.imageTextLayout, parent, false);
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
	public static ImageTextBinding bind(@NonNull View rootView) {
		int id;
		id = ModularViewIds.leadingImage;
		// The nested checks leave id holding the last id looked up, so the throw at the end names
		// the first missing view.
		ImageView leadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
		if (leadingImage != null) {
			// The cast runs before the title lookup. A non-ConstraintLayout root throws
			// ClassCastException as soon as leadingImage is found.
			ConstraintLayout content = (ConstraintLayout) rootView;
			// The title is found by contentText, not by ModularViewIds.titleText.
			id = ModularViewIds.contentText;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText != null) {
				id = ModularViewIds.trailingImage;
				ImageView trailingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
				if (trailingImage != null) {
					return new ImageTextBinding(content, leadingImage, content, titleText, trailingImage);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

}
