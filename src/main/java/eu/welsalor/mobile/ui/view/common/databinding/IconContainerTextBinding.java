/*
 * Binds an icon, a LinearLayout content area and a caption text found under a parent view. inflate
 * adds the layout's views straight into the given parent and binds that parent, so getRoot returns
 * the caller's parent rather than a new view. bind walks three ids in order and throws on the
 * first one it cannot find, naming it by resource name.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class IconContainerTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView captionText;

  private IconContainerTextBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconContainerTextBinding bind(@NonNull View view) {
    // Tracks the current id so the exception after the labeled block names the first missing view.
    int id;
    missingId: {
      id = CommonViewIds.chipId;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = CommonViewIds.chipGroupId;
      LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = CommonViewIds.badgeId;
      TextView captionText = ViewBindings.findChildViewById(view, id);
      if (captionText == null) {
        break missingId;
      }

      return new IconContainerTextBinding(view, iconImage, contentLayout, captionText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconContainerTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since the views are attached to it and bind runs on
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(CommonLayoutIds.emptyStateLayoutId, parent);
    // Binding parent rather than the inflated result means lookups cover every child of parent,
    // not only those from this layout.
    return bind(parent);
  }
}
