/*
 * Binds a ConstraintLayout root holding a title, a subtitle and a primary button to typed fields.
 * There is no inflate method, so it only binds an existing view. ProductSectionBinding does this
 * for its buttonSection child.
 */
package eu.welsalor.mobile.features.modularview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.modularview.ModularViewIds;

public final class ButtonTextBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final PrimaryButtonView actionButton;

	private ButtonTextBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull TextView titleText,
		@NonNull TextView subtitleText,
		@NonNull PrimaryButtonView actionButton
	) {
		this.root = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.actionButton = actionButton;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Binds the view for the given root.
	 * @param rootView Root view to bind.
	 * @return The new view binding instance.
	 */
	@NonNull
	public static ButtonTextBinding bind(@NonNull View rootView) {
		// id is reassigned before each lookup, so a failure message names the id that was actually
		// missing.
		int id;
		id = ModularViewIds.titleText;
		TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (titleText == null) {
			// getResourceName turns the id into its package:type/name form for the message. No
			// binding is built if any child is missing.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}
		id = ModularViewIds.subtitleText;
		TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (subtitleText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}
		id = ModularViewIds.actionButton;
		PrimaryButtonView actionButton = (PrimaryButtonView) ViewBindings.findChildViewById(rootView, id);
		if (actionButton == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		}

		// The root itself must be a ConstraintLayout; any other type throws ClassCastException
		// here.
		return new ButtonTextBinding((ConstraintLayout) rootView, titleText, subtitleText, actionButton);
	}

}
