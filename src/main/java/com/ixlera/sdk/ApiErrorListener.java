/*
 * Callback interface that receives each ApiError passed to onApiError.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.error.ApiError;

public interface ApiErrorListener {
    void onApiError(ApiError error);
}
