package com.ixlera.sdk.content.widgets.action;

/**
 * What the image button of a recommendation widget does: its predefined action, the host's
 * listener, the widget it belongs to, and whether the button toggles.
 */
public class ImageButtonCustomAction {

    public static class Config {
        public final PredefinedActionType predefinedAction;
        public final OnRecommendationClickListener listener;

        public Config(PredefinedActionType predefinedAction, OnRecommendationClickListener listener) {
            this.predefinedAction = predefinedAction;
            this.listener = listener;
        }
    }

    private final Config config;
    private final String widget;
    private final boolean selectable;

    public ImageButtonCustomAction(Config config, String widget, boolean selectable) {
        this.config = config;
        this.widget = widget;
        this.selectable = selectable;
    }

    public Config getConfig() {
        return config;
    }

    public String getWidget() {
        return widget;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
