package com.ixlera.sdk.injector.inapp.net;

import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import io.reactivex.rxjava3.core.i;

import java.util.List;

import retrofit2.http.a;
import retrofit2.http.f;
import retrofit2.http.o;
import retrofit2.http.t;

/**
 * Paths carry no leading slash, so Retrofit resolves them against the base URL's path rather than
 * the host root.
 */
public interface InAppApi {

    @o("communication/v1/in-app/campaigns/check-segment-and-render")
    i<RenderJinja> renderJinjaOrForceCheckSegment(
            @t("test") Boolean test,
            @a RenderJinjaOrCheckSegmentPayload body);

    @f("communication/v1/in-app/campaigns/definitions")
    i<DefinitionSegments> getDefinitions();

    @f("communication/v1/in-app/client-details/global-control-groups")
    i<CheckGlobalControlGroup> checkGlobalControlGroup(@t("groupId") List<String> group);

    /**
     * Segment and variant checks for many campaigns go in one request; each result entry carries
     * its campaignHash.
     */
    @o("communication/v1/in-app/campaigns/variants-and-segment-check")
    i<CheckAbxAndSegment> checkAbxAndSegments(
            @a CheckAbxAndSegmentPayload body
    );

}
