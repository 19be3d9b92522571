// Stand-in for the consent SDK's OTCallback (com.lansano.otpublishers.headless.Public, not in the
// tree): the outcome of an SDK call.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {

    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
