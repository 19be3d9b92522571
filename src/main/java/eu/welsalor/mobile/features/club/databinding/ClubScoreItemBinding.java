/*
 * Binds eight required child views of a club score row layout to typed public fields. bind looks
 * up each child under a given root in a fixed order. It either builds the binding or throws an
 * exception naming the first id it could not find. inflate adds the layout to a parent and then
 * binds that parent, so the parent becomes the binding's root. The fields are final and set once
 * in the private constructor, so a binding always holds every view.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.club.ClubIds;
import eu.welsalor.mobile.features.club.ClubLayouts;
import eu.welsalor.mobile.features.club.clubScore.ClubScoreView;
import eu.welsalor.mobile.ui.view.divider.Divider;

public final class ClubScoreItemBinding implements ViewBinding {
  /**
   * Root the children were found under; after inflate this is the parent passed in, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final Divider topDivider;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ClubScoreView scoreView;

  @NonNull
  public final Divider bottomDivider;

  @NonNull
  public final TextView footerText;

  private ClubScoreItemBinding(@NonNull View rootView, @NonNull TextView headerText,
      @NonNull TextView subheaderText, @NonNull Divider topDivider, @NonNull TextView scoreLabel,
      @NonNull ImageView iconImage, @NonNull ClubScoreView scoreView,
      @NonNull Divider bottomDivider, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.topDivider = topDivider;
    this.scoreLabel = scoreLabel;
    this.iconImage = iconImage;
    this.scoreView = scoreView;
    this.bottomDivider = bottomDivider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubScoreItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, after a break, the error message can name the lookup
    // that failed.
    int id;
    // A break out of this labeled block means some lookup returned null; falling to the end means
    // all eight views were found.
    missingId: {
      id = ClubIds.club_title_id;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException rather than yielding null.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ClubIds.club_subtitle_id;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = ClubIds.club_gift_container_id;
      Divider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ClubIds.club_key_id;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = ClubIds.club_message_id;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ClubIds.club_note_id;
      ClubScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = ClubIds.club_badge_id;
      Divider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ClubIds.club_card_body_id;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ClubScoreItemBinding(rootView, headerText, subheaderText, topDivider, scoreLabel,
          iconImage, scoreView, bottomDivider, footerText);
    }
    // Example: if the club_key_id lookup is null, the three views before it were found, id still
    // holds club_key_id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClubScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with an exception
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent, which
    // is why bind searches parent next.
    inflater.inflate(ClubLayouts.club_footer_layout, parent);
    return bind(parent);
  }
}
