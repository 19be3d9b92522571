/*
 * Builds interaction events whose action string comes only from AutoTrackerEventViewActionType,
 * with the label and parameters the caller chooses.
 */
package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * An event the auto tracker sends for a view the user saw or touched.
 */
public class AutoTrackingEvent extends Event {

    /**
     * Each constant carries the action string that is sent: "screen.auto" for a visited view and
     * "click.auto" for a clicked one.
     */
    public enum AutoTrackerEventViewActionType {
        ViewTrackerEventViewActionTypeVisited("screen.auto"),
        ViewTrackerEventViewActionTypeClicked("click.auto");

        private final String action;

        AutoTrackerEventViewActionType(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * The constructor is private, so create is the only way in and the action always comes from
     * the enum.
     */
    private AutoTrackingEvent(String action, String label, TrackerParams params) {
        super("interaction", action, label, params);
    }

    public static AutoTrackingEvent create(AutoTrackerEventViewActionType type, String label, TrackerParams params) {
        return new AutoTrackingEvent(type.getAction(), label, params);
    }
}
