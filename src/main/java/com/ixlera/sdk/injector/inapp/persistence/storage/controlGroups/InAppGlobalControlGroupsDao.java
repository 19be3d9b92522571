/*
 * Declares the reactive storage calls for control-group records: writes and deletes return
 * Completables and the lookup returns a Single, so no database work runs until subscription.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.controlGroups;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface InAppGlobalControlGroupsDao {

    Completable clearExpiredGCG(Long currentTimestamp);

    Completable clearGCGForUuid(String clientUuid);

    Completable saveInAppGCGInfo(InAppGCGStorageInfo GCGStorageInfo);

    Completable saveInAppGCGInfos(List<InAppGCGStorageInfo> GCGStorageInfos);

    Single<List<InAppGCGStorageInfo>> searchForInAppGCG(List<String> controlGroupUuids, String clientUuid);
}
