package com.ixlera.sdk;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.ixlera.sdk.event.TrackerParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks rating change events.
 * Changes events can be sent for View and all of its children.
 */

public class RatingBarTracker extends ViewTracker {
    private View view;
    /**
     * Shared by every tracker, so a bar wrapped through one tracker is not wrapped again by the
     * next one built over the same screen; held weakly, so destroyed screens are freed. The
     * holders are per tracker and released together with it.
     */
    private static final Set<RatingBar> ratingBars = Collections.newSetFromMap(new WeakHashMap<RatingBar, Boolean>());
    private ArrayList<ItemViewState> ratingHolders = new ArrayList<>();

    /**
     * Creates tracker for view and its children.
     *
     * @param view view that is or contains tracked rating bars.
     */
    public RatingBarTracker(View view) {
        this.view = view;
    }

    /**
     * Scans tracked view to find and register rating bar views. Attach rating listeners for these views
     */
    public void registerRatingBars() {
        collectRatingBars(ratingBars);
        attachRatingListeners();
    }


    /**
     * Wraps the current listener of every registered rating bar that is not handled yet.
     */
    public void attachRatingListeners() {
        // Walks all holders of this tracker; the selected flag stops a bar from being wrapped
        // twice.
        for (ItemViewState viewHolder : ratingHolders) {
            final RatingBar ratingBar = (RatingBar) viewHolder.getView();
            if (!viewHolder.getSelected()) {
                final RatingBar.OnRatingBarChangeListener previousListener = ratingBar.getOnRatingBarChangeListener();
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        String viewScreen = ratingBar.getContext().getClass().getName();
                        // Tracks before forwarding, so the event is sent even if the previous
                        // listener throws.
                        trackRatingChange(ratingBar, viewScreen, rating, fromUser);
                        if (previousListener != null) {
                            previousListener.onRatingChanged(ratingBar, rating, fromUser);
                        }
                    }
                });
                viewHolder.setSelected(true);
            }
        }
    }


    private void trackRatingChange(View ratingBar, String viewScreen, float rating, boolean fromUser) {
        TrackerParams.Builder params = new TrackerParams.Builder();
        try {
            // getResourceEntryName throws NotFoundException for bars without a resource id, such
            // as View.NO_ID; those bars are reported as "unknown".
            params.add("viewId", ratingBar.getContext().getResources().getResourceEntryName(ratingBar.getId()));
        } catch (Resources.NotFoundException e) {
            params.add("viewId", "unknown");
        }
        params.add("viewScreen", viewScreen);
        params.add("viewType", ratingBar.getClass().getSimpleName());
        params.add("rating", rating);
        params.add("fromUser", fromUser);
        track(ratingBar.getContext().getClass(), "selected", params);
    }

    private void collectRatingBars(Set<RatingBar> ratingBars) {
        if (view instanceof ViewGroup) {
            collectRatingBarsIn((ViewGroup) view, ratingBars);
        } else {
            // A bare view is registered only if it is itself a RatingBar.
            collectRatingBar(view, ratingBars);
        }
    }

    private void collectRatingBar(View v, Set<RatingBar> ratingBars) {
        if ((v instanceof RatingBar) && (isNewRatingBar(ratingBars, v))) {
            ratingBars.add((RatingBar) v);
            ratingHolders.add(new ItemViewState(false, v));
        }
    }

    private void collectRatingBarsIn(ViewGroup root, Set<RatingBar> ratingBars) {
        if (root != null) {
            final int count = root.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = root.getChildAt(i);
                // Recurses into nested groups. RatingBar is not a ViewGroup, so it reaches the
                // else branch.
                if (child instanceof ViewGroup) {
                    collectRatingBarsIn((ViewGroup) child, ratingBars);
                } else if ((child instanceof RatingBar) && (isNewRatingBar(ratingBars, child))) {
                    ratingBars.add((RatingBar) child);
                    ratingHolders.add(new ItemViewState(false, child));
                }
            }
        }
    }

    private boolean isNewRatingBar(Set<RatingBar> ratingBars, View v) {
        // contains uses equals, which for views is identity, so the same instance is never added
        // twice.
        return !ratingBars.contains(v);
    }


}
