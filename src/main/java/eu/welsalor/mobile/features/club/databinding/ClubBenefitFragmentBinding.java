/*
 * Inflates or binds the club benefit screen and exposes its seven required views as typed fields.
 * Both inflate overloads end in bind, which looks up the ids in order from the toolbar to the
 * progress bar layout. It throws a NullPointerException naming the first one not found, and the
 * root is cast to ConstraintLayout only after that.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.features.club.R;

/**
 * Instances come only from inflate or bind, so every field refers to a view that was found.
 */
public final class ClubBenefitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TabsView tabsView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found by id like the other children even though it is a ConstraintLayout helper.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final FrameLayout progressBarLayout;

  private ClubBenefitFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar toolbar, @NonNull LinearLayout contentContainer, @NonNull TextView titleTextView, @NonNull TabsView tabsView, @NonNull ViewPager2 viewPager, @NonNull Group group, @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentContainer = contentContainer;
    this.titleTextView = titleTextView;
    this.tabsView = tabsView;
    this.viewPager = viewPager;
    this.group = group;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // below so that bind sees the root either way.
    View root = inflater.inflate(R.layout.club_benefit_fragment, parent, false);
    // With attachToParent true and a null parent, the call fails at addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing view the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ClubBenefitFragmentBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed when the block is left.
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the message names progressBarLayout.
      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The cast happens after the seven lookups; a root of another type throws ClassCastException
      // here.
      return new ClubBenefitFragmentBinding((ConstraintLayout) rootView, toolbar, contentContainer, titleTextView, tabsView, viewPager, group, progressBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
