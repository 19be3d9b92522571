package com.ixlera.sdk;

import com.ixlera.sdk.content.widgets.action.ImageButtonCustomAction;

/**
 * The custom action of a recommended item's image button; a selectable button toggles its
 * selection each time the action runs.
 */
public class RecommendationAction {

    public final ImageButtonCustomAction.Config config;
    public final String widget;
    private boolean selected;

    public RecommendationAction(ImageButtonCustomAction customAction) {
        this.config = customAction.getConfig();
        this.widget = customAction.getWidget();
    }

    /**
     * The label of the event a like sends, e.g. "recommendation.like" for widget "recommendation".
     */
    public String getEventLabel(String widget) {
        return widget + ".like";
    }

    public void execute(BaseItem item, boolean selectable) {
        if (selectable) {
            selected = !selected;
        }
    }

    public boolean isSelected() {
        return selected;
    }
}
