/*
 * Serves content requests by forwarding each ContentApiService method to one ContentApi endpoint.
 * Every call returns refresher.refreshIfNeeded() flatMapped into the API call. The HTTP request is
 * made only once that Single succeeds; otherwise its error is passed on. The Retrofit interface
 * and the refresher come from BaseService, built with ApiConfig.getInstance() and
 * ContentApi.class. Method names here differ from the endpoint names they reach, so each method
 * below notes its target.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.core.net.service.BaseService;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * One shared instance that exposes ContentApiService over the Retrofit ContentApi. Each call is chained
 * onto refresher.refreshIfNeeded() and ignores the session argument.
 */
public class ContentService extends BaseService<ContentApi> implements ContentApiService {
    private static ContentApiService instance;

    private ContentService() {
        super(ApiConfig.getInstance(), null, ContentApi.class);
    }

    /**
     * Constructs the service on the first call and returns that same object on every later call.
     */
    public static ContentApiService getInstance() {
        if (instance == null) {
            instance = new ContentService();
        }
        return instance;
    }

    /**
     * Posts requestBody to generateRecommendations, the schema-service/document/slug/{slug_name}
     * endpoint.
     */
    @Override
    public Single<RecommendationResponse> getRecommendation(final String slugName, final RecommendationRequestBody requestBody) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<RecommendationResponse>>() {
            @Override
            public SingleSource<RecommendationResponse> apply(ClientSessionController controller) throws Exception {
                return api.generateRecommendations(slugName, requestBody);
            }
        });
    }

    /**
     * Reaches getDocumentBySlug, so the result is an untyped Object rather than a ScreenView.
     */
    @Override
    public Single<Object> getScreenViewItem(final String slugName) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<Object>>() {
            @Override
            public SingleSource<Object> apply(ClientSessionController controller) throws Exception {
                return api.getDocumentBySlug(slugName);
            }
        });
    }

    /**
     * Takes no arguments and reaches getScreenViewResponses on the v2 screenViews path.
     */
    @Override
    public Single<ScreenViewResponse> getScreenViews() {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ScreenViewResponse>>() {
            @Override
            public SingleSource<ScreenViewResponse> apply(ClientSessionController controller) throws Exception {
                return api.getScreenViewResponses();
            }
        });
    }

    /**
     * GETs the v2 documents/{slug}/generate endpoint and emits the decoded Document.
     */
    @Override
    public Single<Document> getDocument(final String slug) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<Document>>() {
            @Override
            public SingleSource<Document> apply(ClientSessionController controller) throws Exception {
                return api.getDocument(slug);
            }
        });
    }

    /**
     * first fills the type segment, second the type_value segment and third the version query. For
     * example, ("a", "b", "c") requests schema-service/document/a/b?version=c.
     */
    @Override
    public Single<List<Object>> getRecommendationList(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<List<Object>>>() {
            @Override
            public SingleSource<List<Object>> apply(ClientSessionController controller) throws Exception {
                return api.getDocumentsByType(first, second, third);
            }
        });
    }

    /**
     * Same arguments as getRecommendation, but posts to the v2 documents/{slug}/generate endpoint
     * through generateDocumentRecommendations.
     */
    @Override
    public Single<RecommendationResponse> postRecommendation(final String slug, final RecommendationRequestBody requestBody) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<RecommendationResponse>>() {
            @Override
            public SingleSource<RecommendationResponse> apply(ClientSessionController controller) throws Exception {
                return api.generateDocumentRecommendations(slug, requestBody);
            }
        });
    }

    /**
     * Reaches the v3 screen-views/{feedSlug}/generate endpoint with feedSlug as the path segment.
     */
    @Override
    public Single<ScreenView> getScreenView(final String feedSlug) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ScreenView>>() {
            @Override
            public SingleSource<ScreenView> apply(ClientSessionController controller) throws Exception {
                return api.getScreenView(feedSlug);
            }
        });
    }
}
