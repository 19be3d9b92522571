/*
 * Holds typed references to the views of a screen built around a CoordinatorLayout root with a
 * bottom navigation bar, a content coordinator and an onboarding hint. The class offers only bind,
 * so the caller must already have the inflated view tree. bind looks up each required child by id,
 * reuses the root itself as container, and either builds the binding or throws naming the first id
 * it could not find.
 */
package eu.welsalor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.features.bottomtabs.CccBottomNavigation;
import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintView;

public final class BottomNavigationBinding implements ViewBinding {
  /**
   * Same object as container; bind passes the cast rootView into both slots.
   */
  @NonNull
  private final CoordinatorLayout root;

  public final @NonNull CccBottomNavigation bottomNavigation;

  public final @NonNull CoordinatorLayout contentLayout;

  /**
   * Has no id lookup of its own: it is the bound root view cast to CoordinatorLayout.
   */
  public final @NonNull CoordinatorLayout container;

  public final @NonNull OnboardingHintView onboardingHint;

  private BottomNavigationBinding(@NonNull CoordinatorLayout root,
      @NonNull CccBottomNavigation bottomNavigation, @NonNull CoordinatorLayout contentLayout,
      @NonNull CoordinatorLayout container, @NonNull OnboardingHintView onboardingHint) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.container = container;
    this.onboardingHint = onboardingHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      CccBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contentCoordinator;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A plain cast with no lookup, done after the first two children are found; a root of any
      // other type throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.onboardingHint;
      OnboardingHintView onboardingHint = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHint == null) {
        break missingId;
      }

      // container is passed twice, so getRoot() and the container field always refer to the same
      // view.
      return new BottomNavigationBinding(container, bottomNavigation,
          contentLayout, container, onboardingHint);
    }
    // id still holds the id whose lookup failed. For example, if bottomNavigation and
    // contentCoordinator resolve but onboardingHint does not, id is R.id.onboardingHint and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
