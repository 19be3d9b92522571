/*
 * Binds a LinearLayout form holding two UserDataEditText fields, each followed in lookup order by
 * a Material TextInputLayout. There is no inflate here; callers inflate the layout themselves and
 * pass its root to bind. bind finds the four ids in order and throws, naming the first that is
 * missing. It casts the root to LinearLayout only after all four are found.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import eu.welsalor.mobile.ui.view.common.CommonViewIds;
import eu.welsalor.mobile.ui.view.userdataedittext.UserDataEditText;

public final class UserNameFormFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserDataEditText firstEditText;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final UserDataEditText secondEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  private UserNameFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull UserDataEditText firstEditText, @NonNull TextInputLayout firstInputLayout,
      @NonNull UserDataEditText secondEditText, @NonNull TextInputLayout secondInputLayout) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.firstInputLayout = firstInputLayout;
    this.secondEditText = secondEditText;
    this.secondInputLayout = secondInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameFormFragmentBinding bind(@NonNull View view) {
    // Reassigned before each lookup. If the first edit text and its input layout are found but the
    // second edit text is not, id holds dialogButtonId when the block breaks.
    int id;
    missingId: {
      id = CommonViewIds.footerId;
      UserDataEditText firstEditText = ViewBindings.findChildViewById(view, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = CommonViewIds.footerTextId;
      // Cast to TextInputLayout on assignment, so another view type with this id throws
      // ClassCastException.
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(view, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = CommonViewIds.dialogButtonId;
      UserDataEditText secondEditText = ViewBindings.findChildViewById(view, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = CommonViewIds.dialogTextId;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(view, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new UserNameFormFragmentBinding((LinearLayout) view, firstEditText, firstInputLayout,
          secondEditText, secondInputLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
