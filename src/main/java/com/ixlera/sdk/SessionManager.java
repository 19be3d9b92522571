package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;

public class SessionManager {

    private final ClientService repository = ClientRepository2.getInstance();
    private final ClientSessionController session = ClientSessionManager.getInstance();

    private static io.reactivex.rxjava3.core.i<ClientSessionController> cachedSession;

    private static SessionManager instance;

    private SessionManager(){
    }

    /**
     * There are three paths. An inactive anonymous session fetches the client by API key. Any
     * other inactive session is emitted as it is, with no request. An active session is ended if
     * needed and then logged in again.
     */
    private io.reactivex.rxjava3.core.i<ClientSessionController> buildSessionObservable() {
        if(!session.isActive()) {
            if(session.isAnonymous()) {
                return repository.getClientById(session.getApiKey())
                    .G(io.reactivex.rxjava3.schedulers.a.b())
                    .x(io.reactivex.rxjava3.android.schedulers.b.e())

                    .o(new io.reactivex.rxjava3.functions.d<AuthResponse, io.reactivex.rxjava3.core.j<? extends ClientSessionController>>() {
                        @Override
                        public io.reactivex.rxjava3.core.j<? extends ClientSessionController> apply(AuthResponse authResponse) throws Exception {
                            // The check reads the session's own token when the response arrives,
                            // not the response. With no token, the response is dropped and the
                            // session is saved empty.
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
                            return io.reactivex.rxjava3.core.i.v(session);
                        }
                    })
                    .x(io.reactivex.rxjava3.schedulers.a.b());
            }
            else return io.reactivex.rxjava3.core.i
                        .v(session)
                        .x(io.reactivex.rxjava3.schedulers.a.b());
        } else {
            // This runs while the sequence is being built, not on subscription. So the session
            // ends as soon as getSession builds, even if nobody ever subscribes.
            if (session.getToken() != null && session.isLoggedIn()) {
                ClientSessionManager.getInstance().endSession(ClientSessionEndReason.SESSION_EXPIRATION);
            }

            // The arguments are read after the endSession call above, so they reflect the state it
            // leaves behind.
            return repository.loginClient(session.getApiKey(), session.getAccessToken(), DeviceUtils.getAndroidId())
                    .G(io.reactivex.rxjava3.schedulers.a.b())
                    .x(io.reactivex.rxjava3.android.schedulers.b.e())
                    .o(new io.reactivex.rxjava3.functions.d<AuthResult, io.reactivex.rxjava3.core.j<? extends ClientSessionController>>() {
                        @Override
                        public io.reactivex.rxjava3.core.j<? extends ClientSessionController> apply(AuthResult authResult) throws Exception {
                            /*Save the result only if the session is still active*/
                            if (session.isActive()) {
                                session.saveSession(  authResult.getAccessToken(),
                                        authResult.getExpiresAt(),
                                        authResult.getRefreshToken(),
                                        authResult.getTokenType(),
                                        authResult.getClientId(),
                                        authResult.getClientSecret());
                            }
                            return io.reactivex.rxjava3.core.i.v(session);
                        }
                    })
                    .x(io.reactivex.rxjava3.schedulers.a.b());
        }
    }

    /**
     * Unlike getSession, nothing here is shared. Every call sends its own request and saves the
     * result on its own.
     */
    public io.reactivex.rxjava3.core.i<ClientSessionController> refreshSession() {
        return repository.getClientById(session.getApiKey())
                .G(io.reactivex.rxjava3.schedulers.a.b())
                .x(io.reactivex.rxjava3.android.schedulers.b.e())
                .o(new io.reactivex.rxjava3.functions.d<AuthResponse, io.reactivex.rxjava3.core.j<? extends ClientSessionController>>() {
                    @Override
                    public io.reactivex.rxjava3.core.j<? extends ClientSessionController> apply(AuthResponse authResponse) throws Exception {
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
                        return io.reactivex.rxjava3.core.i.v(session);
                    }
                })
                .x(io.reactivex.rxjava3.schedulers.a.b());
    }

    /**
     * Synchronized on the singleton, so only one thread at a time can check and fill
     * cachedSession. The field itself is static and is shared no matter which instance is used.
     */
    public synchronized io.reactivex.rxjava3.core.i<ClientSessionController> getSession() {
        try {

            // getSession() może być wywoływane wielokrotnie na różnych wątkach.
            // Linie poniżej zapewniają, że API nie zostanie wywołane więcej niż raz w tym celu.

            if(cachedSession != null)
            {
                return cachedSession;
            }

            // cachedSession is assigned before the subscription below. Callers that arrive while
            // the request is still running get this same object back and do not start a new
            // request.
            cachedSession = buildSessionObservable().d();

            // This observer ignores values and errors. Only completion clears the cache, so after
            // an error the stored sequence stays in place and later calls return it without
            // rebuilding.
            cachedSession.a(new io.reactivex.rxjava3.core.k<ClientSessionController>() {
                @Override
                public void onSubscribe(io.reactivex.rxjava3.disposables.b event) {
                    //do nothing
                }

                @Override
                public void onNext(ClientSessionController v) {
                    //do nothing
                }

                @Override
                public void onError(Throwable e) {
                    //do nothing
                }

                @Override
                public void onComplete() {
                    // setCachedSession locks the same monitor as getSession. A completion that
                    // arrives while getSession is running waits until that call returns.
                    setCachedSession(null);
                }
            });

            return cachedSession;

        } catch (Exception e) {
            // If buildSessionObservable throws, cachedSession is never assigned, so the next call
            // builds again.
            return io.reactivex.rxjava3.core.i.m(e);
        }
    }

    /**
     * Created lazily on the first call. Every later call returns that same object.
     */
    public static SessionManager getInstance(){
        if(instance == null){
            instance = new SessionManager();
        }
        return instance;
    }

    private synchronized void setCachedSession(io.reactivex.rxjava3.core.i<ClientSessionController> observable)
    {
        cachedSession = observable;
    }

    /**
     * The lookup uses the given key, not the session's API key. The token check still reads the
     * current session.
     */
    public io.reactivex.rxjava3.core.i<ClientSessionController> loadSession(final String key) {
        return repository.getClientById(key)
                .G(io.reactivex.rxjava3.schedulers.a.b())
                .x(io.reactivex.rxjava3.android.schedulers.b.e())
                .o(new io.reactivex.rxjava3.functions.d<AuthResponse, io.reactivex.rxjava3.core.j<? extends ClientSessionController>>() {
                    @Override
                    public io.reactivex.rxjava3.core.j<? extends ClientSessionController> apply(AuthResponse authResponse) throws Exception {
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
                        return io.reactivex.rxjava3.core.i.v(session);
                    }
                })
                .x(io.reactivex.rxjava3.schedulers.a.b());

    }

}
