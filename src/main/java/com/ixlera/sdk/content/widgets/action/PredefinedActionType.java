package com.ixlera.sdk.content.widgets.action;

/**
 * The actions a widget's image button can be configured with; the value is the backend's name.
 */
public enum PredefinedActionType {
    SEND_LIKE_EVENT("send_like_event"),
    CUSTOM("custom");

    private final String predefinedAction;

    PredefinedActionType(String predefinedAction) {
        this.predefinedAction = predefinedAction;
    }

    public String getPredefinedAction() {
        return predefinedAction;
    }
}
