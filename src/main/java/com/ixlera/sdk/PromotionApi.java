/*
 * Promotion and voucher operations returning RxJava Singles. Vouchers are addressed by code plus
 * merchant id; promotions are addressed by one identifier string or by lists of
 * PromotionIdentifier.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

public interface PromotionApi {

	Single<AssignVoucherResponse> getVoucher(String voucherCode, String merchantId);

	/**
	 * limit, offset and refreshed are primitives and are always passed; promotionId, promotionName
	 * and implementationIds are references and may be null.
	 */
	Single<PromotionResponse> getPromotions(String promotionId, String promotionName, int limit, int offset, boolean refreshed, List<String> implementationIds);

	Single<VoucherCodesResponse> getVoucherCodes();

	Single<ResponseBody> deleteVoucher(String voucherCode, String merchantId);

	/**
	 * This call and putPromotions act on a whole list of identifiers and return only the raw
	 * ResponseBody.
	 */
	Single<ResponseBody> deletePromotions(List<PromotionIdentifier> identifiers);

	Single<SinglePromotionResponse> getPromotion(String identifier);

	/**
	 * Returns a parsed AssignVoucherResponse, like getVoucher, while deleteVoucher and putVoucher
	 * return only the raw body.
	 */
	Single<AssignVoucherResponse> assignVoucher(String voucherCode, String merchantId);

	Single<ResponseBody> putPromotions(List<PromotionIdentifier> identifiers);

	Single<SinglePromotionResponse> getSinglePromotion(String identifier);

	Single<ResponseBody> putVoucher(String voucherCode, String merchantId);
}
