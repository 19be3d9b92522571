/*
 * Contract for putting in-app messages, test messages and walkthroughs on screen, tracking whether
 * a campaign is currently shown, and registering listeners for UI visibility and in-app events.
 */
package com.ixlera.sdk.injector.inapp.ui;

import com.ixlera.sdk.UiStateListener;
import com.ixlera.sdk.injector.inapp.OnInAppListener;
import com.ixlera.sdk.injector.inapp.net.model.options.Options;
import com.ixlera.sdk.injector.inapp.net.model.variant.Variant;

public interface IInAppRenderingManager {

    void registerUiStateListener(UiStateListener listener);

    void setInAppListener(OnInAppListener listener);

    boolean isCampaignCurrentlyShown();

    void setIsCampaignCurrentlyShown(Boolean shown);

    void show(Variant variant, String campaignHash, Options options, boolean isTest);

    void showTestingInApp(Variant variant, String campaignHash);

    void showWalkthrough(String content);
}
