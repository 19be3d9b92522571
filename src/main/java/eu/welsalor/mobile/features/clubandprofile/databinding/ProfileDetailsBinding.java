/*
 * Binds a detail screen rooted at an ErrorHandlingLayout with eighteen named parts: texts, an
 * image, two link buttons, a primary button, an expandable text, an option item, a barcode view, a
 * scroll view, a separator, a container and ConstraintLayout helpers such as two Groups and a
 * Barrier. bind searches for seventeen of them under the root in a fixed sequence and takes the
 * error layout from the root itself by a cast. Any single null ends the search, and the exception
 * names that lookup's id, so with several views missing the earliest in the sequence is reported.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.designsystem.components.buttons.RegularLinkButtonView;
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;
import eu.welsalor.mobile.features.options.OptionItemView;
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout;
import eu.welsalor.mobile.view.barcodeview.ZoomableBarcodeView;
import eu.welsalor.mobile.view.expandabletextview.ExpandableTextView;

public final class ProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final ErrorHandlingLayout rootView;

  /**
   * A Barrier and the Groups below are ConstraintLayout helpers; they sit in the view tree as
   * children, which is why bind can find them with the same lookup as ordinary views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PrimaryButtonView actionButton;

  @NonNull
  public final ExpandableTextView expandableText;

  /**
   * Same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final ErrorHandlingLayout errorLayout;

  /**
   * A Group toggles the visibility of the views it references, so changing group or secondaryGroup
   * visibility affects several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OptionItemView optionItem;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any widget kind may carry this id without breaking the assignment.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RegularLinkButtonView firstLinkButton;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RegularLinkButtonView secondLinkButton;

  @NonNull
  public final ZoomableBarcodeView barcodeView;

  private ProfileDetailsBinding(@NonNull ErrorHandlingLayout rootView, @NonNull Barrier barrier,
      @NonNull PrimaryButtonView actionButton, @NonNull ExpandableTextView expandableText,
      @NonNull ErrorHandlingLayout errorLayout, @NonNull Group group, @NonNull ImageView imageView,
      @NonNull OptionItemView optionItem, @NonNull Group secondaryGroup,
      @NonNull NestedScrollView scrollView, @NonNull View separatorView,
      @NonNull TextView footerText, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull CustomToolbar toolbar, @NonNull RegularLinkButtonView firstLinkButton,
      @NonNull LinearLayout detailsContainer, @NonNull RegularLinkButtonView secondLinkButton,
      @NonNull ZoomableBarcodeView barcodeView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.expandableText = expandableText;
    this.errorLayout = errorLayout;
    this.group = group;
    this.imageView = imageView;
    this.optionItem = optionItem;
    this.secondaryGroup = secondaryGroup;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.firstLinkButton = firstLinkButton;
    this.detailsContainer = detailsContainer;
    this.secondLinkButton = secondLinkButton;
    this.barcodeView = barcodeView;
  }

  @Override
  @NonNull
  public ErrorHandlingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The sequence does not follow field or constructor order; it fixes which id appears in the
      // message. For example, if both titleText and barcodeView are absent, the search stops at
      // titleText, the second lookup, and barcodeView is never queried.
      id = ClubAndProfileViewIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.firstLinkButton;
      RegularLinkButtonView firstLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (firstLinkButton == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.secondLinkButton;
      RegularLinkButtonView secondLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkButton == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.expandableText;
      ExpandableTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.actionButton;
      PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken by cast because the child search never returns the root itself. Because it sits
      // after imageView, a root of the wrong class throws ClassCastException only once the first
      // eleven lookups have succeeded, and before separatorView is checked.
      ErrorHandlingLayout errorLayout = (ErrorHandlingLayout) rootView;

      id = ClubAndProfileViewIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.secondaryGroup;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      // The scrollView field comes from the detailsScrollView id, and footerText comes from
      // detailsFooterText below, so field names and id names differ here.
      id = ClubAndProfileViewIds.detailsScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.optionItem;
      OptionItemView optionItem = ViewBindings.findChildViewById(rootView, id);
      if (optionItem == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.detailsFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // barcodeView uses the same id constant as the barcode lookup in BarcodeDividerBinding, so
      // each layout needs a view with that id for its bind to succeed.
      id = ClubAndProfileViewIds.barcodeView;
      ZoomableBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // Constructor arguments are passed in field order, not lookup order; errorLayout and
      // rootView receive the same view.
      return new ProfileDetailsBinding((ErrorHandlingLayout) rootView, barrier, actionButton,
          expandableText, errorLayout, group, imageView, optionItem, secondaryGroup, scrollView,
          separatorView, footerText, subtitleText, titleText, toolbar, firstLinkButton,
          detailsContainer, secondLinkButton, barcodeView);
    }
    // An id that the app's resources do not define would make getResourceName throw
    // Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
