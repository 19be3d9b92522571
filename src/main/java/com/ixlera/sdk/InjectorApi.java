/*
 * Fetches the walkthrough and the list of push responses, each as a single RxJava result.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.injector.net.model.inject.walkthrough.WalkthroughResponse;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface InjectorApi {

	Single<WalkthroughResponse> getWalkthrough();

	Single<List<IxleraPushResponse>> getPushes();
}
