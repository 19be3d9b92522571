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

import io.reactivex.rxjava3.core.i;
import okhttp3.e0;

/**
 * Endpoint paths are relative to the configured base URL. Prefixes are mixed (sauth/v2, sauth/v3,
 * v4, and unprefixed push-devices), so keep each path exactly as the server expects it.
 */
public interface ClientApi {
	/**
	 * Shares its path with updatePersonalInformation; only the annotation and the payload differ.
	 */
	@retrofit2.http.f(value = "v4/my-account/personal-information")
	i<GetAccountInformation> getPersonalInformation();

	@retrofit2.http.o(value = "sauth/v3/my-account/logout")
	i<e0> logout(@retrofit2.http.a LogoutPayload payload);

	@retrofit2.http.o(value = "v4/my-account/change-password")
	i<e0> changePassword(@retrofit2.http.a ChangePasswordPayload payload);

	@retrofit2.http.o(value = "sauth/clients/activation/by-pin-code/confirmation")
	i<e0> confirmPinActivation(@retrofit2.http.a ClientPinConfirmationPayload payload);

	@retrofit2.http.o(value = "v4/my-account/email-change/confirmation")
	i<e0> confirmEmailChange(@retrofit2.http.a ConfirmEmailChange payload);

	@retrofit2.http.o(value = "v4/my-account/phone-update/confirmation")
	i<e0> confirmPhoneUpdate(@retrofit2.http.a ConfirmPhoneUpdate payload);

	@retrofit2.http.o(value = "v4/clients/facebook/deleted")
	i<e0> deleteAccountByFacebook(@retrofit2.http.a DeleteAccountByFacebook payload);

	@retrofit2.http.o(value = "v4/clients/oauth/deleted")
	i<e0> deleteAccountByOAuth(@retrofit2.http.a DeleteAccountByOAuth payload);

	/**
	 * Two delete endpoints coexist: this sauth/v2 one takes DeleteAccountRequestBody, and
	 * deleteClient uses v4 with DeleteClientPayload.
	 */
	@retrofit2.http.o(value = "sauth/v2/my-account/delete")
	i<e0> deleteAccount(@retrofit2.http.a DeleteAccountRequestBody payload);

	/**
	 * Two email-change requests coexist: this sauth/v2 one and requestEmailChangeV4. They take
	 * different payload types.
	 */
	@retrofit2.http.o(value = "sauth/v2/my-account/email-change/request")
	i<e0> requestEmailChange(@retrofit2.http.a EmailChangeRequestBody payload);

	@retrofit2.http.o(value = "v4/my-account/email-change/request")
	i<e0> requestEmailChangeV4(@retrofit2.http.a RequestEmailChange payload);

	@retrofit2.http.o(value = "v4/clients/facebook/email-change/request")
	i<e0> requestFacebookEmailChange(@retrofit2.http.a RequestFacebookEmailChange payload);

	@retrofit2.http.o(value = "v4/my-account/phone-update/request")
	i<e0> requestPhoneUpdate(@retrofit2.http.a RequestPhoneUpdate payload);

	/**
	 * The PIN request and its confirmation use the unversioned sauth/clients/activation paths, not
	 * the v4 activation paths.
	 */
	@retrofit2.http.o(value = "sauth/clients/activation/by-pin-code/request")
	i<e0> requestPinActivation(@retrofit2.http.a RequestPinBody payload);

	@retrofit2.http.o(value = "v4/my-account/personal-information")
	i<e0> updatePersonalInformation(@retrofit2.http.a UpdateAccountInformation payload);

	@retrofit2.http.o(value = "v4/clients/activation/request")
	i<e0> activateClient(@retrofit2.http.a ActivateClient payload);

	@retrofit2.http.o(value = "v4/clients/activation/confirmation")
	i<e0> confirmClient(@retrofit2.http.a ConfirmClient payload);

	@retrofit2.http.o(value = "v4/my-account/delete")
	i<e0> deleteClient(@retrofit2.http.a DeleteClientPayload payload);

	@retrofit2.http.o(value = "v4/clients/registered")
	i<e0> registerClient(@retrofit2.http.a RegisterClient clientData);

	@retrofit2.http.o(value = "v4/clients/password-reset/confirmation")
	i<e0> confirmPasswordReset(@retrofit2.http.a PasswordResetConfirmation confirmationData);

	@retrofit2.http.o(value = "v4/clients/password-reset/request")
	i<e0> requestPasswordReset(@retrofit2.http.a PasswordResetRequest request);

	/**
	 * This is the only path without a version or sauth prefix.
	 */
	@retrofit2.http.o(value = "push-devices/clients/linked-devices")
	i<e0> registerForPush(@retrofit2.http.a RegisterForPushRequest registerForPushRequest);

	/**
	 * Query names include brackets, as in time[from] and time[to]. action, time and timeTo are
	 * marked encoded = true but limit is not, so the first three must be passed in the form the
	 * server expects.
	 */
	@retrofit2.http.f(value = "v4/events")
	i<List<ClientEventData>> getEvents(
		@retrofit2.http.t(value = "action", encoded = true) String action,
		@retrofit2.http.t(value = "time[from]", encoded = true) String time
		, @retrofit2.http.t(value = "time[to]", encoded = true) String timeTo
		, @retrofit2.http.t(value = "limit") int limit
	);
}
