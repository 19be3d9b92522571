/*
 * View binding for the club main screen, whose root must be a LinearLayout. bind finds ten child
 * views in a fixed order, starting with the toolbar, each step nested under the previous one's
 * success. The shared local id always holds the ID just looked up, so the single throw at the end
 * names the first missing view. The progress and frame lookups use the same IDs as
 * ClubContentBinding.
 */
package eu.welsalor.mobile.features.club.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import eu.welsalor.mobile.design.view.CustomToolbar;
import eu.welsalor.mobile.designsystem.components.tabs.view.TabsView;
import eu.welsalor.mobile.features.club.ClubIds;

public final class ClubMainBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Looked up without a cast, so any view type carrying clubDividerId is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Bound from clubTabContainerId.
     */
    @NonNull
    public final LinearLayout contentContainer;

    /**
     * A ConstraintLayout Group, found like any other child view by clubContentGroupId.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TabsView tabsView;

    /**
     * Bound from clubTabTextId.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Bound from clubTabPagerId.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Declared last but passed first to the constructor and found first in bind.
     */
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Private; only bind builds an instance, after every required view has been found.
     */
    private ClubMainBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull CustomToolbar toolbar,
        @NonNull View divider,
        @NonNull LinearLayout contentContainer,
        @NonNull Group contentGroup,
        @NonNull ScrollView scrollView,
        @NonNull ContentLoadingProgressBar progressBar,
        @NonNull FrameLayout frameContainer,
        @NonNull TabsView tabsView,
        @NonNull TextView titleView,
        @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.contentGroup = contentGroup;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.frameContainer = frameContainer;
        this.tabsView = tabsView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ClubMainBinding bind(@NonNull View rootView) {
        // Lookup order: toolbar, divider, tab container, content group, scroll, progress, frame,
        // tabs, tab text, tab pager.
        int id = ClubIds.clubToolbarId;
        CustomToolbar toolbar = (CustomToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = ClubIds.clubDividerId;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ClubIds.clubTabContainerId;
                LinearLayout contentContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = ClubIds.clubContentGroupId;
                    Group contentGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (contentGroup != null) {
                        id = ClubIds.clubScrollId;
                        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = ClubIds.clubProgressId;
                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ClubIds.clubFrameId;
                                FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (frameContainer != null) {
                                    id = ClubIds.clubTabsId;
                                    TabsView tabsView = (TabsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (tabsView != null) {
                                        id = ClubIds.clubTabTextId;
                                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (titleView != null) {
                                            id = ClubIds.clubTabPagerId;
                                            ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (viewPager != null) {
                                                // The root cast throws ClassCastException if
                                                // rootView is not a LinearLayout.
                                                return new ClubMainBinding(
                                                    (LinearLayout) rootView,
                                                    toolbar,
                                                    divider,
                                                    contentContainer,
                                                    contentGroup,
                                                    scrollView,
                                                    progressBar,
                                                    frameContainer,
                                                    tabsView,
                                                    titleView,
                                                    viewPager
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the TabsView is absent, id was last set to clubTabsId, so the message names
        // that resource; getResourceName throws Resources.NotFoundException for an ID without a
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources().getResourceName(id)));
    }
}
