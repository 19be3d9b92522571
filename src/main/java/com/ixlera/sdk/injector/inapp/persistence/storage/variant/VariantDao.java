/*
 * Declares deferred access to stored variants: each write returns a Completable and each read a
 * Single list, so work happens only when the result is subscribed. Rows are identified by campaign
 * hash.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage.variant;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface VariantDao {
    //CREATE
    Completable saveVariant(VariantContainer variantContainer);

    Completable insertVariants(List<VariantContainer> variantContainerList);

    //READ
    Single<List<VariantContainer>> searchForVariant(String clientUuid, String campaignHash);

    Single<List<VariantContainer>> getAllVariants();

    //UPDATE
    Completable updateVariantContainer(VariantContainer variantContainer);

    //DELETE
    Completable deleteVariantContainer(VariantContainer variantContainer);

    //DELETE BY EXPIRATION DATE
    Completable clearExpiredVariants(Long currentTimestamp);


}
