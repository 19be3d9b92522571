/*
 * Binds the onboarding hint layout's image and text views to typed fields. inflate puts the
 * layout's children straight into a caller-supplied parent. bind then searches that parent for
 * both IDs from OnboardingHintIds, so the parent becomes the binding's root. If a child is
 * missing, the lookup stops with a NullPointerException that names the resource of the first ID
 * not found.
 */
package eu.welsalor.mobile.features.onboardinghint.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintIds;
import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintLayouts;

public final class OnboardingHintBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final ImageView hintImage;
   @NonNull
   public final TextView hintText;

   private OnboardingHintBinding(@NonNull View rootView, @NonNull ImageView hintImage, @NonNull TextView hintText) {
      this.rootView = rootView;
      this.hintImage = hintImage;
      this.hintText = hintText;
   }

   @NonNull
   public static OnboardingHintBinding bind(@NonNull View view) {
      // id is reused for each lookup so that, on failure, it still holds the ID that was not
      // found. If the image is missing, the text lookup never runs.
      int id = OnboardingHintIds.hintImageId;
      ImageView hintImage = (ImageView)ViewBindings.findChildViewById(view, id);
      if(hintImage != null) {
         id = OnboardingHintIds.hintTextId;
         TextView hintText = (TextView)ViewBindings.findChildViewById(view, id);
         if(hintText != null) {
            return new OnboardingHintBinding(view, hintImage, hintText);
         }
      }

      // getResourceName turns the failing numeric ID into its resource name for the exception
      // message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   // The layout is a merge root, so it is always inflated into the parent.
   @NonNull
   public static OnboardingHintBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      if(parent != null) {
         // The two-argument form attaches the inflated children to parent, so bind must search
         // parent rather than a separate root view.
         inflater.inflate(OnboardingHintLayouts.hintLayout, parent);
         return bind(parent);
      } else {
         // A null parent throws here before anything is inflated, with the argument name as the
         // message.
         throw new NullPointerException("parent");
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      // This is the view passed to bind, which is the parent when the binding came from inflate.
      return this.rootView;
   }
}
