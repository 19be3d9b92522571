/*
 * Retrofit description of the client account HTTP endpoints. Each method maps to one GET or POST
 * whose path is resolved against the Retrofit base URL, sends its argument as the request body
 * through the configured converter, and returns an RxJava Single. Only the personal-information
 * read and the events query are converted to model types; every other call yields the raw
 * ResponseBody. Paths fall into sauth/ and v4/ families plus one push-devices path. Some
 * operations exist in both families with different payload types, so the method chosen decides
 * which route handles the call.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.client.model.ChangePasswordPayload;
import com.ixlera.sdk.client.model.ClientPinConfirmationPayload;
import com.ixlera.sdk.client.model.ConfirmEmailChange;
import com.ixlera.sdk.client.model.ConfirmPhoneUpdate;
import com.ixlera.sdk.client.model.DeleteAccountByFacebook;
import com.ixlera.sdk.client.model.DeleteAccountByOAuth;
import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.RequestEmailChange;
import com.ixlera.sdk.client.model.RequestFacebookEmailChange;
import com.ixlera.sdk.client.model.RequestPhoneUpdate;
import com.ixlera.sdk.client.model.RequestPinBody;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.ConfirmClient;
import com.ixlera.sdk.client.model.client.DeleteClientPayload;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

public interface ClientApi {
	/**
	 * Uses the same path as updatePersonalInformation; only the HTTP method, GET here and POST
	 * there, separates the read from the write.
	 */
	@retrofit2.http.GET(value = "v4/my-account/personal-information")
	Single<GetAccountInformation> getPersonalInformation();

	/**
	 * LogoutPayload is not imported, so it resolves to the type in this package.
	 */
	@retrofit2.http.POST(value = "sauth/v3/my-account/logout")
	Single<ResponseBody> logout(@retrofit2.http.Body LogoutPayload payload);

	@retrofit2.http.POST(value = "v4/my-account/change-password")
	Single<ResponseBody> changePassword(@retrofit2.http.Body ChangePasswordPayload payload);

	/**
	 * Confirmation half of PIN activation; requestPinActivation posts to the matching
	 * by-pin-code/request path.
	 */
	@retrofit2.http.POST(value = "sauth/clients/activation/by-pin-code/confirmation")
	Single<ResponseBody> confirmPinActivation(@retrofit2.http.Body ClientPinConfirmationPayload payload);

	/**
	 * Confirmation half of the v4 email change started by requestEmailChangeV4.
	 */
	@retrofit2.http.POST(value = "v4/my-account/email-change/confirmation")
	Single<ResponseBody> confirmEmailChange(@retrofit2.http.Body ConfirmEmailChange payload);

	/**
	 * Confirmation half of the phone update started by requestPhoneUpdate.
	 */
	@retrofit2.http.POST(value = "v4/my-account/phone-update/confirmation")
	Single<ResponseBody> confirmPhoneUpdate(@retrofit2.http.Body ConfirmPhoneUpdate payload);

	/**
	 * This and the OAuth variant below post provider-specific payloads to separate v4/clients
	 * paths, not to my-account/delete.
	 */
	@retrofit2.http.POST(value = "v4/clients/facebook/deleted")
	Single<ResponseBody> deleteAccountByFacebook(@retrofit2.http.Body DeleteAccountByFacebook payload);

	@retrofit2.http.POST(value = "v4/clients/oauth/deleted")
	Single<ResponseBody> deleteAccountByOAuth(@retrofit2.http.Body DeleteAccountByOAuth payload);

	/**
	 * sauth/v2 deletion with DeleteAccountRequestBody; deleteClient posts a DeleteClientPayload to
	 * v4/my-account/delete instead.
	 */
	@retrofit2.http.POST(value = "sauth/v2/my-account/delete")
	Single<ResponseBody> deleteAccount(@retrofit2.http.Body DeleteAccountRequestBody payload);

	/**
	 * sauth/v2 email-change request; requestEmailChangeV4 targets the v4 path and takes a
	 * RequestEmailChange instead.
	 */
	@retrofit2.http.POST(value = "sauth/v2/my-account/email-change/request")
	Single<ResponseBody> requestEmailChange(@retrofit2.http.Body EmailChangeRequestBody payload);

	@retrofit2.http.POST(value = "v4/my-account/email-change/request")
	Single<ResponseBody> requestEmailChangeV4(@retrofit2.http.Body RequestEmailChange payload);

	@retrofit2.http.POST(value = "v4/clients/facebook/email-change/request")
	Single<ResponseBody> requestFacebookEmailChange(@retrofit2.http.Body RequestFacebookEmailChange payload);

	@retrofit2.http.POST(value = "v4/my-account/phone-update/request")
	Single<ResponseBody> requestPhoneUpdate(@retrofit2.http.Body RequestPhoneUpdate payload);

	@retrofit2.http.POST(value = "sauth/clients/activation/by-pin-code/request")
	Single<ResponseBody> requestPinActivation(@retrofit2.http.Body RequestPinBody payload);

	@retrofit2.http.POST(value = "v4/my-account/personal-information")
	Single<ResponseBody> updatePersonalInformation(@retrofit2.http.Body UpdateAccountInformation payload);

	/**
	 * Starts client activation; confirmClient posts the matching confirmation to
	 * v4/clients/activation/confirmation.
	 */
	@retrofit2.http.POST(value = "v4/clients/activation/request")
	Single<ResponseBody> activateClient(@retrofit2.http.Body ActivateClient payload);

	@retrofit2.http.POST(value = "v4/clients/activation/confirmation")
	Single<ResponseBody> confirmClient(@retrofit2.http.Body ConfirmClient payload);

	@retrofit2.http.POST(value = "v4/my-account/delete")
	Single<ResponseBody> deleteClient(@retrofit2.http.Body DeleteClientPayload payload);

	@retrofit2.http.POST(value = "v4/clients/registered")
	Single<ResponseBody> registerClient(@retrofit2.http.Body RegisterClient clientData);

	/**
	 * Second step of the password reset whose first step is requestPasswordReset on the sibling
	 * request path.
	 */
	@retrofit2.http.POST(value = "v4/clients/password-reset/confirmation")
	Single<ResponseBody> confirmPasswordReset(@retrofit2.http.Body PasswordResetConfirmation confirmationData);

	@retrofit2.http.POST(value = "v4/clients/password-reset/request")
	Single<ResponseBody> requestPasswordReset(@retrofit2.http.Body PasswordResetRequest request);

	/**
	 * This path has no sauth/ or v4/ prefix, so it resolves directly under the base URL.
	 */
	@retrofit2.http.POST(value = "push-devices/clients/linked-devices")
	Single<ResponseBody> registerForPush(@retrofit2.http.Body RegisterForPushRequest registerForPushRequest);

	/**
	 * With encoded = true, Retrofit puts the names and values of action, time[from] and time[to]
	 * into the URL without percent-encoding, so the brackets stay literal and callers must pass
	 * values that are already encoded. For example, a time containing '+' stays '+'. limit has no
	 * encoded flag and is written as its decimal text. Retrofit leaves out any query parameter
	 * whose value is null, so a null timeTo drops time[to].
	 */
	@retrofit2.http.GET(value = "v4/events")
	Single<List<ClientEventData>> getEvents(
		@retrofit2.http.Query(value = "action", encoded = true) String action,
		@retrofit2.http.Query(value = "time[from]", encoded = true) String time
		, @retrofit2.http.Query(value = "time[to]", encoded = true) String timeTo
		, @retrofit2.http.Query(value = "limit") int limit
	);
}
