/*
 * Declares the reactive storage operations on trigger rows. Saves, deletes, updates and the expiry
 * cleanup return Completables that touch the database only once subscribed, and the lookup returns
 * a Single list of triggers matching one client UUID and trigger name.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface InAppTriggerDao {
    Completable saveInAppTrigger(InAppTrigger inAppTrigger);

    Completable saveInAppTriggers(List<InAppTrigger> list);

    Completable deleteInAppTrigger(InAppTrigger inAppTrigger);

    Completable deleteInAppTriggerByCampaignHash(String campaignHash, String uuid);

    Completable updateInAppTrigger(InAppTrigger inAppTrigger);

    Completable clearExpiredTriggers(Long currentTime);

    Single<List<InAppTrigger>> searchForTrigger(String clientUUID, String trigger);
}
