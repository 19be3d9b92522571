/*
 * Holds typed references to the child views of a layout whose root is an ErrorHandlingLayout. The
 * only caller of the private constructor is bind. It looks up each child by resource id under the
 * given root, casts the root, and passes everything to the constructor. If any required child is
 * absent, bind throws a NullPointerException naming that id, so a partly filled binding never
 * exists. Callers read the public final fields and use getRoot as the screen's view.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.SecondaryButtonView;
import eu.welsalor.mobile.ui.view.dateedittext.DateEditText;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;

public final class AddBirthDateClubCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  @NonNull
  public final PrimaryButtonView primaryButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DateEditText dateInput;

  @NonNull
  public final ErrorHandlingLayout errorLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Each view is stored once in a final field, so a binding never points at different views later;
   * errorLayout receives the same object as rootView.
   */
  private AddBirthDateClubCardFragmentBinding(@NonNull ErrorHandlingLayout rootView,
      @NonNull PrimaryButtonView primaryButton, @NonNull LinearLayout container,
      @NonNull DateEditText dateInput, @NonNull ErrorHandlingLayout errorLayout,
      @NonNull ImageView headerImage, @NonNull TextView primaryText,
      @NonNull SecondaryButtonView secondaryButton, @NonNull TextView secondaryText,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.container = container;
    this.dateInput = dateInput;
    this.errorLayout = errorLayout;
    this.headerImage = headerImage;
    this.primaryText = primaryText;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view given to bind, already cast to ErrorHandlingLayout, so callers can use its
   * own methods without another cast.
   */
  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. When several views are absent,
   * only the first one in this sequence is reported, starting with dateInput.
   */
  @NonNull
  public static AddBirthDateClubCardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dateInput;
      DateEditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The headerImage field is bound to the id icon, not image.
      id = R.id.icon;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The primaryButton field comes from the id btnConfirm, and secondaryButton below comes from
      // dateSecondaryButton, so these field names don't match their layout ids.
      id = R.id.btnConfirm;
      PrimaryButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root itself serves as errorLayout. This cast and the one in the return throw
      // ClassCastException if the root is not an ErrorHandlingLayout, but only after the earlier
      // lookups have succeeded.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateSecondaryButton;
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new AddBirthDateClubCardFragmentBinding((ErrorHandlingLayout) rootView, primaryButton, container, dateInput,
          errorLayout, headerImage, primaryText, secondaryButton, secondaryText, toolbar);
    }
    // Only a break reaches this line, because the block ends in a return. id still holds the last
    // id tried, so for a missing toolbar the message ends with a name of the form
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
