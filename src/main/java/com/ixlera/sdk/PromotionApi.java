package com.ixlera.sdk;

import com.ixlera.sdk.promotions.model.AssignVoucherResponse;
import com.ixlera.sdk.promotions.model.VoucherCodesResponse;
import com.ixlera.sdk.promotions.model.promotion.PromotionIdentifier;
import com.ixlera.sdk.promotions.model.promotion.PromotionResponse;
import com.ixlera.sdk.promotions.model.promotion.SinglePromotionResponse;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import okhttp3.e0;

/**
 * Every voucher call pairs voucherCode with merchantId in that order.
 */
public interface PromotionApi {

	i<AssignVoucherResponse> getVoucher(String voucherCode, String merchantId);

	/**
	 * promotionId and promotionName are adjacent Strings, and limit and offset are adjacent ints,
	 * so argument order at call sites is not checked by the compiler.
	 */
	i<PromotionResponse> getPromotions(String promotionId, String promotionName, int limit, int offset, boolean refreshed, List<String> implementationIds);

	i<VoucherCodesResponse> getVoucherCodes();

	i<e0> deleteVoucher(String voucherCode, String merchantId);

	i<e0> deletePromotions(List<PromotionIdentifier> identifiers);

	i<SinglePromotionResponse> getPromotion(String identifier);

	i<AssignVoucherResponse> assignVoucher(String voucherCode, String merchantId);

	i<e0> putPromotions(List<PromotionIdentifier> identifiers);

	/**
	 * Same signature as getPromotion, which makes the two easy to mix up at call sites.
	 */
	i<SinglePromotionResponse> getSinglePromotion(String identifier);

	i<e0> putVoucher(String voucherCode, String merchantId);
}
