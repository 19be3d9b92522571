/*
 * Holds typed references to the views of the authentication form layout, so callers reach them
 * without their own id lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up each required child by id and calls the private constructor only when all eight
 * are found. getRoot returns the root LinearLayout for placing on a screen.
 */
package eu.welsalor.mobile.features.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.features.authentication.AuthenticationIds;
import eu.welsalor.mobile.features.authentication.AuthenticationLayouts;
import eu.welsalor.mobile.ui.view.inputinfoview.InputInfoView;
import eu.welsalor.mobile.ui.view.userdataedittext.UserDataEditText;
import eu.welsalor.mobile.view.phonenumberview.PhoneNumberView;

public final class AuthenticationFormBinding implements ViewBinding {
  /**
   * Root of the form; bind casts the passed view to LinearLayout, so a layout with any other root
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final InputInfoView infoView;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final UserDataEditText firstUserDataInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final UserDataEditText secondUserDataInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final PhoneNumberView phoneNumberView;

  private AuthenticationFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInput, @NonNull InputInfoView infoView,
      @NonNull TextInputLayout firstLayout, @NonNull UserDataEditText firstUserDataInput,
      @NonNull TextInputLayout secondLayout, @NonNull UserDataEditText secondUserDataInput,
      @NonNull TextInputLayout thirdLayout, @NonNull PhoneNumberView phoneNumberView) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.infoView = infoView;
    this.firstLayout = firstLayout;
    this.firstUserDataInput = firstUserDataInput;
    this.secondLayout = secondLayout;
    this.secondUserDataInput = secondUserDataInput;
    this.thirdLayout = thirdLayout;
    this.phoneNumberView = phoneNumberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand, so a non-null parent still
   * supplies layout params. parent may be null only when attachToParent is false; otherwise
   * addView throws NullPointerException.
   */
  @NonNull
  public static AuthenticationFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AuthenticationLayouts.authentication_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up beneath rootView in a fixed order, and id always holds the id most recently
   * tried. When a lookup returns null, the break leaves id naming the first missing view, and the
   * views after it are never searched. For example, if text_input is found but info_view is not,
   * the block ends at the info_view check and the exception names info_view.
   */
  @NonNull
  public static AuthenticationFormBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and falls through to the exception below; only a full
    // pass through all eight checks returns a binding.
    missingId: {
      id = AuthenticationIds.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = AuthenticationIds.info_view;
      InputInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = AuthenticationIds.first_layout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = AuthenticationIds.first_user_data_input;
      UserDataEditText firstUserDataInput = ViewBindings.findChildViewById(rootView, id);
      if (firstUserDataInput == null) {
        break missingId;
      }

      id = AuthenticationIds.second_layout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = AuthenticationIds.second_user_data_input;
      UserDataEditText secondUserDataInput = ViewBindings.findChildViewById(rootView, id);
      if (secondUserDataInput == null) {
        break missingId;
      }

      id = AuthenticationIds.third_layout;
      TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = AuthenticationIds.phone_number_view;
      PhoneNumberView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      return new AuthenticationFormBinding((LinearLayout) rootView, textInput, infoView, firstLayout,
          firstUserDataInput, secondLayout, secondUserDataInput, thirdLayout, phoneNumberView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
