/*
 * Wraps each content service call in a BasicDataApiCall after routing the request onto the io
 * scheduler and its result onto the main thread. Two calls post-process the response inside the
 * chain: generateScreenView runs ScreenViewProcessor on the screen view, and getScreenView sends a
 * screen.content tracking event built from the response before passing it on. The service comes
 * from ContentService.getInstance(), and the schedulers come from whoever constructs this class.
 */
package com.ixlera.sdk.content;

import com.ixlera.sdk.ContentApiService;
import com.ixlera.sdk.ContentService;
import com.ixlera.sdk.ScreenViewProcessor;
import com.ixlera.sdk.SchedulerProvider;
import com.ixlera.sdk.content.model.DocumentsApiQuery;
import com.ixlera.sdk.content.model.ScreenViewResponse;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContentApi {

    private ContentApiService service;
    private SchedulerProvider schedulerProvider;

    /**
     * Package-private, so instances are created only from this package, as Content.init does.
     */
    ContentApi(SchedulerProvider schedulerProvider) {
        this.service = ContentService.getInstance();
        this.schedulerProvider = schedulerProvider;
    }

    public IDataApiCall<RecommendationResponse> getRecommendationsV2(String slug, RecommendationRequestBody body) {
        // subscribeOn puts the request on the io scheduler and observeOn delivers the result on
        // the main thread. A Single is lazy, so no request goes out until something subscribes to
        // it through the returned call object.
        Single<RecommendationResponse> observable = service.postRecommendation(slug, body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread());
        return new BasicDataApiCall<>(observable);
    }

    public IDataApiCall<Object> getDocument(String documentId) {
        // Fetches through service.getScreenViewItem, not service.getDocument, and yields the
        // parsed body as an untyped Object.
        Single<Object> observable = service.getScreenViewItem(documentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread());
        return new BasicDataApiCall<>(observable);
    }

    public IDataApiCall<RecommendationResponse> getRecommendations(String slug, RecommendationRequestBody body) {
        // Goes through service.getRecommendation, whereas getRecommendationsV2 goes through
        // postRecommendation; both pass the same slug and body.
        Single<RecommendationResponse> observable = service.getRecommendation(slug, body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread());
        return new BasicDataApiCall<>(observable);
    }

    public IDataApiCall<ScreenView> generateScreenView(String slug) {
        Single<ScreenView> observable = service.getScreenView(slug)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .map(new Function<ScreenView, ScreenView>() {
                    @Override
                    public ScreenView apply(@NotNull ScreenView obj) throws Exception {
                        new ScreenViewProcessor().process(obj);
                        return obj;
                    }
                });
        return new BasicDataApiCall<>(observable);
    }

    public IDataApiCall<List<Object>> getDocuments(DocumentsApiQuery query) {
        // The path segment comes from query.type.getPathType(), and typeValue and version are
        // passed as further arguments. A null query or type throws here, when the call is built,
        // not when it is subscribed.
        Single<List<Object>> observable = service.getRecommendationList(query.type.getPathType(), query.typeValue, query.version)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread());
        return new BasicDataApiCall<>(observable);
    }

    public IDataApiCall<ScreenViewResponse> getScreenView() {
        Single<ScreenViewResponse> observable = service.getScreenViews()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .map(new Function<ScreenViewResponse, ScreenViewResponse>() {
                    @Override
                    public ScreenViewResponse apply(@NotNull ScreenViewResponse obj) throws Exception {
                        trackScreenView(obj);
                        return obj;
                    }
                });
        return new BasicDataApiCall<>(observable);
    }

    public IDataApiCall<Document> generateDocument(String slug) {
        Single<Document> observable = service.getDocument(slug)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread());
        return new BasicDataApiCall<>(observable);
    }

    /**
     * Builds a CustomEvent with screen.content as both of its first two arguments and copies
     * audience ids, audience query, id, name, priority and version into its params. This runs
     * inside map, so a null getAudience() raises a NullPointerException that fails the whole
     * getScreenView result.
     */
    private void trackScreenView(ScreenViewResponse response) {
        Tracker.send(new CustomEvent(
                "screen.content",
                "screen.content",
                new TrackerParams.Builder()
                        .add("audienceIds", response.getAudience().getIds())
                        .add("audienceQuery", response.getAudience().getQuery())
                        .add("viewId", response.getId())
                        .add("name", response.getName())
                        .add("priority", response.getPriority())
                        .add("version", response.getVersion())
                        .build()
        ));
    }
}
