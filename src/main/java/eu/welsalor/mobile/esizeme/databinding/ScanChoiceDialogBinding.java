/*
 * Binds the scan-choice dialog layout: a list of choices, an image, a divider and a header label.
 * Only bind is provided, so the caller must inflate the layout and supply its root. bind resolves
 * each of the four children in turn and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.esizeme.ViewIds;
import eu.welsalor.mobile.esizeme.scanchoice.ScanChoiceRecyclerView;
import eu.welsalor.mobile.ui.view.divider.Divider;

/// A helper class to bind the scan-choices view.
public final class ScanChoiceDialogBinding implements ViewBinding {

  /**
   * Exposed through getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ScanChoiceRecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final Divider divider;

  @androidx.annotation.NonNull
  public final TextView label;

  private ScanChoiceDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ScanChoiceRecyclerView recyclerView,
      @androidx.annotation.NonNull ImageView image, @androidx.annotation.NonNull Divider divider,
      @androidx.annotation.NonNull TextView label) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.image = image;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ScanChoiceDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: the recycler view is checked first, then image, divider
      // and header. The first null result ends the search.
      id = ViewIds.choicesRecyclerView;
      ScanChoiceRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.choiceImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The header text is bound to the field label. A view found under headerText that is not a
      // TextView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      id = ViewIds.headerText;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast happens last, after all four children were found beneath it.
      return new ScanChoiceDialogBinding((ConstraintLayout) rootView, recyclerView, image, divider,
          label);
    }
    // Converts the last attempted ID to its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
