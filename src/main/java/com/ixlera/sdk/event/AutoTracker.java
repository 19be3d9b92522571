/*
 * Tracks screens and in-screen widgets automatically through Android lifecycle callbacks. If
 * auto-tracking is enabled at construction, an activity lifecycle listener sends a visited event
 * when an activity starts. On resume, it attaches fragment callbacks to the activity's support
 * FragmentManager, so resumed fragments that have a view are reported too. In FINE track mode,
 * rating-bar and click trackers are attached to the activity's decor view or the fragment's view
 * and recorded under the owner's hashCode, then dropped when that owner stops.
 * observedFragmentManagers keeps any manager from receiving a second set of callbacks.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixlera.sdk.ConfigRegistry;
import com.ixlera.sdk.LogUtils;
import com.ixlera.sdk.RatingBarTracker;
import com.ixlera.sdk.SdkStarter;
import com.ixlera.sdk.ViewClickTracker;
import com.ixlera.sdk.ViewTracker;
import com.ixlera.sdk.ViewTrackerEntry;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.TrackMode;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AutoTracker {
    private final Application application;
    private final ConfigRegistry configRegistry = SdkStarter.getConfigRegistry();
    /**
     * Managers that already carry this class's fragment callbacks; an entry is removed when its
     * activity is destroyed.
     */
    private final List<FragmentManager> observedFragmentManagers = new ArrayList();
    /**
     * Every attached tracker, paired with the hashCode of the activity or fragment that owns it,
     * so removeViewTrackers can drop them per owner.
     */
    private final ArrayList<ViewTrackerEntry> viewTrackers = new ArrayList<>();

    protected AutoTracker(Application application) {
        this.application = application;
        // The flag is read only once, here; enabling auto-tracking later does not register the
        // callbacks for this instance.
        if (Ixlera.settings.tracker.autoTracking.enabled) {
            init();
        }
    }

    private void registerActivityCallbacks() {
        this.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    // An activity that is not a FragmentActivity fails this cast, and the
                    // RuntimeException is caught and logged.
                    FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    AutoTracker.this.observedFragmentManagers.remove(supportFragmentManager);
                } catch (RuntimeException e) {
                    LogUtils.logMessage("IxleraAutotracking", e.toString());
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    // For an activity that is not a FragmentActivity, the cast throws and is
                    // logged, so only fragment observation is skipped; the FINE branch below still
                    // runs.
                    AutoTracker.this.observeFragments(((FragmentActivity) activity).getSupportFragmentManager());
                } catch (RuntimeException e) {
                    LogUtils.logMessage("IxleraAutotracking", e.toString());
                }
                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE) {
                    // Trackers from an earlier resume of the same activity are removed before new
                    // ones are attached, so only the trackers from the latest resume remain.
                    AutoTracker.this.removeViewTrackers(activity.hashCode());
                    AutoTracker.this.trackActivityFine(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                // The screen-view event is sent on every start, whatever the track mode.
                if (AutoTracker.this.hasContentView(activity)) {
                    AutoTracker.this.trackScreenView(activity.getClass());
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Trackers are removed on stop, and in FINE mode they are re-created on the next
                // resume.
                AutoTracker.this.removeViewTrackers(activity.hashCode());
            }
        });
    }

    private void trackView(View view, int ownerHash) {
        RatingBarTracker ratingBarTracker = new RatingBarTracker(view);
        ratingBarTracker.registerRatingBars();
        addViewTracker(ownerHash, ratingBarTracker);
    }

    private void init() {
        registerActivityCallbacks();
    }

    private boolean hasContentView(Activity activity) {
        if (activity.findViewById(android.R.id.content).getRootView() != null) {
            return true;
        }
        return false;
    }

    private void observeFragments(FragmentManager fragmentManager) {
        // The contains check stops a manager whose activity is resumed again from receiving a
        // second callback set, which would report each fragment twice.
        if (!this.observedFragmentManagers.contains(fragmentManager)) {
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
                    super.onFragmentDestroyed(fragmentManager, fragment);
                }

                @Override
                public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
                    super.onFragmentStarted(fragmentManager, fragment);
                }

                @Override
                public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
                    super.onFragmentStopped(fragmentManager, fragment);
                    // Fragment-owned trackers are keyed by the fragment's hashCode, the same key
                    // trackFragmentFine used when adding them.
                    AutoTracker.this.removeViewTrackers(fragment.hashCode());
                }

                @Override
                public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                    super.onFragmentResumed(fragmentManager, fragment);
                    // A fragment is reported as a visited screen only if it has a view at resume
                    // time.
                    if (AutoTracker.this.hasView(fragment)) {
                        AutoTracker.this.trackScreenView(fragment.getClass());
                    }
                    if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE) {
                        AutoTracker.this.trackFragmentFine(fragment);
                    }
                }
            }, true);
            this.observedFragmentManagers.add(fragmentManager);
        }
    }

    private boolean hasView(Fragment fragment) {
        if (fragment.getView() != null) {
            return true;
        }
        return false;
    }

    private void trackActivityFine(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The activity's hashCode is the owner key, matching the value passed to
        // removeViewTrackers on stop and resume.
        int hashCode = activity.hashCode();
        trackView(decorView, hashCode);
        trackViewFine(decorView, hashCode);
    }

    private void trackFragmentFine(Fragment fragment) {
        View view = fragment.getView();
        int hashCode = fragment.hashCode();
        trackView(view, hashCode);
        trackViewFine(view, hashCode);
    }

    private void trackViewFine(View view, int ownerHash) {
        ViewClickTracker clickTracker = new ViewClickTracker(view);
        clickTracker.trackViews();
        addViewTracker(ownerHash, clickTracker);
    }

    /**
     * The fully qualified class name, such as "com.example.MainActivity", is used both as the
     * event name and as the autotrackValue param. The exclusion set is checked against the Class
     * object, not its name, and an excluded class's event is built but never sent.
     */
    private void trackScreenView(Class cls) {
        TrackerParams.Builder builder = new TrackerParams.Builder();
        String name = cls.getName();
        builder.add("autotrackValue", name);
        AutoTrackingEvent event = AutoTrackingEvent.create(AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeVisited, name, builder.build());
        if (!Ixlera.settings.tracker.autoTracking.excludedClasses.contains(cls)) {
            Tracker.send(event);
        }
    }

    private void addViewTracker(int ownerHash, ViewTracker viewTracker) {
        this.viewTrackers.add(new ViewTrackerEntry(ownerHash, viewTracker));
    }

    // Drops every tracker registered for the activity or fragment with the given hash code
    private void removeViewTrackers(int ownerHash) {
        // Matches are collected first and removed with one removeAll, because removing from the
        // list while its iterator runs would throw ConcurrentModificationException.
        ArrayList matches = new ArrayList();
        Iterator<ViewTrackerEntry> it = this.viewTrackers.iterator();
        while (it.hasNext()) {
            ViewTrackerEntry next = it.next();
            if (next.getOwnerHash() == ownerHash) {
                matches.add(next);
            }
        }
        this.viewTrackers.removeAll(matches);
    }
}
