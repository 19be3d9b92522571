/*
 * Inflates or binds a guest header whose only bound view is its LinearLayout root; no children are
 * looked up. inflate adds the root to parent itself when asked, then hands it to bind.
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

public final class GuestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuestHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; parent supplies layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.club_benefits_guest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would become a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GuestHeaderBinding((LinearLayout) rootView);
  }
}
