/*
 * Declares the in-app operations: checking available in-apps and campaigns that match an event,
 * the shown flag, client context changes, one host listener, and test display.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.event.Event;

public interface IInAppOperationsManager {

    void checkAvailableInApps(Boolean forced);

    void checkMatchingCampaigns(Event event);

    Boolean isCampaignShown();

    void onClientContextChanged();

    void registerInAppListener(OnInAppListener listener);

    void removeInAppListener();

    void setCampaignIsShown(Boolean active);

    void showTestInApp(String campaignHash, String variantHash);
}
