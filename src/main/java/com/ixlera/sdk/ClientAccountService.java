/*
 * Implements AccountApi as one lazily created service over the Retrofit ClientApi. It covers
 * profile reads and updates, PIN and phone confirmation, email and password changes, account
 * deletion, registration, activation, events and push registration. Almost every method returns
 * refresher.refreshIfNeeded() flatMapped into a single api call. The request is built only after
 * that Single succeeds, and if it fails the error reaches the caller and no request is made. The
 * refresher and api fields come from BaseService. Loose String arguments are packed, in the order
 * given, into the payload object each endpoint takes.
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
import com.ixlera.sdk.core.net.service.BaseService;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;

public class ClientAccountService extends BaseService<ClientApi> implements AccountApi {
    /**
     * Shared instance, held as the AccountApi interface type and null until getInstance() first
     * runs.
     */
    private static AccountApi instance;

    private ClientAccountService() {
        super(ApiConfig.getInstance(), null, ClientApi.class);
    }

    /**
     * Builds the service on the first call and returns that same object on every later call, so
     * all callers share one api and one refresher.
     */
    public static AccountApi getInstance() {
        if (instance == null) {
            instance = new ClientAccountService();
        }
        return instance;
    }

    @Override
    public Single<ResponseBody> updateAccountInformation(final UpdateAccountInformation information) {
        // Neither this method nor the others read the controller emitted by refreshIfNeeded(); it
        // only puts the request after the refresh step. flatMap subscribes to the api Single and
        // passes on its success or its error. The information object is sent to
        // updatePersonalInformation unchanged.
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.updatePersonalInformation(information);
            }
        });
    }

    /**
     * Sends ClientPinConfirmationPayload(first, second, third, fourth) to confirmPinActivation,
     * keeping the argument order.
     */
    @Override
    public Single<ResponseBody> postRequestWithExtra(final String first, final String second, final String third, final String fourth) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.confirmPinActivation(new ClientPinConfirmationPayload(first, second, third, fourth));
            }
        });
    }

    /**
     * Sends RequestPinBody(first, second, third) to requestPinActivation.
     */
    @Override
    public Single<ResponseBody> deleteRequest(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.requestPinActivation(new RequestPinBody(first, second, third));
            }
        });
    }

    /**
     * Sends RequestPhoneUpdate(first, second) to requestPhoneUpdate.
     */
    @Override
    public Single<ResponseBody> getRequest(final String first, final String second) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.requestPhoneUpdate(new RequestPhoneUpdate(first, second));
            }
        });
    }

    /**
     * Wraps value in a ConfirmClient and sends it to confirmClient. As elsewhere, the value passed
     * into the function is ignored.
     */
    @Override
    public Single<ResponseBody> fetchItem(final String value) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionState, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionState state) throws Exception {
                return api.confirmClient(new ConfirmClient(value));
            }
        });
    }

    /**
     * Calls logout at once with the token wrapped in a LogoutPayload. Unlike every other method
     * here, it does not wait on refreshIfNeeded(), so this request never depends on the refresh
     * step.
     */
    @Override
    public Single<ResponseBody> clearItem(String token) {
        return api.logout(new LogoutPayload(token));
    }

    /**
     * The only method without arguments. It reads the profile through getPersonalInformation and
     * emits it as a GetAccountInformation.
     */
    @Override
    public Single<GetAccountInformation> getAccountInformation() {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<GetAccountInformation>>() {
            @Override
            public SingleSource<GetAccountInformation> apply(ClientSessionController controller) throws Exception {
                return api.getPersonalInformation();
            }
        });
    }

    /**
     * Sends DeleteAccountByFacebook(first, second, third) to deleteAccountByFacebook.
     */
    @Override
    public Single<ResponseBody> postRequest(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.deleteAccountByFacebook(new DeleteAccountByFacebook(first, second, third));
            }
        });
    }

    /**
     * Sends RequestFacebookEmailChange(first, second, third) to requestFacebookEmailChange.
     */
    @Override
    public Single<ResponseBody> putRequest(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.requestFacebookEmailChange(new RequestFacebookEmailChange(first, second, third));
            }
        });
    }

    /**
     * Sends DeleteAccountByOAuth(first, second, third) to deleteAccountByOAuth.
     */
    @Override
    public Single<ResponseBody> fetchItemWithParams(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.deleteAccountByOAuth(new DeleteAccountByOAuth(first, second, third));
            }
        });
    }

    /**
     * Sends ChangePasswordPayload(first, second, third) to changePassword.
     */
    @Override
    public Single<ResponseBody> removeItemWithParams(final String first, final String second, final String third) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.changePassword(new ChangePasswordPayload(first, second, third));
            }
        });
    }

    /**
     * Sends ConfirmPhoneUpdate(first, second, third, fourth) to confirmPhoneUpdate. fourth is a
     * boxed Boolean and is passed on as given, null included.
     */
    @Override
    public Single<ResponseBody> setFlag(final String first, final String second, final String third, final Boolean fourth) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.confirmPhoneUpdate(new ConfirmPhoneUpdate(first, second, third, fourth));
            }
        });
    }

    /**
     * Sends DeleteClientPayload(value) to deleteClient.
     */
    @Override
    public Single<ResponseBody> removeItem(final String value) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.deleteClient(new DeleteClientPayload(value));
            }
        });
    }

    /**
     * Builds a four-field RequestEmailChange for requestEmailChangeV4. changeEmail below instead
     * forwards a ready-made EmailChangeRequestBody to requestEmailChange.
     */
    @Override
    public Single<ResponseBody> sendRequest(final String first, final String second, final String third, final String fourth) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.requestEmailChangeV4(new RequestEmailChange(first, second, third, fourth));
            }
        });
    }

    @Override
    public Single<ResponseBody> changeEmail(final EmailChangeRequestBody body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.requestEmailChange(body);
            }
        });
    }

    /**
     * Sends ConfirmEmailChange(email, confirmed) to confirmEmailChange. confirmed is a primitive
     * boolean, so it cannot be null here.
     */
    @Override
    public Single<ResponseBody> setBoolean(final String email, final boolean confirmed) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.confirmEmailChange(new ConfirmEmailChange(email, confirmed));
            }
        });
    }

    /**
     * Forwards the caller's DeleteAccountRequestBody to deleteAccount without building a new
     * payload.
     */
    @Override
    public Single<ResponseBody> deleteAccount(final DeleteAccountRequestBody body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionController controller) throws Exception {
                return api.deleteAccount(body);
            }
        });
    }

    /**
     * This method, activateClient, requestPasswordReset, confirmPasswordReset and registerForPush
     * each pass the caller's body object straight to the api method of the same name.
     */
    @Override
    public Single<ResponseBody> registerClient(final RegisterClient body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionState, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionState state) throws Exception {
                return api.registerClient(body);
            }
        });
    }

    @Override
    public Single<ResponseBody> activateClient(final ActivateClient body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionState, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionState state) throws Exception {
                return api.activateClient(body);
            }
        });
    }

    @Override
    public Single<ResponseBody> requestPasswordReset(final PasswordResetRequest body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionState, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionState state) throws Exception {
                return api.requestPasswordReset(body);
            }
        });
    }

    @Override
    public Single<ResponseBody> confirmPasswordReset(final PasswordResetConfirmation body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionState, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionState state) throws Exception {
                return api.confirmPasswordReset(body);
            }
        });
    }

    // The second and third arguments reach the API in swapped order.
    @Override
    public Single<List<ClientEventData>> getClientEvents(final String first, final String third, final String second, final int count) {
        // Example: getClientEvents("a", "b", "c", 10) calls api.getEvents("a", "c", "b", 10).
        // count is passed through unchanged.
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionController, SingleSource<List<ClientEventData>>>() {
            @Override
            public SingleSource<List<ClientEventData>> apply(ClientSessionController controller) throws Exception {
                return api.getEvents(first, second, third, count);
            }
        });
    }

    @Override
    public Single<ResponseBody> registerForPush(final RegisterForPushRequest body) {
        return refresher.refreshIfNeeded().flatMap(new Function<ClientSessionState, SingleSource<ResponseBody>>() {
            @Override
            public SingleSource<ResponseBody> apply(ClientSessionState state) throws Exception {
                return api.registerForPush(body);
            }
        });
    }
}
