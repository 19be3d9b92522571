/*
 * Wraps the SDK's account, authentication, session and push-registration services in IApiCall
 * objects. Each call runs its request on the RxJava I/O scheduler and delivers the result on the
 * Android main thread. Most sign-in paths first resolve a stored uuid for the caller's alias.
 * Inside the Rx map step they save the returned token into the shared ClientSessionController, and
 * on success they flush the Tracker, reset storage and report a client context change to the push
 * listener and the in-app manager. Account-removal paths record an end reason and replace the
 * session with a newly generated uuid. The instance also observes five event sources: it forwards
 * sign-in and sign-out events to a replaceable state listener, and it reloads the session when the
 * API key changes.
 */
package com.ixlera.sdk.client;

import com.ixlera.sdk.AccountApi;
import com.ixlera.sdk.ApiErrorListener;
import com.ixlera.sdk.ApiKeyChangeNotifier;
import com.ixlera.sdk.AuthResult;
import com.ixlera.sdk.ClientAccountService;
import com.ixlera.sdk.ClientEventObserver;
import com.ixlera.sdk.ClientServiceImpl;
import com.ixlera.sdk.ClientService;
import com.ixlera.sdk.ClientSessionController;
import com.ixlera.sdk.ClientSessionManager;
import com.ixlera.sdk.CryptoUtils;
import com.ixlera.sdk.DataSuccessListener;
import com.ixlera.sdk.DateFormatter;
import com.ixlera.sdk.DateUtils;
import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.ClientEventSource;
import com.ixlera.sdk.HashUtils;
import com.ixlera.sdk.ListenerRegistry;
import com.ixlera.sdk.NotificationEncryptionSync;
import com.ixlera.sdk.NotificationPrefs;
import com.ixlera.sdk.PushTokenStore;
import com.ixlera.sdk.RetryWithDelay;
import com.ixlera.sdk.SdkReinitializer;
import com.ixlera.sdk.ServiceStarter;
import com.ixlera.sdk.SessionEventBus;
import com.ixlera.sdk.SessionEventRegistry;
import com.ixlera.sdk.SessionManager;
import com.ixlera.sdk.SharedPrefsTokenStorage;
import com.ixlera.sdk.SimpleAuthService;
import com.ixlera.sdk.SimpleAuthApiService;
import com.ixlera.sdk.SuccessListener;
import com.ixlera.sdk.client.model.AuthConditions;
import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.ConditionalAuthenticationStatus;
import com.ixlera.sdk.client.model.DeleteAccountRequestBody;
import com.ixlera.sdk.client.model.EmailChangeRequestBody;
import com.ixlera.sdk.client.model.GetAccountInformation;
import com.ixlera.sdk.client.model.NoTokenException;
import com.ixlera.sdk.client.model.UpdateAccountInformation;
import com.ixlera.sdk.client.model.client.ActivateClient;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.client.model.client.ClientEventsQuery;
import com.ixlera.sdk.client.model.client.RegisterClient;
import com.ixlera.sdk.client.model.events.ClientEventData;
import com.ixlera.sdk.client.model.listener.OnClientStateChangeListener;
import com.ixlera.sdk.client.model.password.PasswordResetConfirmation;
import com.ixlera.sdk.client.model.password.PasswordResetRequest;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.DataSuccessApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.net.SuccessApiCall;
import com.ixlera.sdk.core.net.SuccessErrorApiCall;
import com.ixlera.sdk.core.persistence.manager.CacheManager;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.enums.ClientSignOutMode;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.model.TokenPayload;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.RecognizeClientEvent;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.ResponseBody;

/**
 * Package-private. It is built with the listener that is asked to register for push whenever the
 * client identity or session changes, and every instance subscribes itself to the event sources
 * while it is being constructed.
 */
class ClientManager implements ClientEventObserver {

    private final NotificationPrefs pushManager;
    private final SimpleAuthApiService simpleAuthService;
    private final AccountApi clientApiService;
    private final ClientService clientService;
    /**
     * Shared session store, used by almost every method here. It holds the API key, the saved
     * token fields, the refresh uuid, the per-alias values read by resolveUuid, and the session
     * end reason.
     */
    private final ClientSessionController authStorage;
    private final SessionManager sessionManager;
    /**
     * Called with onRegisterForPushRequired after identity changes and on ServiceStarter and
     * ListenerRegistry events. It is dereferenced without a null check, so the constructor
     * argument must be non-null.
     */
    private final OnRegisterForPushListener pushListener;
    /**
     * Holds the time of the last push registration and the hash of the last successful push
     * request. Together these decide whether registerForPush contacts the server at all.
     */
    private final PushTokenStore pushTokenStore;
    private final IInAppOperationsManager inAppOperationsManager;
    private final NotificationEncryptionSync clientIdProvider;

    /**
     * Starts as the NULL listener object so that onEvent can call it without a null check.
     * setStateListener and clearStateListener both keep this field non-null.
     */
    private OnClientStateChangeListener clientStateListener = OnClientStateChangeListener.NULL;

    /**
     * Every field is assigned before registerStateListeners publishes this instance to the event
     * sources. An event delivered during registration therefore sees a fully built object.
     */
    ClientManager(OnRegisterForPushListener listener) {
        this.authStorage = ClientSessionManager.getInstance();
        this.clientApiService = ClientAccountService.getInstance();
        this.clientService = ClientServiceImpl.getInstance();
        this.simpleAuthService = SimpleAuthService.getInstance();
        this.sessionManager = SessionManager.getInstance();
        this.pushManager = NotificationPrefs.getInstance();
        this.pushTokenStore = PushTokenStore.getInstance();
        this.inAppOperationsManager = InAppOperationsManager.getInstance();
        this.clientIdProvider = new NotificationEncryptionSync();
        this.pushListener = listener;
        registerStateListeners();

        // Runs one synchronisation through the helper created above. This happens after listener
        // registration, and its outcome is not examined here.
        clientIdProvider.sync();
    }

    /**
     * Adds this instance to five singleton sources. onEvent tells them apart by comparing the
     * exact runtime class, so a subclass of any of these sources would match none of its branches.
     */
    private void registerStateListeners() {
        SessionEventBus.getInstance().addListener(this);
        SessionEventRegistry.getInstance().addListener(this);
        ListenerRegistry.getInstance().addListener(this);
        ApiKeyChangeNotifier.getInstance().addListener(this);

        ServiceStarter.getInstance().addListener(this);
    }

    /**
     * Used only by the ServiceStarter branch of onEvent. It has the same effect as the
     * ListenerRegistry branch, which calls the push listener directly.
     */
    private void requestPushRegistration() {
        pushListener.onRegisterForPushRequired();
    }

    /**
     * Generic PUT with no session side effects. subscribeOn moves the request onto the I/O pool,
     * and observeOn delivers the outcome on the main thread, so callbacks may touch UI. Most
     * wrappers below repeat this same pair.
     */
    IApiCall putRequest(String endpoint, String json, String alias) {

        final Single<ResponseBody> response = clientApiService.putRequest(endpoint, json, alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    /**
     * Email and password sign-in for the built-in provider. The email is used as the alias for
     * resolveUuid, which can clear the current session if the stored uuid differs from
     * Client.getUuid(). This happens while the call is being built, before anything is sent.
     */
    IApiCall signIn(String email, String password, String customId) {
        return new SuccessApiCall<>(clientService.authenticate(null,
                ClientIdentityProvider.IXLERA,
                authStorage.getApiKey(),
                resolveUuid(email),
                customId,
                email,
                password,
                null,
                null,
                null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
            // Persists token, expiration, realm, origin, custom id and client id inside the chain.
            // The storage already holds the new session before the success listener or any caller
            // sees the result.
            @Override
            public AuthResult apply(AuthResult authResult) throws Exception {
                authStorage.saveSession(
                        authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                        authResult.getOrigin(), authResult.getCustomId(),
                        authResult.getClientId());
                return authResult;
            }
        }), new SuccessListener() {
            @Override
            public void onSuccess() {
                // Pending tracker events are flushed before storage is reset and before listeners
                // learn of the new context. This same three-step order is repeated in every
                // sign-in success listener below.
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });

    }

    /**
     * Like signIn, but the server may answer with a status other than SUCCESS, together with
     * conditions the caller has to satisfy. The answer is mapped into AuthConditions instead of
     * being treated as a failure.
     */
    IDataApiCall<AuthConditions> signInConditionally(String email,
                                                     String password,
                                                     String customId) {

        final String aliasId = resolveUuid(email);

        final Single<AuthConditions> call = clientService.authenticateConditionally(authStorage.getApiKey(),
                null,
                ClientIdentityProvider.IXLERA,
                aliasId,
                customId,
                email,
                password,
                null,
                null,
                null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ConditionalAuthResponse, AuthConditions>() {
            @Override
            public AuthConditions apply(ConditionalAuthResponse response) throws Exception {

                // A token is saved only when one is present and the status parses to SUCCESS.
                // Enum.valueOf throws IllegalArgumentException for an unknown status string and
                // NullPointerException for a null one; thrown inside map, either becomes the error
                // of the call.
                if (response.getToken() != null && ConditionalAuthenticationStatus.valueOf(response.getStatus()) == ConditionalAuthenticationStatus.SUCCESS) {

                    authStorage.saveSession(response.getToken(),
                            response.getExpiration(),
                            response.getRealm(),
                            response.getOrigin(),
                            response.getCustomId(),
                            response.getClientId());
                }

                // The status is parsed again here, so a non-SUCCESS answer still reaches the
                // caller with its conditions list.
                return new AuthConditions(ConditionalAuthenticationStatus.valueOf(response.getStatus()),
                        response.getConditions());
            }

        });

        // The listener does not look at the status. The flush, reset and context notification
        // therefore also run when the response held no token and nothing was saved.
        return new DataSuccessApiCall<>(call, new DataSuccessListener<AuthConditions>() {
            @Override
            public void onSuccess(AuthConditions data) {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });

    }

    /**
     * Drops the current session and stores a new uuid as the refresh token. The uuid is built from
     * customId when it is non-null and from the no-argument generator otherwise. The flush comes
     * first so that pending events leave before the session is cleared.
     */
    void resetSessionForClient(String customId) {
        flushTracker();
        authStorage.clearSession();

        String uuid = customId != null ? HashUtils.generateUuid(customId) : HashUtils.generateUuid();
        authStorage.saveRefreshToken(uuid);
    }

    IApiCall getRequest(String endpoint) {

        // The device's Android id is sent with the endpoint, and the response body is returned
        // without any change to session state.
        final Single<ResponseBody> response = clientApiService.getRequest(endpoint, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall deleteRequest(String endpoint) {

        // The first argument is getCurrentUuid(), which is the access token read from session
        // storage at build time.
        final Single<ResponseBody> response = clientApiService.deleteRequest(getCurrentUuid(), endpoint, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    /**
     * Same steps as resetSessionForClient(null): flush, clear, then store a uuid from the
     * no-argument generator. Every account-removal success listener in this class ends with this
     * call.
     */
    void clearSessionState() {
        flushTracker();
        authStorage.clearSession();

        String uuid = HashUtils.generateUuid();
        authStorage.saveRefreshToken(uuid);
    }


    /**
     * Puts back the NULL listener, so later session events are dropped instead of reaching a
     * listener the caller has released.
     */
    public void clearStateListener() {
        clientStateListener = OnClientStateChangeListener.NULL;
    }

    /**
     * Conditional sign-in for external identity providers. The alias prefers customId over email.
     * For example, customId c1 with any email resolves the uuid stored for c1, so two accounts
     * sharing an email resolve to different stored uuids.
     */
    IDataApiCall<AuthConditions> authenticateConditionally(String email,
                                                           ClientIdentityProvider clientIdentityProvider,
                                                           String password,
                                                           Agreements agreements,
                                                           Attributes attributes,
                                                           String customId) {

        // IXLERA accounts must go through signInConditionally, so this rejects them with an
        // error call instead of contacting the server.
        if (clientIdentityProvider == ClientIdentityProvider.IXLERA) {
            return new BasicDataApiCall<>(Single.error(new Throwable("Please use signIn method to log in with Ixlera")));
        }

        final String alias = resolveUuid(customId != null ? customId : email);

        final Single<AuthConditions> call = clientService.authenticateConditionally(authStorage.getApiKey(),
                email,
                clientIdentityProvider,
                alias,
                password,
                null,
                null,
                agreements,
                attributes,
                customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ConditionalAuthResponse, AuthConditions>() {
            @Override
            public AuthConditions apply(ConditionalAuthResponse response) throws Exception {
                // The storage rule matches signInConditionally: the token is kept only when it is
                // present and the status is SUCCESS.
                if (response.getToken() != null && ConditionalAuthenticationStatus.valueOf(response.getStatus()) == ConditionalAuthenticationStatus.SUCCESS) {

                    authStorage.saveSession(response.getToken(),
                            response.getExpiration(),
                            response.getRealm(),
                            response.getOrigin(),
                            response.getCustomId(),
                            response.getClientId());
                }

                return new AuthConditions(ConditionalAuthenticationStatus.valueOf(response.getStatus()), response.getConditions());
            }

        });

        // As in signInConditionally, this listener runs whatever the parsed status is.
        return new DataSuccessApiCall<>(call, new DataSuccessListener<AuthConditions>() {
            @Override
            public void onSuccess(AuthConditions data) {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });
    }

    IApiCall fetchItem(String endpoint) {

        // Plain fetch: the body is passed through untouched and session state is not changed.
        final Single<ResponseBody> response = clientApiService.fetchItem(endpoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    /**
     * Despite the fetch-style name, success takes the account-removal path. It records
     * USER_ACCOUNT_DELETED, replaces the session with a fresh uuid and notifies listeners of the
     * new context.
     */
    IApiCall fetchItemWithParams(String json, String endpoint, String alias) {
        final Single<ResponseBody> response = clientApiService.fetchItemWithParams(json, endpoint, alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                // The end reason is stored before clearSessionState runs its flush, clear and
                // new-uuid steps.
                storeSessionEndReason(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                clearSessionState();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Unconditional counterpart of authenticateConditionally. It has the same IXLERA rejection and
     * the same customId-over-email alias choice, but it always stores the AuthResult token inside
     * map.
     */
    IApiCall authenticate(String email,
                          ClientIdentityProvider clientIdentityProvider,
                          String password,
                          Agreements agreements,
                          Attributes attributes,
                          String customId) {

        // IXLERA accounts are rejected here; they must use signIn.
        if (clientIdentityProvider == ClientIdentityProvider.IXLERA) {
            return new BasicApiCall<>(Single.error(new Throwable("Please use signIn method to log in with Ixlera")));
        }

        final String alias = resolveUuid(customId != null ? customId : email);

        final Single<AuthResult> response = clientService.authenticate(email,
                clientIdentityProvider,
                authStorage.getApiKey(),
                alias,
                password,
                null,
                null,
                agreements,
                attributes,
                customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
                    @Override
                    public AuthResult apply(AuthResult authResult) throws Exception {
                        authStorage.saveSession(
                                authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                                authResult.getOrigin(), authResult.getCustomId(),
                                authResult.getClientId());
                        return authResult;
                    }
                });

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Used only by switchClient. It flushes, notifies the push and in-app listeners, and then
     * rebuilds SDK state through a new SdkReinitializer.
     */
    private void resetSessionAndNotify() {
        flushTracker();
        notifyClientContextChanged();
        new SdkReinitializer().reinitializeSdk();
    }

    /**
     * Single flushing point. The sign-in, sign-out, reset and switch paths call it before they
     * change session storage.
     */
    private void flushTracker() {
        Tracker.flush();
    }

    /**
     * Reports only what session storage says about login. signOut with signalRemote pairs it with
     * hasActiveSession to decide whether anything is left to sign out.
     */
    boolean isSignedIn() {
        return authStorage.isLoggedIn();
    }

    /**
     * Refreshes through the session manager and then extracts the token. A controller holding no
     * token becomes a NoTokenException error, so a successful result always carries a non-null
     * Token.
     */
    IApiCall refreshToken() {

        final Single<Token> call = sessionManager.refreshSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ClientSessionController, Token>() {
                    @Override
                    public Token apply(ClientSessionController clientSessionController) throws Exception {

                        final Token token = clientSessionController.getToken();

                        if (token == null)
                            throw new NoTokenException();

                        return token;
                    }
                });

        return new BasicApiCall<>(call);
    }

    // Session data is cleared when the stored uuid differs from the client's current one
    private String resolveUuid(String authId) {
        // Reads the value held for authId and compares it with equals, so a null value would throw
        // NullPointerException. The value is returned even when it differs from Client.getUuid();
        // in that case the old session has just been cleared and the request goes out under the
        // alias's own uuid.
        String uuid = authStorage.getSessionValue(authId);

        if (!uuid.equals(Client.getUuid()))
            authStorage.clearSession();

        return uuid;
    }

    /**
     * Sends json, endpoint and alias to removeItemWithParams. Its success path is the same removal
     * sequence as fetchItemWithParams.
     */
    IApiCall deleteItemWithParams(String json, String endpoint, String alias) {

        final Single<ResponseBody> response = clientApiService.removeItemWithParams(json, endpoint, alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                storeSessionEndReason(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                clearSessionState();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Another removal path: success records USER_ACCOUNT_DELETED, then clears and regenerates the
     * session.
     */
    IApiCall removeItem(String endpoint) {

        final Single<ResponseBody> response = clientApiService.removeItem(endpoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                storeSessionEndReason(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                clearSessionState();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Reached through onEvent when the API key changes. It loads the session for the new key;
     * success needs no further step here, while any ApiError records SYSTEM_SIGN_OUT as the end
     * reason. This is the only method in the class that executes its call itself instead of
     * returning it to a caller.
     */
    private void loadSessionOrSignOut(final String newApiKey) {

        // No subscribeOn or observeOn is applied here, so the threads used are whatever
        // loadSession and BasicApiCall choose.
        final Single<ClientSessionController> response = sessionManager.loadSession(newApiKey);

        final BasicApiCall apiCall = new BasicApiCall(response);

        apiCall.execute(
                new ActionListener() {
                    @Override
                    public void onAction() {
                    }
                },
                new DataActionListener<ApiError>() {
                    @Override
                    public void onDataAction(ApiError data) {

                        storeSessionEndReason(ClientSessionEndReason.SYSTEM_SIGN_OUT);
                    }
                });
    }

    /**
     * Called after every identity change. The push listener is asked to register again, and the
     * in-app manager is told that the client context has changed.
     */
    private void notifyClientContextChanged() {
        pushListener.onRegisterForPushRequired();
        inAppOperationsManager.onClientContextChanged();
    }

    /**
     * Public lookup of the value stored for an alias. A null alias is rejected with a
     * RuntimeException before storage is consulted.
     */
    public String getAuthId(String authId) {

        if (authId == null)
            throw new RuntimeException("Auth id cannot be null");

        return authStorage.getSessionValue(authId);
    }

    /**
     * Returns the access token from session storage. Request bodies built in this class send it in
     * their uuid field.
     */
    String getCurrentUuid() {
        return authStorage.getAccessToken();
    }

    /**
     * True while the stored last registration time is earlier than the current time. For example,
     * a stored 1000 with now at 2000 gives true, while a stored time later than now gives false.
     */
    public boolean isTokenExpired() {

        return pushTokenStore.getLastRegistrationTime() < DateUtils.now().getTime();
    }

    /**
     * The caller supplies the uuid, which is written for the alias first. The session is cleared
     * only if that uuid differs from Client.getUuid(), which mirrors the check in resolveUuid.
     */
    private void storeAuthSession(String authId, String uuid) {
        authStorage.saveSessionValue(authId, uuid);

        if (!uuid.equals(Client.getUuid()))
            authStorage.clearSession();
    }

    IApiCall postRequestWithExtra(String apiMethod, String customId) {

        // Sends the access token, customId and Android id together with the API method name, and
        // makes no session change afterwards.
        final Single<ResponseBody> response = clientApiService.postRequestWithExtra(apiMethod, getCurrentUuid(), customId, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    /**
     * Second half of the already-signed-out check in signOut(mode, signalRemote). That method
     * fails only when both this and isSignedIn are false.
     */
    boolean hasActiveSession() {
        return authStorage.isSessionActive();
    }

    /**
     * Registration is needed when isTokenExpired is true, or when the hash of the current request
     * differs from the hash saved after the last successful registration. Objects.equals tolerates
     * a null on either side, so a missing stored hash does not throw.
     */
    private boolean shouldRegisterForPush(RegisterForPushRequest request) {
        if (isTokenExpired()) {
            return true;
        }

        String currentHash = computePushRequestHash(request);

        return !Objects.equals(currentHash, pushTokenStore.getLastRequestHash());
    }

    /**
     * Registration-style overload that goes through registerClient on the client service. The uuid
     * is resolved from alias when one is given and from email otherwise, and the returned token is
     * stored as in the sign-in methods.
     */
    IApiCall authenticate(String email,
                          String password,
                          Agreements agreements,
                          Attributes attributes,
                          String alias) {

        String customIdentify = alias != null ? alias : email;
        final String uuid = resolveUuid(customIdentify);

        final Single<AuthResult> response = clientService.registerClient(email,
                authStorage.getApiKey(), uuid, password, agreements, attributes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
                    @Override
                    public AuthResult apply(AuthResult authResult) throws Exception {
                        authStorage.saveSession(
                                authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                                authResult.getOrigin(), authResult.getCustomId(),
                                authResult.getClientId());
                        return authResult;
                    }
                });

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });
    }

    IApiCall createClient(String email, String password, String alias) {

        // The alias falls back to email. createClient also receives the alias itself as its last
        // argument.
        final String uuid = resolveUuid(alias != null ? alias : email);

        final Single<AuthResult> response = clientService.createClient(email, authStorage.getApiKey(), uuid, password, alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
                    @Override
                    public AuthResult apply(AuthResult authResult) throws Exception {
                        authStorage.saveSession(
                                authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                                authResult.getOrigin(), authResult.getCustomId(),
                                authResult.getClientId());
                        return authResult;
                    }
                });

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });
    }

    IApiCall loginClientWithSecret(String secret, String alias, String customIdentify) {

        // The uuid is resolved from customIdentify, falling back to the secret string itself when
        // customIdentify is null.
        final String uuid = resolveUuid(customIdentify != null ? customIdentify : secret);

        final Single<AuthResult> response = clientService.loginClientWithSecret(secret, authStorage.getApiKey(), uuid, alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
                    @Override
                    public AuthResult apply(AuthResult authResult) throws Exception {
                        authStorage.saveSession(
                                authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                                authResult.getOrigin(), authResult.getCustomId(),
                                authResult.getClientId());
                        return authResult;
                    }
                });

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });
    }

    IApiCall createClientWithAgreements(String email,
                                        String password,
                                        Agreements agreements,
                                        Attributes attributes,
                                        String alias) {
        // Same alias rule as createClient. Agreements and attributes are passed through unchanged.
        final String uuid = resolveUuid(alias != null ? alias : email);

        final Single<AuthResult> response = clientService.createClientWithAgreements(email, authStorage.getApiKey(), uuid, password, alias, agreements, attributes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
                    @Override
                    public AuthResult apply(AuthResult authResult) throws Exception {
                        authStorage.saveSession(
                                authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                                authResult.getOrigin(), authResult.getCustomId(),
                                authResult.getClientId());
                        return authResult;
                    }
                });

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                authStorage.reset();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Asks the server to clear the session for this mode. The local sign-out for the mode is
     * applied on both success and ApiError, so the device ends up signed out even when the server
     * call fails.
     */
    IApiCall signOut(final ClientSignOutMode mode) {
        final Single<ResponseBody> response = clientApiService.clearItem(mode.getMode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new SuccessErrorApiCall<>(response,
                new SuccessListener() {
                    @Override
                    public void onSuccess() {
                        applySignOutMode(mode);
                    }
                }, new ApiErrorListener() {
                    @Override
                    public void onApiError(ApiError error) {
                        applySignOutMode(mode);

                    }
                });
    }

    IApiCall registerClient(RegisterClient registerClient) {

        // Mutates the caller's RegisterClient: the uuid resolved from its email and the device's
        // Android id are written into it before it is sent.
        String uuid = resolveUuid(registerClient.getEmail());

        registerClient.setUuid(uuid);
        registerClient.setDeviceId(DeviceUtils.getAndroidId());

        final Single<ResponseBody> response = clientApiService.registerClient(registerClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // On success the session is cleared rather than reset, and no token from the response is
        // stored.
        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {
                flushTracker();
                authStorage.clearSession();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Delegates to ClientSessionController.endSession with the reason. applySignOutMode also calls
     * that method directly for the SIGN_OUT mode.
     */
    void storeSessionEndReason(ClientSessionEndReason reason) {
        authStorage.endSession(reason);
    }

    /**
     * When nothing relevant has changed, no request is made and an already-successful empty body
     * is returned, so the caller sees success either way. Otherwise the request is wrapped in
     * RetryWithDelay. The new hash is saved only after success, so a failed attempt keeps the old
     * hash and the next call tries again.
     */
    IApiCall registerForPush(final RegisterForPushRequest request) {
        if (shouldRegisterForPush(request)) {
            final Single<ResponseBody> response = clientApiService.registerForPush(request)
                    .retryWhen(new RetryWithDelay(2, 5000))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return new SuccessApiCall<>(response, new SuccessListener() {
                @Override
                public void onSuccess() {

                    // The hash is recomputed at success time, so it reflects the access token and
                    // client id that are current then, not those at build time.
                    String newHash = computePushRequestHash(request);
                    pushTokenStore.saveRequestHash(newHash);
                }
            });

        } else {
            // A ready-made empty body with no media type, used as the success value when no
            // network call is needed.
            final Single<ResponseBody> response = Single.just(ResponseBody.create("", (okhttp3.MediaType) null));
            return new BasicApiCall(response);
        }
    }

    /**
     * Simple-auth path. At least one of email and customId must be set. A caller-supplied uuid
     * must pass isValidUuid and is then stored for authId; without one, the uuid is resolved from
     * authId. The value returned by setUuid is what gets sent.
     */
    IApiCall authenticate(ClientData clientData, final String authId) {

        if (clientData.getEmail() == null && clientData.getCustomId() == null) {
            return new BasicApiCall<>(Single.error(new Throwable("Email and CustomId cannot be null")));
        }

        String uuid;

        if (clientData.getUuid() != null) {

            if (HashUtils.isValidUuid(clientData.getUuid())) {
                uuid = clientData.getUuid();
                // Stores the accepted uuid for authId and may clear the current session, both
                // before the request is made.
                storeAuthSession(authId, uuid);
            } else {
                return new BasicApiCall<>(Single.error(new Throwable("Uuid does not pass validation. Please check your uuid format.")));
            }

        } else {
            uuid = resolveUuid(authId);
        }

        return new SuccessApiCall<>(simpleAuthService.authenticate(clientData.setUuid(uuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AuthResult, AuthResult>() {
                    @Override
                    public AuthResult apply(AuthResult authResult) throws Exception {
                        authStorage.saveSession(
                                authResult.getToken(), authResult.getExpiration(), authResult.getRealm(),
                                authResult.getOrigin(), authResult.getCustomId(), authResult.getClientId());
                        return authResult;
                    }
                }),
                new SuccessListener() {
                    @Override
                    public void onSuccess() {

                        flushTracker();
                        authStorage.reset();

                        notifyClientContextChanged();
                    }
                });
    }

    /**
     * All six values are copied into the body unchanged. Unlike deleteAccount, the uuid and device
     * id come from the caller rather than from session storage.
     */
    IApiCall changeEmail(final String email, final String password, final String uuid, final String deviceId, final String externalToken, final String customId) {

        final EmailChangeRequestBody body = buildEmailChangeBody(email, password, uuid, deviceId, externalToken, customId);

        final Single<ResponseBody> response = clientApiService.changeEmail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    /**
     * The body carries the current access token and the Android id. Success follows the same
     * USER_ACCOUNT_DELETED removal sequence as the other removal paths.
     */
    IApiCall deleteAccount(String password, ClientIdentityProvider identityProvider, String customId) {

        final DeleteAccountRequestBody body = buildDeleteAccountBody(password, identityProvider, customId);

        final Single<ResponseBody> response = clientApiService.deleteAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {

                storeSessionEndReason(ClientSessionEndReason.USER_ACCOUNT_DELETED);
                clearSessionState();

                notifyClientContextChanged();
            }
        });
    }

    /**
     * Full local teardown: flush, reset SDK state through a new SdkReinitializer, record the
     * reason, then store a uuid from the no-argument generator as the refresh token. Unlike
     * clearSessionState, it does not call clearSession itself.
     */
    void endSession(ClientSessionEndReason reason) {
        flushTracker();

        new SdkReinitializer().resetState();

        storeSessionEndReason(reason);
        final String uuid = HashUtils.generateUuid();

        authStorage.saveRefreshToken(uuid);
    }

    /**
     * Same token extraction as refreshToken, but it reads the existing session through getSession
     * and returns a data call, so the caller receives the Token.
     */
    IDataApiCall<Token> getToken() {

        final Single<Token> call = sessionManager.getSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ClientSessionController, Token>() {
                    @Override
                    public Token apply(ClientSessionController clientSessionController) throws Exception {

                        final Token token = clientSessionController.getToken();

                        if (token == null)
                            throw new NoTokenException();

                        return token;
                    }
                });

        return new BasicDataApiCall<>(call);
    }

    /**
     * Fails at once when neither isSignedIn nor hasActiveSession is true. signalRemote is unboxed,
     * so a null value throws NullPointerException. With remote signalling, the local sign-out is
     * applied only on server success and the ApiError listener does nothing. Without it, the
     * sign-out is applied immediately and an empty successful body is returned.
     */
    IApiCall signOut(final ClientSignOutMode mode, Boolean signalRemote) {

        if (!isSignedIn() && !hasActiveSession()) {
            return new BasicApiCall<>(Single.error(new Throwable("Client session already signed out")));
        }

        if (signalRemote) {
            final Single<ResponseBody> response = clientApiService.clearItem(mode.getMode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            return new SuccessErrorApiCall<>(response,
                    new SuccessListener() {
                        @Override
                        public void onSuccess() {
                            applySignOutMode(mode);
                        }
                    }, new ApiErrorListener() {
                        @Override
                        public void onApiError(ApiError error) {
                        }
                    });

        } else {

            // Local state changes right here, before the returned call is executed.
            applySignOutMode(mode);

            final Single<ResponseBody> response = Single.just(ResponseBody.create((okhttp3.MediaType) null, ""));
            return new BasicApiCall(response);
        }
    }

    /**
     * For IXLERA the password is sent as the password. For any other provider the same argument
     * is sent as the provider token, together with customId. A null identityProvider throws
     * NullPointerException in the else branch.
     */
    private DeleteAccountRequestBody buildDeleteAccountBody(String password, ClientIdentityProvider identityProvider, String customId) {
        DeleteAccountRequestBody body = new DeleteAccountRequestBody();
        // The uuid field is filled from the access token through getCurrentUuid, and the device id
        // is the Android id.
        body.setUuid(getCurrentUuid());
        body.setDeviceId(DeviceUtils.getAndroidId());

        if (identityProvider == ClientIdentityProvider.IXLERA) {
            body.setIdentityProvider(ClientIdentityProvider.IXLERA.getProvider());
            body.setPassword(password);
        } else {
            body.setIdentityProvider(identityProvider.getProvider());
            body.setIdentityProviderToken(password);
            body.setCustomId(customId);
        }
        return body;
    }

    /**
     * Copies each argument into its matching field; no value is checked or transformed.
     */
    private EmailChangeRequestBody buildEmailChangeBody(String email, String password, String uuid, String deviceId, String externalToken, String customId) {
        EmailChangeRequestBody body = new EmailChangeRequestBody();
        body.setEmail(email);
        body.setPassword(password);
        body.setExternalToken(externalToken);
        body.setUuid(uuid);
        body.setDeviceId(deviceId);
        body.setCustomId(customId);
        return body;
    }

    /**
     * SIGN_OUT records USER_SIGN_OUT through session storage only. SIGN_OUT_WITH_SESSION_DESTROY
     * runs the full endSession teardown with the same reason. Any other mode leaves state
     * untouched, and a null mode throws NullPointerException at the first equals.
     */
    private void applySignOutMode(ClientSignOutMode mode) {
        ClientSessionEndReason reason = ClientSessionEndReason.USER_SIGN_OUT;

        if (mode.equals(ClientSignOutMode.SIGN_OUT)) {
            authStorage.endSession(reason);
        }

        if (mode.equals(ClientSignOutMode.SIGN_OUT_WITH_SESSION_DESTROY)) {
            endSession(reason);
        }
    }

    /**
     * Removes the last four UTF-8 bytes only when all four are spaces, and otherwise returns the
     * string unchanged. For example, "abcd" followed by four spaces is 8 bytes; its tail is all
     * spaces, so bytes 0 to 4 are kept and the result is "abcd". Input shorter than four bytes
     * makes copyOfRange throw because the start index would be negative.
     */
    private String extractUuidFromTail(String uuid) {
        int encodedByteSize = 4;

        byte[] utf8Array = uuid.getBytes(StandardCharsets.UTF_8);
        byte[] tail = Arrays.copyOfRange(utf8Array, utf8Array.length - encodedByteSize, utf8Array.length);
        boolean isClientIdChar = false;

        // The tail is dropped only when all of its bytes are spaces
        for (byte c : tail) {
            // The first non-space byte sets the flag to false and stops the loop, so a tail such
            // as " x  " is kept whole.
            if (c != ' ') {
                isClientIdChar = false;
                break;
            }
            isClientIdChar = true;
        }

        if (!isClientIdChar) {
            return new String(utf8Array, StandardCharsets.UTF_8);
        }
        // Only ASCII space bytes are cut off, so no multi-byte character is split when the bytes
        // are decoded again.
        byte[] clientIdRemoved = Arrays.copyOfRange(utf8Array, 0, utf8Array.length - encodedByteSize);
        uuid = new String(clientIdRemoved, StandardCharsets.UTF_8);

        return uuid;
    }

    IApiCall activateClient(ActivateClient activateClient) {

        // Sends the activation model as given, with no session side effects.
        final Single<ResponseBody> response = clientApiService.activateClient(activateClient)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall requestPasswordReset(PasswordResetRequest passwordResetRequest) {

        // Password reset request and confirmation below are both plain pass-throughs that leave
        // session state alone.
        final Single<ResponseBody> response = clientApiService.requestPasswordReset(passwordResetRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall confirmPasswordReset(PasswordResetConfirmation passwordResetConfirmation) {

        final Single<ResponseBody> response = clientApiService.confirmPasswordReset(passwordResetConfirmation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall updateAccountInformation(UpdateAccountInformation updateAccountInformation) {

        // Sends the update model as given. The cache written by getAccountInformation is not
        // refreshed here.
        final Single<ResponseBody> response = clientApiService.updateAccountInformation(updateAccountInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IDataApiCall<GetAccountInformation> getAccountInformation() {

        final Single<GetAccountInformation> response =
                clientApiService.getAccountInformation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        // On success the returned account information is saved through CacheManager.
        return new DataSuccessApiCall(response, new DataSuccessListener<GetAccountInformation>() {
            @Override
            public void onSuccess(GetAccountInformation data) {
                CacheManager.getInstance().save(data);
            }
        });
    }

    IApiCall setFlag(String flagImagePath, String validFrom, Boolean kv) {

        // Sends the path and date strings along with the device's Android id, and returns the raw
        // body.
        final Single<ResponseBody> response =
                clientApiService.setFlag(flagImagePath, validFrom, DeviceUtils.getAndroidId(), kv)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall sendRequest(String endpoint, String email, String password, String oldPass) {

        // The endpoint, email and both password values go straight to the service with no local
        // checks.
        final Single<ResponseBody> response = clientApiService.sendRequest(endpoint, email, password, oldPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall setBoolean(String endpoint, boolean password) {
        final Single<ResponseBody> response = clientApiService.setBoolean(endpoint, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    IApiCall removeItemWithParams(String json, String endpoint) {
        // Unlike deleteItemWithParams, the third slot carries the Android id, and success has no
        // session side effects.
        final Single<ResponseBody> response = clientApiService.removeItemWithParams(json, endpoint, DeviceUtils.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicApiCall(response);
    }

    /**
     * Installs a session from a token payload the caller already holds, without any network
     * request. authId and every listed payload field must be non-null, while customId may be null.
     * Any exception while storing, such as a null payload or a null from getOrigin().getOrigin(),
     * becomes a generic error call.
     */
    IApiCall saveTokenPayload(TokenPayload payload, final String authId) {
        try {
            if (authId == null ||
                    payload.getTokenString() == null || payload.getClientId() == null ||
                    payload.getCreationDate() == null || payload.getExpirationDate() == null ||
                    payload.getOrigin() == null || payload.getRlm() == null ||
                    payload.getUuid() == null) {
                return new BasicApiCall(Single.error(new Throwable("Invalid arguments: `tokenString`, `expirationDate`, `creationDate`, `rlm`, `origin`, `uuid`, `authId` or `clientId` is null. All arguments are needed.")));
            }

            // The uuid is written for authId and may clear the current session before the new
            // token fields are saved.
            storeAuthSession(authId, payload.getUuid());

            authStorage.saveSession(payload.getTokenString(), payload.getExpirationDate().getTime(),
                    payload.getRlm(),
                    payload.getOrigin().getOrigin(),
                    payload.getCustomId(),
                    payload.getClientId());

            // This first notification fires while the method runs; the returned call adds a reset
            // and a second notification only when it is executed and succeeds.
            notifyClientContextChanged();

        } catch (Exception e) {
            return new BasicApiCall(Single.error(new Throwable("Error while setting Token")));
        }

        final Single<ResponseBody> response = Single.just(ResponseBody.create("", (okhttp3.MediaType) null));
        return new SuccessApiCall<>(response, new SuccessListener() {
            @Override
            public void onSuccess() {

                authStorage.reset();
                notifyClientContextChanged();
            }
        });
    }

    IDataApiCall<List<ClientEventData>> getClientEvents(ClientEventsQuery query) {

        // A null or empty action list becomes null, and each time bound is formatted in the
        // device's default time zone or left null. Note that the service receives the end bound
        // before the start bound.
        String actions = joinActions(query.actions);

        String from = query.timeFrom != null
                ? new DateFormatter(query.timeFrom).formatWithDefaultPattern(TimeZone.getDefault())
                : null;

        String to = query.timeTo != null
                ? new DateFormatter(query.timeTo).formatWithDefaultPattern(TimeZone.getDefault())
                : null;

        final Single<List<ClientEventData>> response = clientApiService.getClientEvents(actions, to, from, query.limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return new BasicDataApiCall<>(response);
    }

    /**
     * Identifies a client locally without a request. properties must be non-null and mutable
     * because the identifiers are written into it. When both identifiers are given, email is
     * applied last and wins as the key. The session is cleared, a uuid derived from the key
     * becomes the refresh token, and a RecognizeClientEvent carrying the properties is sent
     * through Tracker.
     */
    void recognizeClient(final String email, final String customId, final HashMap<String, Object> properties) {

        String key = email;

        if (key == null && customId == null) {
            throw new NullPointerException("recognizeAnonymous method. Both arguments are null. At least one parameter is needed.");
        }

        if (customId != null) {
            properties.put("customIdentify", customId);
            // customId is only the interim key here; a non-null email replaces it below.
            key = customId;
        }

        if (email != null) {
            properties.put("email", email);
            key = email;
        }

        authStorage.clearSession();

        String uuid = HashUtils.generateUuid(key);

        authStorage.saveRefreshToken(uuid);

        Tracker.send(new RecognizeClientEvent(properties));
    }

    /**
     * Does nothing when the new key equals the stored one ignoring case; newApiKey must be
     * non-null, or equalsIgnoreCase throws. Otherwise it flushes, clears the key in
     * SharedPrefsTokenStorage, stores the new key and a fresh uuid, and then notifies listeners
     * and reinitialises the SDK.
     */
    void switchClient(String newApiKey) {

        if (!newApiKey.equalsIgnoreCase(authStorage.getApiKey())) {

            flushTracker();

            SharedPrefsTokenStorage.getInstance().setApiKey(null);

            authStorage.setApiKey(newApiKey);
            authStorage.clearSession();

            String uuid = HashUtils.generateUuid();

            authStorage.saveRefreshToken(uuid);

            resetSessionAndNotify();
        }
    }

    /**
     * Each if compares the exact class of the source, so one event matches at most one branch.
     * extras must carry the reason for SessionEventBus events and the new key for
     * ApiKeyChangeNotifier events; a null extras map throws NullPointerException in those
     * branches.
     */
    @Override
    public void onEvent(ClientEventSource source, HashMap<String, Object> extras) {

        if (source.getClass() == ServiceStarter.class) {
            requestPushRegistration();
        }

        if (source.getClass() == ListenerRegistry.class) {
            pushListener.onRegisterForPushRequired();
        }

        if (source.getClass() == SessionEventBus.class) {

            SessionEventBus sessionEventBus = (SessionEventBus) source;

            // A missing reason casts to null and is passed on to the listener as null.
            ClientSessionEndReason reason = (ClientSessionEndReason) extras.get(SessionEventBus.REASON_KEY);

            clientStateListener.onClientSignedOut(reason);
        }

        if (source.getClass() == SessionEventRegistry.class) {
            clientStateListener.onClientSignedIn();
        }

        if (source.getClass() == ApiKeyChangeNotifier.class) {

            // The new key goes to loadSessionOrSignOut, which records SYSTEM_SIGN_OUT if loading
            // fails.
            String newApiKey = (String) extras.get(ApiKeyChangeNotifier.API_KEY_KEY);
            loadSessionOrSignOut(newApiKey);
        }
    }

    /**
     * A null argument is replaced by the NULL listener, which keeps clientStateListener non-null
     * for onEvent.
     */
    public void setStateListener(OnClientStateChangeListener listener) {
        if (listener == null) {
            clientStateListener = OnClientStateChangeListener.NULL;
        } else {
            clientStateListener = listener;
        }
    }

    /**
     * Concatenates the request fields, the current access token and the client id with no
     * separators. A null value contributes the text "null". A tail of four spaces is trimmed, and
     * the result is hashed with SHA-256 as hex. If NoSuchAlgorithmException is thrown, the stack
     * trace is printed and null is returned.
     */
    private String computePushRequestHash(RegisterForPushRequest request) {
        String newHash = null;
        try {
            newHash = CryptoUtils.sha256Hex(extractUuidFromTail(request.getDeviceId()
                    + request.getRegistrationId()
                    + request.getType()
                    + request.getManufacturer()
                    + request.getModel()
                    + request.getOsVersion()
                    + request.getProduct()
                    + request.getScreenWidth()
                    + request.getScreenHeight()
                    + request.getMobilePushAgreement()
                    + request.getPublicKey()
                    + authStorage.getAccessToken()
                    + authStorage.getClientId()
                    + request.getSystemPushConsent()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return newHash;
    }

    /**
     * Returns null for a null or empty list; otherwise it joins the actions with commas. For
     * example, open and buy give "open,buy": the builder first holds "open,buy," and the substring
     * removes the final comma. A null element is written as "null".
     */
    private String joinActions(List<String> actions) {

        String wholeActions = null;

        if (actions != null && !actions.isEmpty()) {

            StringBuilder builder = new StringBuilder();

            for (String action : actions) {
                builder.append(action + ",");
            }

            wholeActions = builder.toString();
            wholeActions = wholeActions.substring(0, wholeActions.length() - 1);
        }

        return wholeActions;
    }

}
