/*
 * Implements PromotionApi as a lazily created singleton over PromotionRetrofitApi, using the api
 * and refresher fields it inherits from BaseService. Each method chains its request behind
 * refresher.refresh() with flatMap, so an error from the refresh reaches the subscriber and no
 * request is sent. The request is made only once the returned Single is subscribed and the refresh
 * succeeds. Methods map to endpoints as follows: deleteVoucher to activate, putVoucher to
 * deactivate, deletePromotions to batch-activate, putPromotions to batch-deactivate, and
 * getVoucher to get-or-assign.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.service.BaseService;
import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Every call first runs refresher.refresh() and builds the request only inside the Function it
 * passes on. The request is therefore made after the refresh yields Schedulers ClientSessionController; the
 * session value itself is never read.
 */
public class PromotionServiceImpl extends BaseService<PromotionRetrofitApi> implements PromotionApi {


    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private PromotionServiceImpl() {
        super(ApiConfig.getInstance(), null, PromotionRetrofitApi.class);
    }


    /**
     * Holds the single instance; it stays null until the first getInstance call.
     */
    private static PromotionApi instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PromotionApi getInstance() {
        if (instance == null) {
            instance = new PromotionServiceImpl();
        }
        return instance;
    }

    /**
     * The arguments go to the API unchanged; status, type and sort are sent without URL-encoding
     * because the Retrofit interface marks them encoded.
     */
    @Override
    public Single<PromotionResponse> getPromotions(
            final String status,
            final String type,
            final int limit,
            final int page,
            final boolean includeMeta,
            final List<String> sort
    ) {
        // Only this method adds subscribeOn(Schedulers.io()) to the chain; the other methods leave it out.
        return refresher.refresh().subscribeOn(Schedulers.io()).flatMap(
                new Function<ClientSessionController, SingleSource<PromotionResponse>>() {
                    @Override
                    public SingleSource<PromotionResponse> apply(ClientSessionController session) throws Exception {
                        return api.getPromotions(
                                status,
                                type,
                                limit,
                                page,
                                includeMeta,
                                sort
                        );
                    }
                }
        );
    }

    /**
     * Fetches the vouchers already assigned; it takes no arguments, so the request is always the
     * same.
     */
    @Override
    public Single<VoucherCodesResponse> getVoucherCodes() {
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<VoucherCodesResponse>>() {
            @Override
            public SingleSource<VoucherCodesResponse> apply(ClientSessionController session) throws Exception {
                return api.getAssignedVoucherCodes();
            }
        });
    }

    /**
     * Looks up one promotion by uuid; getSinglePromotion below does the same lookup by code.
     */
    @Override
    public Single<SinglePromotionResponse> getPromotion(final String uuid) {

        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<SinglePromotionResponse>>() {
            @Override
            public SingleSource<SinglePromotionResponse> apply(ClientSessionController session) throws Exception {
                return api.getPromotionByUuid(uuid);
            }
        });

    }

    @Override
    public Single<SinglePromotionResponse> getSinglePromotion(final String code) {
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<SinglePromotionResponse>>() {
            @Override
            public SingleSource<SinglePromotionResponse> apply(ClientSessionController session) throws Exception {
                return api.getPromotionByCode(code);
            }
        });
    }

    /**
     * Wraps promotionUuid and itemUuid in an ActivatePromotion and posts it to the activate
     * endpoint; putVoucher sends the same kind of body to deactivate.
     */
    @Override
    public Single<ResponseBody> deleteVoucher(final String promotionUuid, final String itemUuid) {

        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController session) throws Exception {
                return api.activatePromotion(new ActivatePromotion(promotionUuid, itemUuid));
            }
        });

    }

    /**
     * Posts to assign; getVoucher sends the same payload to get-or-assign instead.
     */
    @Override
    public Single<AssignVoucherResponse> assignVoucher(final String promotionUuid, final String itemUuid) {

        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<AssignVoucherResponse>>() {
            @Override
            public SingleSource<AssignVoucherResponse> apply(ClientSessionController session) throws Exception {
                return api.assignVoucher(new AssignVoucherPayload(promotionUuid, itemUuid));
            }
        });

    }

    @Override
    public Single<ResponseBody> putVoucher(final String promotionUuid, final String itemUuid) {
        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController session) throws Exception {
                return api.deactivatePromotion(new ActivatePromotion(promotionUuid, itemUuid));
            }
        });
    }

    @Override
    public Single<AssignVoucherResponse> getVoucher(final String promotionUuid, final String itemUuid) {

        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<AssignVoucherResponse>>() {
            @Override
            public SingleSource<AssignVoucherResponse> apply(ClientSessionController session) throws Exception {
                return api.getOrAssignVoucher(new AssignVoucherPayload(promotionUuid, itemUuid));
            }
        });

    }

    /**
     * Sends the whole list to batch-activate; putPromotions sends it to batch-deactivate. The list
     * is read inside apply, so changes made to it after this call but before the refresh completes
     * are included in the request.
     */
    @Override
    public Single<ResponseBody> deletePromotions(final List<PromotionIdentifier> promotionIdentifiers) {

        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController session) throws Exception {
                return api.batchActivatePromotions(promotionIdentifiers);
            }
        });

    }

    @Override
    public Single<ResponseBody> putPromotions(final List<PromotionIdentifier> promotionIdentifiers) {

        return refresher.refresh().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController session) throws Exception {
                return api.batchDeactivatePromotions(promotionIdentifiers);
            }
        });

    }
}
