/*
 * Static facade over the promotion API. init fetches the shared service once. Each query wraps a
 * request in BasicDataApiCall, with network work on the RxJava io scheduler and results delivered
 * on the Android main thread. Every call reads api, so init must run first or the call fails on a
 * null api.
 */
package com.ixlera.sdk.promotions;

import com.ixlera.sdk.PromotionApi;
import com.ixlera.sdk.PromotionServiceImpl;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionsApiQuery;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Static entry point to the client's promotions and vouchers.
 */
public abstract class Promotions {

    private static PromotionApi api;

    public static void init() {
        // A second init throws ExceptionInInitializerError rather than replacing api.
        if (api != null) throw new ExceptionInInitializerError("Init method can be called only once");
        api = PromotionServiceImpl.getInstance();
    }

    public static IDataApiCall<PromotionResponse> getPromotions(PromotionsApiQuery query) {
        // The query's filters, limit, page, meta flag and sort are passed in that order; a null
        // query fails here.
        return new BasicDataApiCall<>(api.getPromotions(query.getStatusFilter(), query.getTypeFilter(),
                query.getLimit(), query.getPage(), query.isIncludeMeta(), query.getSort())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static IDataApiCall<SinglePromotionResponse> getPromotionByUuid(String uuid) {
        return new BasicDataApiCall<>(api.getPromotion(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public static IDataApiCall<AssignVoucherResponse> getOrAssignVoucher(String poolUuid) {
        return new BasicDataApiCall<>(api.getVoucher(poolUuid, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }
}
