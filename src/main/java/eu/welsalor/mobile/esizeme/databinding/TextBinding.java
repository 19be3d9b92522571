/*
 * Wraps a single TextView as a ViewBinding; ListItemBinding uses it for its detailsView child.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // A null root raises NullPointerException naming rootView, and a root that is not a TextView
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextBinding((TextView) rootView);
  }
}
