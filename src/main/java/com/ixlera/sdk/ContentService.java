package com.ixlera.sdk;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.core.net.service.BaseService;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import io.reactivex.rxjava3.core.j;
import io.reactivex.rxjava3.functions.Function;

/**
 * One shared instance that exposes ContentApi2 over the Retrofit ContentApi. Each call is chained
 * onto refresher.refreshIfNeeded() and ignores the session argument.
 */
public class ContentService extends BaseService<ContentApi> implements ContentApi2 {
    private static ContentApi2 instance;

    private ContentService() {
        super(ApiConfig.getBaseUrl(), null, ContentApi.class);
    }

    public static ContentApi2 getInstance() {
        if (instance == null) {
            instance = new ContentService();
        }
        return instance;
    }

    /**
     * Uses the older document/slug POST route. postRecommendation uses the v2 generate route
     * instead.
     */
    @Override
    public i<RecommendationResponse> getRecommendation(final String slugName, final RecommendationRequestBody requestBody) {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<RecommendationResponse>>() {
            @Override
            public j<RecommendationResponse> apply(ClientSessionController controller) throws Exception {
                return api.generateRecommendations(slugName, requestBody);
            }
        });
    }

    /**
     * Fetches a document by slug on the document/slug GET route, with the result typed only as
     * Object.
     */
    @Override
    public i<Object> getScreenViewItem(final String slugName) {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<Object>>() {
            @Override
            public j<Object> apply(ClientSessionController controller) throws Exception {
                return api.getDocumentBySlug(slugName);
            }
        });
    }

    @Override
    public i<ScreenViewResponse> getScreenViews() {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<ScreenViewResponse>>() {
            @Override
            public j<ScreenViewResponse> apply(ClientSessionController controller) throws Exception {
                return api.getScreenViewResponses();
            }
        });
    }

    /**
     * Fetches through the v2 documents generate GET route.
     */
    @Override
    public i<Document> getDocument(final String slug) {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<Document>>() {
            @Override
            public j<Document> apply(ClientSessionController controller) throws Exception {
                return api.getDocument(slug);
            }
        });
    }

    /**
     * The arguments map by position to type, type value and the version query parameter of
     * getDocumentsByType.
     */
    @Override
    public i<List<Object>> getRecommendationList(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<List<Object>>>() {
            @Override
            public j<List<Object>> apply(ClientSessionController controller) throws Exception {
                return api.getDocumentsByType(first, second, third);
            }
        });
    }

    @Override
    public i<RecommendationResponse> postRecommendation(final String slug, final RecommendationRequestBody requestBody) {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<RecommendationResponse>>() {
            @Override
            public j<RecommendationResponse> apply(ClientSessionController controller) throws Exception {
                return api.generateDocumentRecommendations(slug, requestBody);
            }
        });
    }

    /**
     * Uses the v3 screen-views route. getScreenViews uses the v2 route and returns a different
     * type.
     */
    @Override
    public i<ScreenView> getScreenView(final String feedSlug) {
        return refresher.refreshIfNeeded().o(new Function<ClientSessionController, j<ScreenView>>() {
            @Override
            public j<ScreenView> apply(ClientSessionController controller) throws Exception {
                return api.getScreenView(feedSlug);
            }
        });
    }
}
