/*
 * Binds a view that holds one required text view. bind finds that child under the given root,
 * casts the root to ConstraintLayout and wraps both; a missing child raises a NullPointerException
 * naming its id.
 */
package eu.welsalor.mobile.features.visualsearch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.visualsearch.VisualSearchViewIds;

public final class VisualSearchLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  private VisualSearchLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The product list binding also calls this on its hint section view. A missing label there
   * surfaces with this method's message, not the outer one.
   */
  @NonNull
  public static VisualSearchLabelBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = VisualSearchViewIds.labelId;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new VisualSearchLabelBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
