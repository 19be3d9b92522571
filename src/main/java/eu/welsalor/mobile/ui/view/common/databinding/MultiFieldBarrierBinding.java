/*
 * Binds a layout made of a ConstraintLayout Barrier, eight text views and one image view, all
 * found by id under a parent. inflate adds the layout's views into the given parent and binds that
 * parent, so the root is the caller's view group. bind checks the ten ids one after another. The
 * first missing one ends the labeled block and is named in a NullPointerException, and later ids
 * are not checked.
 */
package eu.welsalor.mobile.ui.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.welsalor.mobile.ui.view.common.CommonLayoutIds;
import eu.welsalor.mobile.ui.view.common.CommonViewIds;

public final class MultiFieldBarrierBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper used to position other views; it is found here by id
   * like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView lastText;

  private MultiFieldBarrierBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull ImageView iconImage, @NonNull TextView lastText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.iconImage = iconImage;
    this.lastText = lastText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFieldBarrierBinding bind(@NonNull View view) {
    // Reassigned before each of the ten lookups. For example, if the first nine views exist and
    // the last does not, id still holds containerId when the break happens, and the message names
    // that id.
    int id;
    missingId: {
      id = CommonViewIds.cancelButtonId;
      // Each assignment casts to the declared type, so an id that exists but belongs to a
      // different view type throws ClassCastException here instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = CommonViewIds.headerId;
      TextView firstText = ViewBindings.findChildViewById(view, id);
      if (firstText == null) {
        break missingId;
      }

      id = CommonViewIds.phoneLayoutId;
      TextView secondText = ViewBindings.findChildViewById(view, id);
      if (secondText == null) {
        break missingId;
      }

      id = CommonViewIds.cardId;
      TextView thirdText = ViewBindings.findChildViewById(view, id);
      if (thirdText == null) {
        break missingId;
      }

      id = CommonViewIds.progressId;
      TextView fourthText = ViewBindings.findChildViewById(view, id);
      if (fourthText == null) {
        break missingId;
      }

      id = CommonViewIds.imageId;
      TextView fifthText = ViewBindings.findChildViewById(view, id);
      if (fifthText == null) {
        break missingId;
      }

      id = CommonViewIds.labelId;
      TextView sixthText = ViewBindings.findChildViewById(view, id);
      if (sixthText == null) {
        break missingId;
      }

      id = CommonViewIds.valueId;
      TextView seventhText = ViewBindings.findChildViewById(view, id);
      if (seventhText == null) {
        break missingId;
      }

      id = CommonViewIds.counterId;
      // The only ImageView lookup here; counterId is also looked up as an ImageView in
      // ThreeTextIconBinding.
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = CommonViewIds.containerId;
      TextView lastText = ViewBindings.findChildViewById(view, id);
      if (lastText == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order.
      return new MultiFieldBarrierBinding(view, barrier, firstText, secondText, thirdText,
          fourthText, fifthText, sixthText, seventhText, iconImage, lastText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiFieldBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(CommonLayoutIds.badgeLayoutId, parent);
    return bind(parent);
  }
}
