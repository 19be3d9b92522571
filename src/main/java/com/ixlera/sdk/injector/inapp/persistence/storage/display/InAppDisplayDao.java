package com.ixlera.sdk.injector.inapp.persistence.storage.display;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface InAppDisplayDao {

    Completable insertDisplayedInApp(InAppDisplay inAppDisplay);

    /**
     * Keeps only the newest limit rows.
     */
    Completable deleteDisplayedInAppAboveLimit(int limit);

    /**
     * Gives the rows of the anonymous profile uuid the client id it was signed in as.
     */
    Completable updateClientIdInRowsWithUuid(String clientId, String clientUuid);

    Single<Integer> getDisplayLifetimeCountForCampaign(String clientUuid, String clientId, String campaignHash);

    Single<Integer> getDisplayCountForCampaign(String clientUuid, String clientId, String campaignHash, long fromTime);
}
