package com.ixlera.sdk;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;

import java.util.List;

import io.reactivex.rxjava3.core.i;

/**
 * Content lookups keyed mostly by screenViewCode.
 */
public interface ContentApi2 {
	i<ScreenView> getScreenView(String screenViewCode);

	i<RecommendationResponse> getRecommendation(String screenViewCode, RecommendationRequestBody body);

	/**
	 * Elements are untyped Objects, so callers must cast them.
	 */
	i<List<Object>> getRecommendationList(String screenViewCode, String filter, String channel);

	i<Object> getScreenViewItem(String itemId);

	/**
	 * Same signature and return type as getRecommendation. Change both together.
	 */
	i<RecommendationResponse> postRecommendation(String screenViewCode, RecommendationRequestBody body);

	i<ScreenViewResponse> getScreenViews();

	i<Document> getDocument(String screenViewCode);
}
