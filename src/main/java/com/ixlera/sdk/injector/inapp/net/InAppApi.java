/*
 * Declares the Retrofit endpoints of the in-app messaging service, each returning an RxJava Single
 * that emits one parsed response. Definitions are fetched with a plain GET, and control-group
 * membership with repeated groupId query parameters. The render call and the variant and segment
 * check post JSON bodies built from the payload models.
 */
package com.ixlera.sdk.injector.inapp.net;

import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InAppApi {

    /**
     * The test flag goes out as a query parameter, and Retrofit leaves it out of the URL when it
     * is null.
     */
    @POST("communication/v1/in-app/campaigns/check-segment-and-render")
    Single<RenderJinja> renderJinjaOrForceCheckSegment(
            @Query("test") Boolean test,
            @Body RenderJinjaOrCheckSegmentPayload body);

    @GET("communication/v1/in-app/campaigns/definitions")
    Single<DefinitionSegments> getDefinitions();

    @GET("communication/v1/in-app/client-details/global-control-groups")
    Single<CheckGlobalControlGroup> checkGlobalControlGroup(@Query("groupId") List<String> group);

    @POST("communication/v1/in-app/campaigns/variants-and-segment-check")
    Single<CheckAbxAndSegment> checkAbxAndSegments(
            @Body CheckAbxAndSegmentPayload body
    );

}
