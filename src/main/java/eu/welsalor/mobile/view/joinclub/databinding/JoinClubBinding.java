/*
 * Gives typed access to the join club layout's logo, content and progress views, found by the IDs
 * in JoinClubIds. It can bind an existing view tree, or inflate the layout into a parent first.
 * bind looks the views up in a fixed order and throws on the first one it cannot find. As a
 * result, a returned binding always has all three fields set.
 */
package eu.welsalor.mobile.view.joinclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.view.joinclub.JoinClubIds;
import eu.welsalor.mobile.view.joinclub.JoinClubLayouts;
import eu.welsalor.mobile.view.joinclub.logo.ClubLogoImageView;

public final class JoinClubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClubLogoImageView logo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ContentLoadingProgressBar progress;

  private JoinClubBinding(@NonNull View rootView, @NonNull ClubLogoImageView logo,
      @NonNull LinearLayout content, @NonNull ContentLoadingProgressBar progress) {
    this.rootView = rootView;
    this.logo = logo;
    this.content = content;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinClubBinding bind(@NonNull View view) {
    // Set before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    missingId: {
      id = JoinClubIds.logo;
      // Searches the descendants of view, not view itself; a match of another type fails the
      // implicit cast with ClassCastException.
      ClubLogoImageView logo = ViewBindings.findChildViewById(view, id);
      if (logo == null) {
        break missingId;
      }

      id = JoinClubIds.content;
      LinearLayout content = ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      id = JoinClubIds.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }

      return new JoinClubBinding(view, logo, content, progress);
    }
    // For example, if logo and content are found but progress is not, id still holds
    // JoinClubIds.progress and its resource name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JoinClubBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it, so parent becomes
    // the binding's root.
    inflater.inflate(JoinClubLayouts.joinClubLayout, parent);
    return JoinClubBinding.bind(parent);
  }
}
