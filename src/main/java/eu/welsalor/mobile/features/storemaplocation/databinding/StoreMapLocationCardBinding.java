/*
 * Binds the store details card to typed fields, one per child view the layout must contain:
 * header, details, icon, title, address, phone, hours, action button, status and distance rows,
 * two ConstraintLayout groups, a chip and twelve numbered detail texts. Callers get an instance
 * only through the static bind method, which casts the given root to CardView, then looks up every
 * child in a fixed order and fails on the first one it cannot find. The screen binding calls bind
 * with the view it found under the storeCard ID, so this class works only on a subtree of that
 * screen. Once built, all references are final and never null.
 */
package eu.welsalor.mobile.features.storemaplocation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.ChipView;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.storemaplocation.StoreMapLocationViewIds;

/**
 * Every field is set once in the private constructor from views that bind has already checked, so
 * a maintainer adding a view must add a field, a constructor parameter and a lookup step.
 */
public final class StoreMapLocationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both; it is
   * exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView addressText;

  /**
   * A ConstraintLayout guideline is a view that places other children, so it is looked up and
   * required like any visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final PrimaryButtonView actionButton;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView labelText;

  /**
   * A ConstraintLayout Group changes the visibility of the views it lists together, so toggling
   * this one affects several children at once rather than a single view.
   */
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ChipView chipView;

  @NonNull
  public final Group secondaryGroup;

  /**
   * The twelve numbered detail texts are bound independently and in numeric order; the binding
   * itself gives no meaning to the numbers.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  /**
   * Argument order must match the call in bind exactly; with so many parameters of the same
   * TextView type, a swap would still compile and wire views to the wrong fields.
   */
  private StoreMapLocationCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout detailsLayout,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView addressText, @NonNull Guideline guideline, @NonNull TextView phoneText,
      @NonNull TextView hoursText, @NonNull LinearLayout actionsLayout,
      @NonNull PrimaryButtonView actionButton, @NonNull LinearLayout distanceLayout,
      @NonNull LinearLayout statusLayout, @NonNull TextView labelText,
      @NonNull Group primaryGroup, @NonNull TextView valueText, @NonNull TextView secondaryText,
      @NonNull ChipView chipView, @NonNull Group secondaryGroup, @NonNull TextView detailText1,
      @NonNull TextView detailText2, @NonNull TextView detailText3, @NonNull TextView detailText4,
      @NonNull TextView detailText5, @NonNull TextView detailText6, @NonNull TextView detailText7,
      @NonNull TextView detailText8, @NonNull TextView detailText9, @NonNull TextView detailText10,
      @NonNull TextView detailText11, @NonNull TextView detailText12) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressText = addressText;
    this.guideline = guideline;
    this.phoneText = phoneText;
    this.hoursText = hoursText;
    this.actionsLayout = actionsLayout;
    this.actionButton = actionButton;
    this.distanceLayout = distanceLayout;
    this.statusLayout = statusLayout;
    this.labelText = labelText;
    this.primaryGroup = primaryGroup;
    this.valueText = valueText;
    this.secondaryText = secondaryText;
    this.chipView = chipView;
    this.secondaryGroup = secondaryGroup;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Walks a labelled block of lookups, each assigning id before searching with
   * ViewBindings.findChildViewById, which returns null when no matching view is found. The first
   * null breaks out, and the method throws, naming that ID; only when all 32 children are found
   * does it build the binding.
   */
  @NonNull
  public static StoreMapLocationCardBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView throws ClassCastException at once,
    // before any missing child could be reported.
    CardView cardView = (CardView) rootView;
    // Declared outside the labelled block so its last value is still visible after a break; it is
    // always assigned before the first break can happen.
    int id;
    missingId: {
      // The order of the steps decides which ID is reported when several are missing: a layout
      // lacking both headerLayout and icon reports headerLayout, because it is checked first.
      id = StoreMapLocationViewIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.hoursText;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.actionButton;
      PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.distanceLayout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Group lookup shows that helper views are searched like any other child; a layout that
      // drops the group fails here even if every text view is present.
      id = StoreMapLocationViewIds.primaryGroup;
      Group primaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryGroup == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.chipView;
      ChipView chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.secondaryGroup;
      Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      // detailText1 through detailText12 each run the same find-and-check step, so a layout with
      // eleven of them fails at the missing one rather than binding a partial set.
      id = StoreMapLocationViewIds.detailText1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText3;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText4;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText5;
      TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText6;
      TextView detailText6 = ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText7;
      TextView detailText7 = ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText8;
      TextView detailText8 = ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText9;
      TextView detailText9 = ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText10;
      TextView detailText10 = ViewBindings.findChildViewById(rootView, id);
      if (detailText10 == null) {
        break missingId;
      }

      id = StoreMapLocationViewIds.detailText11;
      TextView detailText11 = ViewBindings.findChildViewById(rootView, id);
      if (detailText11 == null) {
        break missingId;
      }

      // Last required lookup; passing it means every field the constructor needs has a non-null
      // value.
      id = StoreMapLocationViewIds.detailText12;
      TextView detailText12 = ViewBindings.findChildViewById(rootView, id);
      if (detailText12 == null) {
        break missingId;
      }

      // rootView is cast a second time here, and cardView is that same cast object, so both the
      // root and cardView arguments refer to one view.
      return new StoreMapLocationCardBinding((CardView) rootView, cardView, headerLayout,
          detailsLayout, icon, titleText, subtitleText, addressText, guideline, phoneText,
          hoursText, actionsLayout, actionButton, distanceLayout, statusLayout, labelText,
          primaryGroup, valueText, secondaryText, chipView, secondaryGroup, detailText1,
          detailText2, detailText3, detailText4, detailText5, detailText6, detailText7,
          detailText8, detailText9, detailText10, detailText11, detailText12);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly the view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, the same failure type the screen
    // binding uses, so callers of either bind handle it the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
