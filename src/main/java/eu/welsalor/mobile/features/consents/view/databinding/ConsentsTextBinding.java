/*
 * View binding whose whole layout is a single TextView with no children to look up, so bind only
 * checks the root and casts it.
 */
package eu.welsalor.mobile.features.consents.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.welsalor.mobile.features.consents.view.ConsentsLayouts;

public final class ConsentsTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ConsentsTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(ConsentsLayouts.textLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentsTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView; a root that is not a
    // TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConsentsTextBinding((TextView) rootView);
  }
}
