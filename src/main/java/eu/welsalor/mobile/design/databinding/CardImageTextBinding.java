/*
 * Binds a ConstraintLayout-rooted layout that holds a CardView, an ImageView and a TextView found
 * by id. inflate creates the layout detached, adds it to parent if asked and passes it to bind.
 * bind looks up each child in order and either builds the binding or throws an exception naming
 * the first missing id.
 */
package eu.welsalor.mobile.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.IdResources;
import eu.welsalor.mobile.design.LayoutResources;

public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private CardImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.layout7f0d00b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageTextBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found;
    // for example, if the card is found but no ImageView, id stays id7f0a03ac.
    int id;
    missingId: {
      id = IdResources.id7f0a0138;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = IdResources.id7f0a03ac;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdResources.id7f0a077b;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type can raise ClassCastException.
      return new CardImageTextBinding((ConstraintLayout) rootView, cardView, imageView, textView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
