// Stand-in for Huawei HMS Core's ResolvableApiException (com.huawei.hms:base, not served): a failure
// the user can fix on a screen the exception opens (here the system screen its intent names).
package com.huawei.hms.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {

    private final Intent resolution;

    public ResolvableApiException(int statusCode, String message, Intent resolution) {
        super(statusCode, message);
        this.resolution = resolution;
    }

    public Intent getResolution() {
        return resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        try {
            activity.startActivityForResult(resolution, requestCode);
        } catch (ActivityNotFoundException e) {
            throw new IntentSender.SendIntentException(e);
        }
    }
}
