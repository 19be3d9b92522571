/*
 * Gives typed access to a ConstraintLayout-rooted row with a radio button, a sticker view and
 * three text lines. inflate creates the tree from the sticker_radio layout and passes it to bind.
 * bind resolves the five children in order and either returns a binding with every field set or
 * throws naming the first id it did not find.
 */
package eu.welsalor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.R;
import eu.welsalor.mobile.view.stickersview.StickerView;

public final class StickerRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  public final @NonNull RadioButton radioButton;

  public final @NonNull StickerView stickerView;

  public final @NonNull TextView firstText;

  public final @NonNull TextView secondText;

  public final @NonNull TextView thirdText;

  private StickerRadioBinding(@NonNull ConstraintLayout root, @NonNull RadioButton radioButton,
      @NonNull StickerView stickerView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.root = root;
    this.radioButton = radioButton;
    this.stickerView = stickerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The parent may be null only when attachToParent is false, since attaching calls
   * parent.addView.
   */
  @NonNull
  public static StickerRadioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; parent only supplies layout params.
    View root = inflater.inflate(R.layout.sticker_radio, parent, false);
    // Attaching is done before bind, so the row stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerRadioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new StickerRadioBinding((ConstraintLayout) rootView, radioButton, stickerView,
          firstText, secondText, thirdText);
    }
    // For example, if radioButton, stickerView and firstText resolve but secondText does not, the
    // message names secondText and thirdText is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
