package com.ixlera.sdk.content;

import com.ixlera.sdk.RxSchedulerProvider;
import com.ixlera.sdk.content.model.DocumentsApiQuery;
import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.core.net.IDataApiCall;

import java.util.List;

/**
 * Static entry point for content calls. init() must run first, because until then api is null and
 * every method below fails.
 */
public abstract class Content {

    private static ContentApi api;

    public static IDataApiCall<Document> generateDocument(String documentId) {
        return api.generateDocument(documentId);
    }

    public static IDataApiCall<ScreenView> generateScreenView(String path) {
        return api.generateScreenView(path);
    }

    /**
     * This method is deprecated
     * @param documentId items slug
     * @return object item
     */
    @Deprecated
    public static IDataApiCall<Object> getDocument(String documentId) {
        return api.getDocument(documentId);
    }

    /**
     * This method is deprecated
     * @param query documents query
     * @return list of documents
     */
    @Deprecated
    public static IDataApiCall<List<Object>> getDocuments(DocumentsApiQuery query) {
        return api.getDocuments(query);
    }

    /**
     * This method is deprecated
     * @param slug items slug
     * @param body request body
     * @return recommendation response
     */
    @Deprecated
    public static IDataApiCall<RecommendationResponse> getRecommendations(String slug, RecommendationRequestBody body) {
        return api.getRecommendations(slug, body);
    }

    /**
     * Same arguments as getRecommendations, but the request goes through
     * service.postRecommendation.
     */
    public static IDataApiCall<RecommendationResponse> getRecommendationsV2(String slug, RecommendationRequestBody body) {
        return api.getRecommendationsV2(slug, body);
    }

    /**
     * This method is deprecated
     * @return screen views data
     */
    @Deprecated
    public static IDataApiCall<ScreenViewResponse> getScreenView() {
        return api.getScreenView();
    }

    /**
     * One-shot setup. A second call throws ExceptionInInitializerError instead of replacing api,
     * so callers must guard against calling it twice.
     */
    public static void init() {
        if (api != null) throw new ExceptionInInitializerError("Init method can be called only once");
        api = new ContentApi(new RxSchedulerProvider());
    }
}
