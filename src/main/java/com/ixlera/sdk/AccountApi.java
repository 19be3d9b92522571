package com.ixlera.sdk;

import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;

import java.util.List;

import io.reactivex.rxjava3.core.i;
import okhttp3.e0;

/**
 * Account operations exposed to the rest of the SDK. Most calls return i<e0> instead of a model
 * type, so this layer does no response mapping.
 */
public interface AccountApi {
	i<GetAccountInformation> getAccountInformation();

	i<e0> deleteAccount(DeleteAccountRequestBody body);

	i<e0> changeEmail(EmailChangeRequestBody newEmail);

	i<e0> updateAccountInformation(UpdateAccountInformation body);

	i<e0> activateClient(ActivateClient body);

	i<e0> registerClient(RegisterClient client);

	i<e0> confirmPasswordReset(PasswordResetConfirmation passwordResetConfirmation);

	i<e0> requestPasswordReset(PasswordResetRequest request);

	i<e0> registerForPush(RegisterForPushRequest request);

	/**
	 * time and timeTo bound the event range and limit caps the count. ClientApi.getEvents takes
	 * the same four values in the same order.
	 */
	i<List<ClientEventData>> getClientEvents(
		String action,
		String time,
		String timeTo,
		int limit
	);

	/**
	 * value is a boxed Boolean, so callers can pass null.
	 */
	i<e0> setFlag(String type, String flagId, String action, Boolean value);

	/**
	 * All four String arguments are positional, so swapping endpoint, provider or serviceType
	 * compiles without error.
	 */
	i<e0> sendRequest(String endpoint, String provider, String serviceType, String body);

	i<e0> setBoolean(String key, boolean enabled);

	i<e0> postRequest(String endpoint, String summary, String filter);

	i<e0> postRequestWithExtra(String path, String id, String body, String extraParam);

	i<e0> deleteRequest(String endpoint, String id, String reason);

	i<e0> getRequest(String endpoint, String summary);

	i<e0> putRequest(String endpoint, String summary, String filter);

	i<e0> fetchItem(String term);

	i<e0> fetchItemWithParams(String summary, String filter, String param);

	i<e0> removeItem(String term);

	i<e0> removeItemWithParams(String summary, String filter, String param);

	i<e0> clearItem(String term);
}
