/*
 * Binds an existing view tree to four FrameLayout fields plus its LinearLayout root. bind looks
 * each child up by id in a fixed order, and the first lookup that returns null ends the search
 * with a NullPointerException naming that id. Only when all four are found is the root cast and
 * the binding built. The constructor is private, so bind is the only way to get an instance, and
 * getRoot returns the same root each time.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.ui.view.common.R;

/**
 * Binds the form screen: one container per child form fragment under a LinearLayout root.
 */
public final class UserDetailsFormFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userNameFormFragmentContainer;

  @NonNull
  public final FrameLayout contactFormFragmentContainer;

  @NonNull
  public final FrameLayout companyFormFragmentContainer;

  @NonNull
  public final FrameLayout addressFormFragmentContainer;

  private UserDetailsFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userNameFormFragmentContainer,
      @NonNull FrameLayout contactFormFragmentContainer,
      @NonNull FrameLayout companyFormFragmentContainer,
      @NonNull FrameLayout addressFormFragmentContainer) {
    this.rootView = rootView;
    this.userNameFormFragmentContainer = userNameFormFragmentContainer;
    this.contactFormFragmentContainer = contactFormFragmentContainer;
    this.companyFormFragmentContainer = companyFormFragmentContainer;
    this.addressFormFragmentContainer = addressFormFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each call searches the tree again, and nothing is cached. For example, if the contact
   * container is missing, the user name container is found first, id is then set to the contact
   * id, that lookup returns null, and the break leaves the block with the contact id.
   */
  @NonNull
  public static UserDetailsFormFragmentBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed when the block is left.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with one break,
    // skipping the constructor call.
    missingId: {
      id = R.id.userNameFormFragmentContainer;
      FrameLayout userNameFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameFormFragmentContainer == null) {
        break missingId;
      }

      id = R.id.contactFormFragmentContainer;
      FrameLayout contactFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactFormFragmentContainer == null) {
        break missingId;
      }

      id = R.id.companyFormFragmentContainer;
      FrameLayout companyFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyFormFragmentContainer == null) {
        break missingId;
      }

      id = R.id.addressFormFragmentContainer;
      FrameLayout addressFormFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressFormFragmentContainer == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new UserDetailsFormFragmentBinding((LinearLayout) rootView, userNameFormFragmentContainer, contactFormFragmentContainer, companyFormFragmentContainer, addressFormFragmentContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
