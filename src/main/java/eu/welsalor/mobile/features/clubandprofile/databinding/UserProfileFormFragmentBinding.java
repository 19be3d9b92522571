/*
 * Finds three FrameLayout containers by id under a given root view and keeps them, with the root
 * cast to LinearLayout, in a binding that cannot change afterwards. The constructor is private, so
 * bind is the only way to build one. bind checks the containers in a fixed order and, at the first
 * one missing, throws a NullPointerException naming that id's resource. getRoot returns the same
 * root that was passed to bind.
 */
package eu.welsalor.mobile.features.clubandprofile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds;

/**
 * Binds the form screen: one container per child form fragment under a LinearLayout root.
 */
public final class UserProfileFormFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast, not a child found by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userNameFormFragmentContainer;

  @NonNull
  public final FrameLayout birthDateFormFragmentContainer;

  @NonNull
  public final FrameLayout contactFormFragmentContainer;

  private UserProfileFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userNameFormFragmentContainer,
      @NonNull FrameLayout birthDateFormFragmentContainer,
      @NonNull FrameLayout contactFormFragmentContainer) {
    this.rootView = rootView;
    this.userNameFormFragmentContainer = userNameFormFragmentContainer;
    this.birthDateFormFragmentContainer = birthDateFormFragmentContainer;
    this.contactFormFragmentContainer = contactFormFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileFormFragmentBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed when the block is left.
    int id;
    // Leaving this block with break skips the return, so control reaches the throw below only when
    // a lookup came back null.
    missingId: {
      id = ClubAndProfileViewIds.fragmentContainerId1;
      FrameLayout userNameFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameFormFragmentContainer == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.fragmentContainerId2;
      FrameLayout birthDateFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthDateFormFragmentContainer == null) {
        break missingId;
      }

      id = ClubAndProfileViewIds.fragmentContainerId3;
      FrameLayout contactFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactFormFragmentContainer == null) {
        break missingId;
      }

      // The cast of rootView runs only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new UserProfileFormFragmentBinding((LinearLayout) rootView, userNameFormFragmentContainer, birthDateFormFragmentContainer, contactFormFragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
