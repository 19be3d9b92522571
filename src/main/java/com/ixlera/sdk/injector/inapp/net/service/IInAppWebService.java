/*
 * Declares the four in-app requests. Each returns an Observable that carries the server's reply.
 * InAppWebService implements them by refreshing the client session before each request.
 */
package com.ixlera.sdk.injector.inapp.net.service;

import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface IInAppWebService {

    Observable<DefinitionSegments> getDefinitions();

    Observable<RenderJinja> renderJinjaOrForceCheckSegment(Boolean test, RenderJinjaOrCheckSegmentPayload payload);

    Observable<CheckGlobalControlGroup> checkGlobalControlGroup(List<String> groupIds);

    Observable<CheckAbxAndSegment> checkAbxAndSegments(CheckAbxAndSegmentPayload payload);
}
