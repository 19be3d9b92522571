/*
 * Finds and holds the five child views of the password form: a title TextView, plus a
 * TextInputLayout and a TextInputEditText for the current password and another pair for the new
 * one. bind() looks each id up under a given root and throws with the resource name of the first
 * one it cannot find. inflate() inflates the layout straight into a parent and then binds against
 * that parent. Views come out of bind() non-null, so callers can use the public fields without
 * checks.
 */
package eu.welsalor.mobile.ui.view.passwordsview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewIds;
import eu.welsalor.mobile.ui.view.passwordsview.PasswordsViewLayout;

public final class PasswordsViewBinding implements ViewBinding {
  /**
   * For inflate() this is the parent that was passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  /**
   * Private, so instances come only from bind(), which passes in views it has already checked for
   * null.
   */
  private PasswordsViewBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull TextInputEditText currentPasswordInput,
      @NonNull TextInputLayout currentPasswordLayout, @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputLayout newPasswordLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordLayout = currentPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order, so the error names the earliest missing view. If
    // currentPasswordInput and newPasswordLayout are both absent, the block is left at the second
    // lookup and the message shows currentPasswordInput's name.
    missingId: {
      id = PasswordsViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = PasswordsViewIds.currentPasswordInput;
      TextInputEditText currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = PasswordsViewIds.currentPasswordLayout;
      TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = PasswordsViewIds.newPasswordInput;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = PasswordsViewIds.newPasswordLayout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new PasswordsViewBinding(rootView, titleView, currentPasswordInput,
          currentPasswordLayout, newPasswordInput, newPasswordLayout);
    }
    // Converts the numeric id into its resource name for the message; Resources.getResourceName
    // throws NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into an immediate
    // NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept
    // because bind() then searches under parent for the ids.
    inflater.inflate(PasswordsViewLayout.contentLayout, parent);
    return bind(parent);
  }
}
