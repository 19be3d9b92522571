/*
 * Binds a screen with a LinearLayout root that holds a toolbar, a logo, a title, a PinView, a
 * scroll view and a primary submit button. bind is the only way to build the binding. It searches
 * the given view for each ID from OrderViewIds in turn, and the first missing one ends the search
 * with a NullPointerException that carries that ID's resource name. Only when all six are found is
 * the root cast to LinearLayout and the binding created. The binding only holds references and
 * does no work on the views itself.
 */
package eu.welsalor.mobile.features.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButtonView;
import eu.welsalor.mobile.features.order.OrderViewIds;
import eu.welsalor.mobile.view.pinview.PinView;

public final class BlikFragmentBinding implements ViewBinding {
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final PinView pinView;
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final PrimaryButtonView submitButton;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final CustomToolbar toolbar;

   private BlikFragmentBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButtonView submitButton, @NonNull ImageView logoImage, @NonNull CustomToolbar toolbar, @NonNull TextView titleText, @NonNull PinView pinView, @NonNull ScrollView scrollView) {
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.logoImage = logoImage;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.pinView = pinView;
      this.scrollView = scrollView;
   }

   @NonNull
   public static BlikFragmentBinding bind(@NonNull View view) {
      // id is overwritten before each lookup, so after a failed lookup it names that child. For
      // example, if the toolbar is absent, the message names toolbarId and the title, PIN and
      // scroll lookups never run.
      int id = OrderViewIds.submitButtonId;
      PrimaryButtonView submitButton = (PrimaryButtonView)ViewBindings.findChildViewById(view, id);
      if(submitButton != null) {
         id = OrderViewIds.logoImageId;
         ImageView logoImage = (ImageView)ViewBindings.findChildViewById(view, id);
         if(logoImage != null) {
            id = OrderViewIds.toolbarId;
            CustomToolbar toolbar = (CustomToolbar)ViewBindings.findChildViewById(view, id);
            if(toolbar != null) {
               id = OrderViewIds.titleTextId;
               TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
               if(titleText != null) {
                  id = OrderViewIds.pinViewId;
                  PinView pinView = (PinView)ViewBindings.findChildViewById(view, id);
                  if(pinView != null) {
                     id = OrderViewIds.scrollViewId;
                     ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, id);
                     if(scrollView != null) {
                        // The cast comes after all the lookups, so a root that is not a
                        // LinearLayout but has every child fails with ClassCastException instead
                        // of the missing-view error.
                        return new BlikFragmentBinding((LinearLayout)view, submitButton, logoImage, toolbar, titleText, pinView, scrollView);
                     }
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // Returns the view that was passed to bind.
      return this.rootView;
   }
}
