/*
 * Reactive storage operations for in-app definitions: writes, deletes and updates return
 * Completables, and reads return Singles of lists. The reads and the campaign-hash delete also
 * take a client uuid, and clearExpiredDefinitions removes rows whose expiration is below the given
 * timestamp.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.definitions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface InAppDefinitionDao {

    Completable saveInAppDefinition(InAppStorageDefinition inApp);

    Completable saveInAppDefinitions(List<InAppStorageDefinition> inAppList);

    Completable deleteInAppDefinition(InAppStorageDefinition inApp);

    Completable updateInAppDefinition(InAppStorageDefinition inApp);

    Completable clearExpiredDefinitions(Long timestamp);

    Single<List<InAppStorageDefinition>> getAllDefinitionsForClient(String clientUuid);

    Single<List<InAppStorageDefinition>> searchForInAppDefinitionsByCampaignHashList(List<String> campaignHashList, String clientUuid);

    Completable deleteDefinitionByCampaignHash(String campaignHash, String clientUuid);

}
