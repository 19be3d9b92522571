/*
 * Binds the views of the bottom tab layout to typed fields so callers avoid repeated id lookups.
 * inflate inflates the layout straight into the given parent and then binds that parent, so the
 * parent becomes the root. bind looks up each id from BottomTabsIds in a fixed order and stops at
 * the first one it cannot find. On a miss it throws NullPointerException naming that resource.
 * When every view is found, it builds the holder through the private constructor, and the holder's
 * fields never change afterwards.
 */
package eu.welsalor.mobile.features.bottomtabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.bottomtabs.BottomTabsIds;
import eu.welsalor.mobile.features.bottomtabs.BottomTabsLayoutIds;
import eu.welsalor.mobile.features.bottomtabs.MenuCounterIndicator;

public final class BottomTabsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root the ids were searched under; after inflate it is the parent passed in, not a view the
   * layout created.
   */
  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final ImageView firstTabIcon;

  @androidx.annotation.NonNull
  public final MenuCounterIndicator firstTabCounter;

  @androidx.annotation.NonNull
  public final ImageView secondTabIcon;

  @androidx.annotation.NonNull
  public final FrameLayout centerTabContainer;

  @androidx.annotation.NonNull
  public final ImageView thirdTabIcon;

  @androidx.annotation.NonNull
  public final ImageView fourthTabIcon;

  @androidx.annotation.NonNull
  public final MenuCounterIndicator fourthTabCounter;

  @androidx.annotation.NonNull
  public final ImageView fifthTabIcon;

  @androidx.annotation.NonNull
  public final View fifthTabDivider;

  @androidx.annotation.NonNull
  public final ImageView sixthTabIcon;

  @androidx.annotation.NonNull
  public final ImageView seventhTabIcon;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private BottomTabsBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull ImageView firstTabIcon,
      @androidx.annotation.NonNull MenuCounterIndicator firstTabCounter,
      @androidx.annotation.NonNull ImageView secondTabIcon,
      @androidx.annotation.NonNull FrameLayout centerTabContainer,
      @androidx.annotation.NonNull ImageView thirdTabIcon,
      @androidx.annotation.NonNull ImageView fourthTabIcon,
      @androidx.annotation.NonNull MenuCounterIndicator fourthTabCounter,
      @androidx.annotation.NonNull ImageView fifthTabIcon,
      @androidx.annotation.NonNull View fifthTabDivider,
      @androidx.annotation.NonNull ImageView sixthTabIcon,
      @androidx.annotation.NonNull ImageView seventhTabIcon) {
    this.rootView = rootView;
    this.firstTabIcon = firstTabIcon;
    this.firstTabCounter = firstTabCounter;
    this.secondTabIcon = secondTabIcon;
    this.centerTabContainer = centerTabContainer;
    this.thirdTabIcon = thirdTabIcon;
    this.fourthTabIcon = fourthTabIcon;
    this.fourthTabCounter = fourthTabCounter;
    this.fifthTabIcon = fifthTabIcon;
    this.fifthTabDivider = fifthTabDivider;
    this.sixthTabIcon = sixthTabIcon;
    this.seventhTabIcon = seventhTabIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    // Returns exactly the view that was given to bind, so callers who used inflate get their own
    // parent back.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BottomTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    // The parent is required because inflate attaches the layout to it and bind then searches it;
    // there is no detached form here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. Its
    // return value is that same parent, so it is not kept.
    inflater.inflate(BottomTabsLayoutIds.bottomTabsLayout, parent);
    // Binding the parent searches the subtree that now holds the views just attached.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static BottomTabsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block, and success returns from inside it. So the code
    // after the block runs only on a miss, with id holding the view that was missing.
    missingId: {
      id = BottomTabsIds.firstTabIcon;
      // findChildViewById looks the id up under rootView and returns null when it is absent. If
      // firstTabCounter and fifthTabIcon were both absent, only firstTabCounter would be reported,
      // because the lookups stop at the first miss.
      ImageView firstTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIcon == null) {
        break missingId;
      }

      id = BottomTabsIds.firstTabCounter;
      // The result is cast to MenuCounterIndicator when it is assigned. A view with this id but of
      // another type fails with ClassCastException rather than the missing-view error.
      MenuCounterIndicator firstTabCounter = ViewBindings.findChildViewById(rootView, id);
      if (firstTabCounter == null) {
        break missingId;
      }

      id = BottomTabsIds.secondTabIcon;
      ImageView secondTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIcon == null) {
        break missingId;
      }

      id = BottomTabsIds.centerTabContainer;
      FrameLayout centerTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerTabContainer == null) {
        break missingId;
      }

      id = BottomTabsIds.thirdTabIcon;
      ImageView thirdTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabIcon == null) {
        break missingId;
      }

      id = BottomTabsIds.fourthTabIcon;
      ImageView fourthTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabIcon == null) {
        break missingId;
      }

      id = BottomTabsIds.fourthTabCounter;
      MenuCounterIndicator fourthTabCounter = ViewBindings.findChildViewById(rootView, id);
      if (fourthTabCounter == null) {
        break missingId;
      }

      id = BottomTabsIds.fifthTabIcon;
      ImageView fifthTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthTabIcon == null) {
        break missingId;
      }

      id = BottomTabsIds.fifthTabDivider;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View fifthTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthTabDivider == null) {
        break missingId;
      }

      id = BottomTabsIds.sixthTabIcon;
      ImageView sixthTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthTabIcon == null) {
        break missingId;
      }

      id = BottomTabsIds.seventhTabIcon;
      ImageView seventhTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (seventhTabIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new BottomTabsBinding(rootView, firstTabIcon, firstTabCounter, secondTabIcon,
          centerTabContainer, thirdTabIcon, fourthTabIcon, fourthTabCounter, fifthTabIcon,
          fifthTabDivider, sixthTabIcon, seventhTabIcon);
    }
    // getResourceName turns the id into its full package:type/entry name. If the id is not in the
    // resources, it throws Resources.NotFoundException instead of the error below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
