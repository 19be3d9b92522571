/*
 * Gives callers one shared Single that yields the client session. Based on the session's state, it
 * fetches the client by API key, logs in again, or returns the session unchanged. Network calls
 * subscribe on the io scheduler, the save step runs on the Android main thread, and results are
 * delivered back on io. getSession keeps a single cached Single so concurrent callers share one
 * request, and clears it once that request succeeds or fails. refreshSession and loadSession run
 * the fetch-and-save step directly, without the cache, and loadSession uses a key given by the
 * caller.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;

public class SessionManager {

    /**
     * Both collaborators are singletons taken at construction, so every chain here reads and
     * writes the same session object.
     */
    private final ClientService repository = ClientServiceImpl.getInstance();
    private final ClientSessionController session = ClientSessionManager.getInstance();

    /**
     * Static, but guarded by the instance monitor in getSession and setCachedSession; this holds
     * because the private constructor and getInstance allow only one instance.
     */
    private static io.reactivex.rxjava3.core.Single<ClientSessionController> cachedSession;

    private static SessionManager instance;

    private SessionManager(){
    }

    /**
     * Inactive and anonymous fetches the client and saves its tokens. Inactive and not anonymous
     * emits the current session unchanged. Active first ends a logged-in session that holds a
     * token, then logs the client in again.
     */
    private io.reactivex.rxjava3.core.Single<ClientSessionController> buildSessionObservable() {
        if(!session.isActive()) {
            if(session.isAnonymous()) {
                return repository.getClientById(session.getApiKey())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

                    .flatMap(new io.reactivex.rxjava3.functions.Function<AuthResponse, io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController>>() {
                        @Override
                        public io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController> apply(AuthResponse authResponse) throws Exception {
                            // With no token on the session, every field is cleared with nulls and
                            // a zero expiry and the response is ignored; otherwise the response's
                            // values are saved.
                            if (session.getToken() == null) {
                                session.saveSession(null, 0, null, null, null, null);
                            } else {
                                session.saveSession(
                                        authResponse.getAccessToken(),
                                        authResponse.getExpiresAt(),
                                        authResponse.getRefreshToken(),
                                        authResponse.getTokenType(),
                                        authResponse.getClientId(),
                                        authResponse.getClientSecret());
                            }
                            return io.reactivex.rxjava3.core.Single.just(session);
                        }
                    })
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            }
            else return io.reactivex.rxjava3.core.Single
                        .just(session)
                        .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        } else {
            if (session.getToken() != null && session.isLoggedIn()) {
                // This runs before loginClient is called, so the API key and access token passed
                // to it are read after the session has ended.
                ClientSessionManager.getInstance().endSession(ClientSessionEndReason.SESSION_EXPIRATION);
            }

            return repository.loginClient(session.getApiKey(), session.getAccessToken(), DeviceUtils.getAndroidId())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(new io.reactivex.rxjava3.functions.Function<AuthResult, io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController>>() {
                        @Override
                        public io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController> apply(AuthResult authResult) throws Exception {
                            /*Save the result only if the session is still active*/
                            if (session.isActive()) {
                                session.saveSession(  authResult.getAccessToken(),
                                        authResult.getExpiresAt(),
                                        authResult.getRefreshToken(),
                                        authResult.getTokenType(),
                                        authResult.getClientId(),
                                        authResult.getClientSecret());
                            }
                            // The session is emitted even when the result was not saved, so
                            // subscribers receive its current state either way.
                            return io.reactivex.rxjava3.core.Single.just(session);
                        }
                    })
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        }
    }

    /**
     * Runs the same fetch-and-save step as the inactive anonymous branch, but regardless of
     * whether the session is active, and bypassing the getSession cache.
     */
    public io.reactivex.rxjava3.core.Single<ClientSessionController> refreshSession() {
        return repository.getClientById(session.getApiKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new io.reactivex.rxjava3.functions.Function<AuthResponse, io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController>>() {
                    @Override
                    public io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController> apply(AuthResponse authResponse) throws Exception {
                        if (session.getToken() == null) {
                            session.saveSession(null, 0, null, null, null, null);
                            /*Clear session data when there is no token.*/
                        } else {
                            session.saveSession(
                                    authResponse.getAccessToken(),
                                    authResponse.getExpiresAt(),
                                    authResponse.getRefreshToken(),
                                    authResponse.getTokenType(),
                                    authResponse.getClientId(),
                                    authResponse.getClientSecret());
                        }
                        return io.reactivex.rxjava3.core.Single.just(session);
                    }
                })
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }

    public synchronized io.reactivex.rxjava3.core.Single<ClientSessionController> getSession() {
        try {

            // getSession() może być wywoływane wielokrotnie na różnych wątkach.
            // Linie poniżej zapewniają, że API nie zostanie wywołane więcej niż raz w tym celu.

            if(cachedSession != null)
            {
                return cachedSession;
            }

            // cache() runs the chain once and replays its result to every later subscriber; the
            // subscription below starts that run right away.
            cachedSession = buildSessionObservable().cache();

            // Success and error both clear the cache, so the call after a failed one builds again.
            cachedSession.subscribe(new io.reactivex.rxjava3.core.SingleObserver<ClientSessionController>() {
                @Override
                public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable event) {
                    //do nothing
                }

                @Override
                public void onSuccess(ClientSessionController v) {
                    // setCachedSession locks the same monitor as getSession. A success that
                    // arrives while getSession is running waits until that call returns.
                    setCachedSession(null);
                }

                @Override
                public void onError(Throwable e) {
                    setCachedSession(null);
                }
            });

            return cachedSession;

        } catch (Exception e) {
            // Only exceptions thrown while building the chain land here; request failures reach
            // subscribers through the Single's onError.
            return io.reactivex.rxjava3.core.Single.error(e);
        }
    }

    /**
     * Lazy singleton; synchronized so that two simultaneous first calls can't create two
     * instances.
     */
    public static synchronized SessionManager getInstance(){
        if(instance == null){
            instance = new SessionManager();
        }
        return instance;
    }

    private synchronized void setCachedSession(io.reactivex.rxjava3.core.Single<ClientSessionController> observable)
    {
        cachedSession = observable;
    }

    /**
     * Fetches by the given key rather than the session's API key, but the token check still reads
     * the shared session, so a session with no token is cleared whatever the response holds.
     */
    public io.reactivex.rxjava3.core.Single<ClientSessionController> loadSession(final String key) {
        return repository.getClientById(key)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new io.reactivex.rxjava3.functions.Function<AuthResponse, io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController>>() {
                    @Override
                    public io.reactivex.rxjava3.core.SingleSource<? extends ClientSessionController> apply(AuthResponse authResponse) throws Exception {
                        if(session.getToken() == null)
                        {
                            session.saveSession(null, 0, null, null, null, null);
                            /*Clear session data when there is no token.*/
                        } else
                        {
                            session.saveSession(
                                    authResponse.getAccessToken(),
                                    authResponse.getExpiresAt(),
                                    authResponse.getRefreshToken(),
                                    authResponse.getTokenType(),
                                    authResponse.getClientId(),
                                    authResponse.getClientSecret());
                        }
                        return io.reactivex.rxjava3.core.Single.just(session);
                    }
                })
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());

    }

}
