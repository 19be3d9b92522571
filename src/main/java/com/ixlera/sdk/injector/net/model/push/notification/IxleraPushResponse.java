/*
 * Gson model of an SDK push payload: a Campaign plus a Notification with title, body, priority and
 * an optional Action. The action pairs an ActionType with an item string read alongside it. Any
 * part missing from the JSON stays null.
 */
package com.ixlera.sdk.injector.net.model.push.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;

/**
 * The content of an SDK push: the campaign it belongs to and the notification to show.
 */
public class IxleraPushResponse {

    @Expose
    @SerializedName("campaign")
    private Campaign campaign;
    @Expose
    @SerializedName("notification")
    private Notification notification;

    public Campaign getCampaign() {
        return campaign;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("body")
        private String body;
        @Expose
        @SerializedName("priority")
        private String priority;
        @Expose
        @SerializedName("action")
        private Action action;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        /**
         * Case-insensitive, so "high" and "HIGH" both count; a null or any other priority is not
         * high.
         */
        public boolean isHighPriority() {
            return "HIGH".equalsIgnoreCase(priority);
        }

        public Action getAction() {
            return action;
        }
    }

    public static class Action {

        @Expose
        @SerializedName("type")
        private ActionType type;
        @Expose
        @SerializedName("item")
        private String item;

        public ActionType getType() {
            return type;
        }

        public String getItem() {
            return item;
        }
    }
}
