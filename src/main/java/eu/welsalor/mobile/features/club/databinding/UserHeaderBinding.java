/*
 * Wraps the club_benefits_user_header layout through its LinearLayout root alone, with no child
 * views resolved. The two inflate overloads share one path that ends in bind.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.welsalor.mobile.features.club.R;

public final class UserHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation passes false, so addView below is the only attach step; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.club_benefits_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException; the null check above keeps a null root
    // from reaching this cast.
    return new UserHeaderBinding((LinearLayout) rootView);
  }
}
