/*
 * Declares the account operations as RxJava Singles, each giving one result or an error. It covers
 * account information, deletion, email change, client activation and registration, password reset,
 * push registration and event queries. It ends with a group of generic calls whose arguments are
 * all plain strings. Only the two reads at the top of the event and account groups return parsed
 * models.
 */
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

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;

/**
 * Account operations exposed to the rest of the SDK. Most calls return Single<ResponseBody> instead of a model
 * type, so this layer does no response mapping.
 */
public interface AccountApi {
	/**
	 * This and getClientEvents are the only account calls that return parsed models; every other
	 * method hands back the raw ResponseBody for the caller to read.
	 */
	Single<GetAccountInformation> getAccountInformation();

	Single<ResponseBody> deleteAccount(DeleteAccountRequestBody body);

	Single<ResponseBody> changeEmail(EmailChangeRequestBody newEmail);

	Single<ResponseBody> updateAccountInformation(UpdateAccountInformation body);

	Single<ResponseBody> activateClient(ActivateClient body);

	Single<ResponseBody> registerClient(RegisterClient client);

	Single<ResponseBody> confirmPasswordReset(PasswordResetConfirmation passwordResetConfirmation);

	Single<ResponseBody> requestPasswordReset(PasswordResetRequest request);

	Single<ResponseBody> registerForPush(RegisterForPushRequest request);

	/**
	 * limit is a primitive int, so a value is always passed; the three strings are references and
	 * may be null.
	 */
	Single<List<ClientEventData>> getClientEvents(
		String action,
		String time,
		String timeTo,
		int limit
	);

	/**
	 * value is a boxed Boolean and may be null, unlike the primitive enabled flag of setBoolean.
	 */
	Single<ResponseBody> setFlag(String type, String flagId, String action, Boolean value);

	/**
	 * From here on every argument is a String, so any request body must already be serialized text
	 * before it is passed in.
	 */
	Single<ResponseBody> sendRequest(String endpoint, String provider, String serviceType, String body);

	Single<ResponseBody> setBoolean(String key, boolean enabled);

	Single<ResponseBody> postRequest(String endpoint, String summary, String filter);

	Single<ResponseBody> postRequestWithExtra(String path, String id, String body, String extraParam);

	Single<ResponseBody> deleteRequest(String endpoint, String id, String reason);

	Single<ResponseBody> getRequest(String endpoint, String summary);

	Single<ResponseBody> putRequest(String endpoint, String summary, String filter);

	Single<ResponseBody> fetchItem(String term);

	Single<ResponseBody> fetchItemWithParams(String summary, String filter, String param);

	Single<ResponseBody> removeItem(String term);

	Single<ResponseBody> removeItemWithParams(String summary, String filter, String param);

	Single<ResponseBody> clearItem(String term);
}
