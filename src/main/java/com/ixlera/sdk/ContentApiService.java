/*
 * Content operations for screen views, recommendations and documents. Each returns an RxJava
 * Single that emits one result or an error. Most calls are keyed by a screenViewCode string.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface ContentApiService {
	Single<ScreenView> getScreenView(String screenViewCode);

	Single<RecommendationResponse> getRecommendation(String screenViewCode, RecommendationRequestBody body);

	/**
	 * The element type is Object, so callers must inspect or cast each entry themselves.
	 */
	Single<List<Object>> getRecommendationList(String screenViewCode, String filter, String channel);

	/**
	 * The result is typed as Object, so its shape is not fixed by this interface.
	 */
	Single<Object> getScreenViewItem(String itemId);

	Single<RecommendationResponse> postRecommendation(String screenViewCode, RecommendationRequestBody body);

	Single<ScreenViewResponse> getScreenViews();

	Single<Document> getDocument(String screenViewCode);
}
