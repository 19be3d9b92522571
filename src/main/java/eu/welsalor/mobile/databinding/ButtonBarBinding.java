/*
 * Gives typed access to a LinearLayout-rooted bar with a title, a message and positive and
 * negative buttons in a row. inflate creates the view tree from the button_bar layout and hands it
 * to bind. bind resolves the five children in a fixed order and throws for the first one it cannot
 * find, so a binding exists only when every field is non-null.
 */
package eu.welsalor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eu.welsalor.mobile.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  public final @NonNull LinearLayout buttonRow;

  public final @NonNull MaterialButton positiveButton;

  public final @NonNull MaterialButton negativeButton;

  public final @NonNull TextView titleText;

  public final @NonNull TextView messageText;

  private ButtonBarBinding(@NonNull LinearLayout root, @NonNull LinearLayout buttonRow,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.root = root;
    this.buttonRow = buttonRow;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates and binds in one step; the parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater never attaches the view itself; parent is
    // still passed so the root can get layout params suited to that parent.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    // Attaching happens here instead, before bind runs, so the view is already in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all five children were found.
      return new ButtonBarBinding((LinearLayout) rootView, buttonRow, positiveButton,
          negativeButton, titleText, messageText);
    }
    // For example, if buttonRow and positiveButton are found but negativeButton is not, id is
    // still R.id.negativeButton, and the message names it without checking titleText or
    // messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
