/*
 * Declares the promotion and voucher HTTP endpoints for Retrofit, with paths relative to the base
 * URL of the Retrofit instance that builds it. Each method returns a Single, and the request runs
 * when it is subscribed. Methods that return ResponseBody give back the raw body without parsing
 * it.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.promotions.model.AssignVoucherPayload;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.ActivatePromotion;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromotionRetrofitApi {

    /**
     * Values marked encoded=true are inserted without URL-encoding, so callers must pass text that
     * is already encoded. Each sort entry becomes its own parameter, so ["a","b"] gives
     * sort=a&sort=b. limit, page and includeMeta are primitives and so are always sent.
     */
    @retrofit2.http.GET("v4/promotions/promotion/get-for-client")
    Single<PromotionResponse> getPromotions(
            @Query(value = "status", encoded = true) String status,
            @Query(value = "type", encoded = true) String type,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("includeMeta") boolean includeMeta,
            @Query(value = "sort", encoded = true) List<String> sort
    );

    @retrofit2.http.GET("v4/vouchers/item/get-assigned")
    Single<VoucherCodesResponse> getAssignedVoucherCodes();


    @retrofit2.http.POST("v4/vouchers/item/assign")
    Single<AssignVoucherResponse> assignVoucher(@retrofit2.http.Body AssignVoucherPayload voucherPayload);

    /**
     * Sends the same payload as assignVoucher, but to the get-or-assign path.
     */
    @retrofit2.http.POST("v4/vouchers/item/get-or-assign")
    Single<AssignVoucherResponse> getOrAssignVoucher(@retrofit2.http.Body AssignVoucherPayload voucherPayload);

    @retrofit2.http.POST("v4/promotions/promotion/activate")
    Single<ResponseBody> activatePromotion(@retrofit2.http.Body ActivatePromotion activatePromotion);

    /**
     * The whole identifier list goes out as one request body; batchDeactivatePromotions works the
     * same way.
     */
    @retrofit2.http.POST("v4/promotions/promotion/batch-activate")
    Single<ResponseBody> batchActivatePromotions(@retrofit2.http.Body List<PromotionIdentifier> promotionIdentifiers);

    /**
     * The uuid is URL-encoded into the path; getPromotionByCode does the same with its code.
     */
    @retrofit2.http.GET("v4/promotions/promotion/get-item-for-client/uuid/{uuid}")
    Single<SinglePromotionResponse> getPromotionByUuid(@Path("uuid") String uuid);


    @retrofit2.http.POST("v4/promotions/promotion/batch-deactivate")
    Single<ResponseBody> batchDeactivatePromotions(@retrofit2.http.Body List<PromotionIdentifier> promotionIdentifiers);

    @retrofit2.http.GET("v4/promotions/promotion/get-item-for-client/code/{code}")
    Single<SinglePromotionResponse> getPromotionByCode(@Path("code") String code);

    @retrofit2.http.POST("v4/promotions/promotion/deactivate")
    Single<ResponseBody> deactivatePromotion(@retrofit2.http.Body ActivatePromotion activatePromotion);
}
