/*
 * Declares the schema-service content endpoints for Retrofit: screen views, documents fetched by
 * slug or by type, and recommendation generation. Each method returns an RxJava Single, and each
 * {…} segment of a path is filled from the matching @Path argument.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContentApi {
    @GET("schema-service/v3/screen-views/{feedSlug}/generate")
    Single<ScreenView> getScreenView(@Path("feedSlug")
                                        String feedSlug);

    @POST("schema-service/document/slug/{slug_name}")
    Single<RecommendationResponse> generateRecommendations(@Path("slug_name") String slugName, @Body RecommendationRequestBody requestBody);

    /**
     * The only endpoint with a query parameter. version is appended as ?version=… and the body is
     * decoded as an untyped list.
     */
    @GET("schema-service/document/{type}/{type_value}")
    Single<List<Object>> getDocumentsByType(@Path("type") String type, @Path("type_value") String typeValue, @Query("version") String version);

    /**
     * Shares its path with generateRecommendations above: GET here fetches the document, while
     * POST there sends a RecommendationRequestBody.
     */
    @GET("schema-service/document/slug/{slug_name}")
    Single<Object> getDocumentBySlug(@Path("slug_name") String slugName);

    @POST("schema-service/v2/documents/{slug}/generate")
    Single<RecommendationResponse> generateDocumentRecommendations(@Path("slug") String slug, @Body RecommendationRequestBody requestBody);

    @GET("schema-service/v2/screenViews/generate")
    Single<ScreenViewResponse> getScreenViewResponses();

    @GET("schema-service/v2/documents/{slug}/generate")
    Single<Document> getDocument(@Path("slug") String slug);
}
