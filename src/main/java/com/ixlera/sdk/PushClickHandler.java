/*
 * Handles intents from taps on push notifications. Each public handler reads the campaign and
 * related extras from the intent, and some first route a deep link or URL to the injector
 * listener. Only when a campaign is present does a handler send a tracking event and notify
 * EventDispatcher listeners. Button handlers report push.button.click with the button title, while
 * the open and item handlers report push.click.
 */
package com.ixlera.sdk;

import android.content.Intent;
import android.os.Bundle;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.util.HashMap;

public class PushClickHandler {

    public static void handleCampaignClick(Intent intent) {
        Bundle bundle = intent.getExtras();
        Campaign campaign = null;
        String actionButtonTitle = null;
        HashMap<String, String> payloadData = null;
        // A missing extras bundle leaves the campaign null, so nothing is tracked or dispatched.
        if (bundle != null) {
            campaign = (Campaign) bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");
            // The data extra is cast unchecked to a string map and may be null. It is forwarded as
            // the event payload.
            payloadData = (HashMap<String, String>) bundle.getSerializable("data");
        }
        if (campaign != null) {
            trackButtonClick(campaign, actionButtonTitle);
            EventDispatcher.getInstance().notifyButtonClick(actionButtonTitle, campaign, payloadData);
        }
    }

    public static void handleActionButtonClick(Intent intent) {
        Bundle bundle = intent.getExtras();

        String onActionButtonClick = intent.getStringExtra("actionButtonItem");
        Campaign campaign = null;
        String actionButtonTitle = null;
        HashMap<String, String> payloadData = null;
        if (bundle != null) {
            campaign = (Campaign) bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");

            ActionType actionType = (ActionType) bundle.getSerializable("actionType");
            payloadData = (HashMap<String, String>) bundle.getSerializable("data");

            // Routing needs both a matching action type and a non-null link string. Other types,
            // or a missing link, go straight to tracking. Routing happens even when the campaign
            // extra is absent.
            if (ActionType.DEEP_LINK == actionType && onActionButtonClick != null) {
                InjectorActionHandler.getOnInjectorListener().onDeepLink(InjectorSource.SIMPLE_PUSH, onActionButtonClick);
            } else if (ActionType.OPEN_URL == actionType && onActionButtonClick != null) {
                InjectorActionHandler.getOnInjectorListener().onOpenUrl(InjectorSource.SIMPLE_PUSH, onActionButtonClick);
            }
        }

        if (campaign != null) {
            trackButtonClick(campaign, actionButtonTitle);
            EventDispatcher.getInstance().notifyButtonClick(actionButtonTitle, campaign, payloadData);
        }
    }

    public static void handlePushOpen(Intent intent) {
        Bundle bundle = intent.getExtras();
        Campaign campaign = null;
        HashMap<String, String> payloadData = null;
        if (bundle != null) {
            campaign = (Campaign) bundle.getSerializable("campaign");
            payloadData = (HashMap<String, String>) bundle.getSerializable("data");
        }

        if (campaign != null) {
            trackPushClick(campaign);
            // The payload map from the data extra travels with the push.click notification.
            EventDispatcher.getInstance().notifyListeners("push.click", campaign, payloadData);
        }
    }

    public static void handleActionItem(Intent intent) {
        Bundle bundle = intent.getExtras();
        String onActionItemClick = intent.getStringExtra("actionItem");
        Campaign campaign = null;
        if (bundle != null) {
            ActionType actionType = (ActionType) bundle.getSerializable("actionType");
            campaign = (Campaign) bundle.getSerializable("campaign");
            if (ActionType.DEEP_LINK == actionType && onActionItemClick != null) {
                InjectorActionHandler.getOnInjectorListener().onDeepLink(InjectorSource.SIMPLE_PUSH, onActionItemClick);
            } else if (ActionType.OPEN_URL == actionType && onActionItemClick != null) {
                InjectorActionHandler.getOnInjectorListener().onOpenUrl(InjectorSource.SIMPLE_PUSH, onActionItemClick);
            }
        }

        if (campaign != null) {
            trackPushClick(campaign);
            // Unlike handlePushOpen, this handler forwards no payload map.
            EventDispatcher.getInstance().notifyListeners("push.click", campaign, null);
        }
    }

    private static void trackPushClick(Campaign campaign) {
        // The parameters come from the campaign's own buildParams, while button clicks list theirs
        // explicitly.
        Tracker.send(new CustomEvent("push.click", campaign.getTitle(), campaign.buildParams()));
    }

    private static void trackButtonClick(Campaign campaign, String actionButtonTitle) {
        // Sends the hash id, variant id, type and title, plus the button title as read from the
        // intent, which may be null.
        TrackerParams.Builder builder = new TrackerParams.Builder()
                .add("id", campaign.getHashId())
                .add("variantId", campaign.getVariantId())
                .add("campaignType", campaign.getType())
                .add("campaignTitle", campaign.getTitle())
                .add("actionButtonTitle", actionButtonTitle);

        Tracker.send(new CustomEvent("push.button.click", campaign.getTitle(), builder.build()));
    }

    public static boolean isApplicationContextSet() {
        // Reports false instead of throwing when getApplicationContext raises NullPointerException
        // or returns null.
        try {
            return Ixlera.getApplicationContext() != null;
        } catch (NullPointerException e) {
            return false;
        }
    }
}
