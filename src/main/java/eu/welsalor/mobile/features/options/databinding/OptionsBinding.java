/*
 * Binds the options screen layout: a LinearLayout root that holds a content list and an included
 * section row. bind finds the list container, then the section view, and hands that section to
 * OptionsRowBinding.bind, so the nested row's own required views must also be present. inflate
 * builds the layout without attaching it, adds it to the parent if asked, and then binds the new
 * root.
 */
package eu.welsalor.mobile.features.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.welsalor.mobile.features.options.OptionsLayoutIds;
import eu.welsalor.mobile.features.options.OptionsViewIds;

public final class OptionsBinding implements ViewBinding {
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final OptionsRowBinding sectionBinding;

   private OptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull OptionsRowBinding sectionBinding) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.sectionBinding = sectionBinding;
   }

   @NonNull
   public static OptionsBinding bind(@NonNull View view) {
      // On failure, id names the first missing child here. A failure inside the nested row bind
      // throws from OptionsRowBinding instead, naming that binding's own missing ID.
      int id = OptionsViewIds.listContainerId;
      LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if(contentLayout != null) {
         id = OptionsViewIds.sectionContainerId;
         View sectionView = ViewBindings.findChildViewById(view, id);
         if(sectionView != null) {
            OptionsRowBinding sectionBinding = OptionsRowBinding.bind(sectionView);
            // The root must itself be a LinearLayout; any other view fails this cast once both
            // children are found.
            return new OptionsBinding((LinearLayout)view, contentLayout, sectionBinding);
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static OptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false still lets parent supply layout params. Adding the view
      // afterwards keeps root as the inflated view, which bind needs, rather than the parent.
      View root = inflater.inflate(OptionsLayoutIds.optionsLayout, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
