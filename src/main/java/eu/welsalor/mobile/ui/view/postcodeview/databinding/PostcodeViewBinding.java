/*
 * Finds and holds the postcode form's two child views, a MaskedEditText for input and a
 * TextInputLayout. bind() searches a given root for both ids and throws with the resource name of
 * the first one missing. inflate() adds the layout to a parent and binds against that parent,
 * which becomes the root.
 */
package eu.welsalor.mobile.ui.view.postcodeview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.yamin.inputmask.MaskedEditText;

import eu.welsalor.mobile.ui.view.postcodeview.PostcodeViewIds;
import eu.welsalor.mobile.ui.view.postcodeview.PostcodeViewLayout;

public final class PostcodeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskedEditText postcodeInput;

  @NonNull
  public final TextInputLayout postcodeLayout;

  /**
   * Private; bind() is the sole caller and passes only views it found.
   */
  private PostcodeViewBinding(@NonNull View rootView, @NonNull MaskedEditText postcodeInput,
      @NonNull TextInputLayout postcodeLayout) {
    this.rootView = rootView;
    this.postcodeInput = postcodeInput;
    this.postcodeLayout = postcodeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The input is checked before the layout, so if neither exists the error names postcodeInput.
    missingId: {
      id = PostcodeViewIds.postcodeInput;
      MaskedEditText postcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postcodeInput == null) {
        break missingId;
      }

      id = PostcodeViewIds.postcodeLayout;
      TextInputLayout postcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postcodeLayout == null) {
        break missingId;
      }

      return new PostcodeViewBinding(rootView, postcodeInput, postcodeLayout);
    }
    // Outside the block, id holds the id whose lookup returned null, and it is turned into a
    // readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PostcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with a NullPointerException naming the argument, since
    // @NonNull has no run-time effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind() then looks for the ids under parent rather
    // than under a returned view.
    inflater.inflate(PostcodeViewLayout.contentLayout, parent);
    return bind(parent);
  }
}
