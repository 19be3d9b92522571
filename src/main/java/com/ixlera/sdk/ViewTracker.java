package com.ixlera.sdk;

import android.view.View;

import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

import java.lang.reflect.Field;

/**
 * Tracks user interaction with the views under one screen.
 */
public abstract class ViewTracker {

    /**
     * Sends an auto-tracking event for an interaction ("click", "selected") on the given screen.
     */
    protected void track(Class<?> screen, String interaction, TrackerParams.Builder params) {
        params.add("screen", screen.getName());
        Tracker.send(AutoTrackingEvent.create(
                AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeClicked,
                interaction, params.build()));
    }

    /**
     * The touch listener the app set on the view, read from the view's listener info; null when
     * there is none or it cannot be read.
     */
    protected View.OnTouchListener getTouchListener(View view) {
        try {
            Field listenerInfoField = View.class.getDeclaredField("mListenerInfo");
            listenerInfoField.setAccessible(true);
            Object listenerInfo = listenerInfoField.get(view);
            if (listenerInfo == null) return null;
            Field touchListenerField = listenerInfo.getClass().getDeclaredField("mOnTouchListener");
            touchListenerField.setAccessible(true);
            return (View.OnTouchListener) touchListenerField.get(listenerInfo);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
