package com.ixlera.sdk;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ixlera.sdk.event.TrackerParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Class responsible to track all click event on clickable views.
 */
public class ViewClickTracker extends ViewTracker {

    /**
     * Maximum time in milliseconds between press and release for a touch to count as a click.
     */
    private static int clickThresholdMs = 100;
    /**
     * List which contains all common android Views which inherit from {@link AdapterView}.
     */
    private static final List<Class> adapterViewClasses = Arrays.asList(AdapterView.class);
    /**
     * List which contains all common android Views which inherit from {@link EditText}.
     */
    private static final List<Class> editTextClasses = Arrays.asList(EditText.class);
    /**
     * Views whose touch listener is already wrapped, by any tracker: AutoTracker builds a new
     * tracker over the same screen on every resume. Held weakly, so destroyed screens are freed.
     */
    private static final Set<View> wrappedViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private ArrayList<ItemViewState> trackedViews;
    private View rootView;
    /**
     * Kept across trackViews calls, unlike trackedViews, so a view whose ID was recorded earlier
     * is never collected again. Views are told apart only by ID, so of several views sharing one
     * ID (for example, all views without an ID) only the first found is tracked.
     */
    private ArrayList<Integer> trackedIds = new ArrayList<>();

    /**
     * Default constructor.
     *
     * @param rootView Root view whose hierarchy is inspected for clickable views.
     */
    public ViewClickTracker(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Checks if clicked view is clickable.
     *
     * @param view Clicked view.
     * @return true is clicked view is clickable, false otherwise.
     */
    private boolean isClickableView(View view) {
        return (view.isClickable() && !isAdapterView(view));
    }

    /**
     * Checks if objects class is a type of AdapterView or it's subclass.
     *
     * @param object View object to check.
     * @return true if object is a type of AdapterView or it's subclass. Otherwise return false.
     */
    private boolean isAdapterView(View object) {
        for (Class c : adapterViewClasses) {
            if (c.isInstance(object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attaches touch listeners to views captured from view hierarchy.
     */
    public void attachTouchListeners() {
        // Elements already marked selected are skipped, so calling this again does not wrap a
        // view's listener a second time.
        for (ItemViewState element : trackedViews) {
            final View trackedView = element.getView();
            if (!(element.getSelected()) && !wrappedViews.contains(trackedView)) {
                // The current listener is read before being replaced, so it can still be called
                // from inside the new one.
                final View.OnTouchListener existing = getTouchListener(element.getView());
                try {
                    trackedView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            long timeElapsed = event.getEventTime() - event.getDownTime();
                            if (event.getAction() == MotionEvent.ACTION_UP && timeElapsed < clickThresholdMs) {
                                sendClickEvent(trackedView, trackedView.getContext().getClass().getName());
                            }
                            if (existing != null) {
                                return existing.onTouch(v, event);
                            }
                            // Returning false leaves the touch unconsumed, so the view's own
                            // handling, such as its click listener, still runs.
                            return false;
                        }
                    });
                    // Marked only after the listener is set. If setting it throws, the element
                    // stays unselected and a later pass tries again.
                    element.setSelected(true);
                    wrappedViews.add(trackedView);
                } catch (RuntimeException ex) {
                    LogUtils.logMessage("AcmeAutotracking", ex.toString());
                }
            }
        }
    }

    /**
     * Starts a fresh list each time but reuses trackedIds. Only views with IDs not seen before are
     * attached on repeat calls.
     */
    public void trackViews() {
        trackedViews = new ArrayList<>();
        collectClickableViews(trackedIds);
        attachTouchListeners();
    }

    /**
     * Collect clickable Views for given activity.
     *
     * @param trackedViewsIds Collected IDs of view objects.
     * @see View#isClickable()
     */
    private void collectClickableViews(ArrayList<Integer> trackedViewsIds) {
        // For a ViewGroup root only its descendants are inspected, never the root itself. A single
        // non-group root is checked directly.
        if (rootView instanceof ViewGroup) {
            collectFromGroup((ViewGroup) rootView, trackedViewsIds);
        } else {
            addIfTrackable(rootView, trackedViewsIds);
        }
    }

    /**
     * Check is object is a type of EditText or it's subclass.
     *
     * @param object Object to check.
     * @return true if object is a type of EditText or it's subclass, otherwise return false.
     */
    private boolean isEditText(View object) {
        for (Class c : editTextClasses) {
            if (c.isInstance(object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Add view to list if conditions are met.
     *
     * @param view     View that is inspected to add to tracked list.
     * @param trackedViewsIds Collected IDs of view objects.
     */
    private void addIfTrackable(View view, ArrayList<Integer> trackedViewsIds) {
        if (isTrackable(view) && isNotTracked(trackedViewsIds, view)) {
            trackedViewsIds.add(view.getId());
            trackedViews.add(new ItemViewState(false, view));
        }
    }

    /**
     * Check is view is clickable and there are no other conditions (excluded types) applied for it.
     *
     * @param view View for which conditions are checked.
     * @return true if view is clickable and it's type is not in exclusion list, otherwise return false.
     */
    private boolean isTrackable(View view) {
        return (view != null) && view.isClickable() && !isEditText(view);
    }

    /**
     * Collect clickable Views from given ViewGroup.
     *
     * @param group           ViewGroup that is being inspected.
     * @param trackedViewsIds Collected IDs of view objects.
     * @see View#isClickable()
     */
    private void collectFromGroup(ViewGroup group, ArrayList<Integer> trackedViewsIds) {
        if (group != null) {
            final int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = group.getChildAt(i);
                // Groups are tested with isClickableView (clickable, not an AdapterView), while
                // leaf views use isTrackable (clickable, not an EditText). Every group is searched
                // further whether or not it was added itself.
                if (child instanceof ViewGroup) {
                    if (isClickableView(child) && isNotTracked(trackedViewsIds, child)) {
                        addTrackedView(trackedViewsIds, child);
                    }
                    collectFromGroup((ViewGroup) child, trackedViewsIds);
                } else {
                    if (isTrackable(child) && isNotTracked(trackedViewsIds, child)) {
                        addTrackedView(trackedViewsIds, child);
                    }
                }
            }
        }
    }

    /**
     * Check is view is not already sent as click event.
     *
     * @param trackedViewsIds Collected IDs of view objects.
     * @param view            View to be checked.
     * @return true if view has not been sent as click event, otherwise return false.
     */
    private boolean isNotTracked(ArrayList<Integer> trackedViewsIds, View view) {
        return !trackedViewsIds.contains(view.getId());
    }

    /**
     * Add view to tracked list and adds its' ID to tracked IDs list.
     *
     * @param trackedViewsIds Collected IDs of view objects.
     * @param view            View to be added.
     */
    private void addTrackedView(ArrayList<Integer> trackedViewsIds, View view) {
        trackedViewsIds.add(view.getId());
        trackedViews.add(new ItemViewState(false, view));
    }

    /**
     * Sends click event with specific payload.
     *
     * @param view Clicked view from which payload is created.
     */
    private void sendClickEvent(View view, String screenClass) {
        TrackerParams.Builder builder = new TrackerParams.Builder();
        try {
            // IDs with no resource entry, such as views created without an ID, throw here and are
            // reported as "unknown".
            builder.add("viewId", view.getContext().getResources().getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            builder.add("viewId", "unknown");
        }
        // The screen is the class name of the view's context, passed in by the caller.
        builder.add("viewScreen", screenClass);
        builder.add("viewType", view.getClass().getSimpleName());
        track(view.getContext().getClass(), "click", builder);
    }
}
