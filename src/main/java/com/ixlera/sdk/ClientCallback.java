/*
 * Callback pair: onSuccess receives the loaded items and onError receives an ApiError.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.error.ApiError;

import java.util.ArrayList;

public interface ClientCallback {
    void onSuccess(ArrayList<BaseItem> data);
    void onError(final ApiError error);
}
