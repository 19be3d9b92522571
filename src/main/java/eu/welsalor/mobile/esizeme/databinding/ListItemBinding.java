/*
 * Binds a list row built from LayoutIds.listItemLayout: a ConstraintLayout root with a Barrier, an
 * ImageView, several TextViews and one nested view wrapped by TextBinding. inflate inflates the
 * row and passes it to bind. bind resolves all nine children by their ViewIds entries and only
 * then creates the binding, throwing NullPointerException with the resource name of the first
 * child not found.
 */
package eu.welsalor.mobile.esizeme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.esizeme.LayoutIds;
import eu.welsalor.mobile.esizeme.ViewIds;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  /**
   * Holds a TextBinding rather than a raw view, so detailsView.getRoot() returns the TextView
   * found under ViewIds.detailsView.
   */
  @NonNull
  public final TextBinding detailsView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView labelText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull TextBinding detailsView, @NonNull TextView summaryText, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.detailsView = detailsView;
    this.summaryText = summaryText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, with parent only supplying layout params. With
    // attachToParent true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.listItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.detailsView;
      // This child is fetched as a plain View and checked for null. TextBinding.bind then casts it
      // and throws ClassCastException if it is not a TextView.
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      TextBinding binding_detailsView = TextBinding.bind(detailsView);

      id = ViewIds.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root that is not a ConstraintLayout triggers ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, barrier, labelText, iconImage,
          valueText, binding_detailsView, summaryText, priceText, dateText, totalText);
    }
    // For example, with every view present except dateText, the break leaves id at
    // ViewIds.dateText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
