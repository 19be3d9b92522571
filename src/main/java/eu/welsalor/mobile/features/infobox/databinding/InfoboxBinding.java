/*
 * Gives typed access to the infobox icon and label. inflate attaches the infobox layout to the
 * given parent and then binds the parent itself. bind looks up the icon first, then the label.
 */
package eu.welsalor.mobile.features.infobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.infobox.InfoboxLayoutIds;
import eu.welsalor.mobile.features.infobox.InfoboxViewIds;

/**
 * View binding for the infobox layout; the layout is inflated into its parent,
 * which then serves as the root view.
 */
public final class InfoboxBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private InfoboxBinding(@NonNull View root, @NonNull ImageView icon, @NonNull TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InfoboxBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message after a break.
    int id;
    // A null lookup breaks out of this block. The return is reached only when both views exist.
    missingId: {
      id = InfoboxViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = InfoboxViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new InfoboxBinding(rootView, icon, label);
    }
    // Converts the numeric id to its resource name for the message. An unknown id makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is caught here explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate attaches the views to it, so the returned view is not
    // needed.
    inflater.inflate(InfoboxLayoutIds.layoutInfobox, parent);
    return bind(parent);
  }
}
