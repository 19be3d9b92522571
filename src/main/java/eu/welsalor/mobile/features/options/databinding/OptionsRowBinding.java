/*
 * Binds one options row: a ConstraintLayout root with a leading icon, start and end icons, a
 * title, and dividers above and below. bind looks up six children in a fixed order and stops at
 * the first one missing, reporting its resource name in a NullPointerException. The root view is
 * exposed twice: as the private root returned by getRoot and as the public rowContainer.
 * OptionsBinding calls bind on its included section view, while inflate creates a standalone row
 * from its own layout.
 */
package eu.welsalor.mobile.features.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.options.OptionsLayoutIds;
import eu.welsalor.mobile.features.options.OptionsViewIds;
import eu.welsalor.mobile.ui.view.divider.Divider;

public final class OptionsRowBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView endIcon;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final Divider bottomDivider;
   @NonNull
   public final ImageView startIcon;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final Divider topDivider;
   /**
    * This is the same object as rootView; both are filled from the view passed to bind.
    */
   @NonNull
   public final ConstraintLayout rowContainer;

   private OptionsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull Divider topDivider, @NonNull ImageView startIcon, @NonNull ImageView endIcon, @NonNull ConstraintLayout rowContainer, @NonNull TextView titleView, @NonNull Divider bottomDivider) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.topDivider = topDivider;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.rowContainer = rowContainer;
      this.titleView = titleView;
      this.bottomDivider = bottomDivider;
   }

   @NonNull
   public static OptionsRowBinding bind(@NonNull View view) {
      // Lookup order is icon, top divider, start icon, end icon, title, then bottom divider. When
      // a lookup fails, id holds the ID of that step.
      int id = OptionsViewIds.iconViewId;
      ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, id);
      if(iconView != null) {
         id = OptionsViewIds.topDividerId;
         Divider topDivider = (Divider)ViewBindings.findChildViewById(view, id);
         if(topDivider != null) {
            id = OptionsViewIds.startIconId;
            ImageView startIcon = (ImageView)ViewBindings.findChildViewById(view, id);
            if(startIcon != null) {
               id = OptionsViewIds.endIconId;
               ImageView endIcon = (ImageView)ViewBindings.findChildViewById(view, id);
               if(endIcon != null) {
                  // The root cast happens here, so a view that is not a ConstraintLayout fails
                  // with ClassCastException after the first four children are found and before the
                  // title lookup.
                  ConstraintLayout rowContainer = (ConstraintLayout)view;
                  id = OptionsViewIds.titleViewId;
                  TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                  if(titleView != null) {
                     id = OptionsViewIds.bottomDividerId;
                     Divider bottomDivider = (Divider)ViewBindings.findChildViewById(view, id);
                     if(bottomDivider != null) {
                        // rowContainer is passed for both the rootView and rowContainer
                        // parameters.
                        return new OptionsRowBinding(rowContainer, iconView, topDivider, startIcon, endIcon, rowContainer, titleView, bottomDivider);
                     }
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static OptionsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The row is inflated unattached, so the returned root is the row itself, which bind
      // requires to be a ConstraintLayout. Attaching it afterwards with addView keeps that true.
      View root = inflater.inflate(OptionsLayoutIds.optionsRowLayout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
