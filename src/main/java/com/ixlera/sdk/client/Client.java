/*
 * Gives static access to one shared ClientManager, which init builds once with the push listener.
 * Every method but getUuid forwards to it, so init has to run before them. authenticate, getToken
 * and changeApiKey pass their arguments through, and signOut fixes the mode to SIGN_OUT.
 * registerForPush does work of its own first: it reads the screen size, Android id and build
 * fields, adds the push public key when encryption is on, and sends the assembled request through
 * the manager.
 */
package com.ixlera.sdk.client;

import android.graphics.Point;
import android.os.Build;

import com.ixlera.sdk.ClientSessionManager;
import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.NotificationPrefs;
import com.ixlera.sdk.PushEncryption;
import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.client.model.push.RegisterForPushRequest;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;
import com.ixlera.sdk.core.types.enums.ClientSignOutMode;
import com.ixlera.sdk.core.types.model.Token;

/**
 * Static entry point of the client's identity: sign-in, token, sign-out and push registration.
 */
public abstract class Client {

    /**
     * Null until init runs; any forwarding method called before then throws NullPointerException.
     */
    private static ClientManager manager;

    public static void init(OnRegisterForPushListener listener) {
        // A second init throws instead of replacing the manager. ExceptionInInitializerError is an
        // Error, so a catch of Exception will not stop it.
        if (manager != null) throw new ExceptionInInitializerError("Init method can be called only once");
        manager = new ClientManager(listener);
    }

    /**
     * The uuid of the client's profile on this device.
     */
    public static String getUuid() {
        return ClientSessionManager.getInstance().getAccessToken();
    }

    public static IApiCall authenticate(String token, ClientIdentityProvider provider, Agreements agreements,
                                        Attributes attributes, String customId) {
        // This entry point always passes null as the manager's third argument; the other five come
        // from the caller unchanged.
        return manager.authenticate(token, provider, null, agreements, attributes, customId);
    }

    public static IDataApiCall<Token> getToken() {
        return manager.getToken();
    }

    public static IApiCall signOut() {
        return manager.signOut(ClientSignOutMode.SIGN_OUT);
    }

    public static void changeApiKey(String apiKey) {
        manager.switchClient(apiKey);
    }

    /**
     * Registers this device's push token; with push encryption on, the device's public key goes
     * along so pushes can be encrypted to it.
     */
    public static IApiCall registerForPush(String registrationId, Boolean mobilePushAgreement) {
        Point screen = DeviceUtils.getScreenSize();
        // Stays null when encryption is off, so the request then carries no key.
        String publicKey = null;
        if (NotificationPrefs.getInstance().isEncryptionEnabled()) {
            // The push key pair is made once, before the first registration that needs it.
            if (PushEncryption.getInstance().getPublicKey() == null) {
                PushEncryption.getInstance().regenerateKeys();
            }
            publicKey = PushEncryption.getInstance().getPublicKey();
        }
        RegisterForPushRequest request = new RegisterForPushRequest(
                DeviceUtils.getAndroidId(),
                registrationId,
                DeviceUtils.DeviceConstants.MESSAGING_SERVICE,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.PRODUCT,
                screen.x,
                screen.y,
                mobilePushAgreement,
                publicKey,
                DeviceUtils.DeviceConstants.NOTIFICATION_STATUS);
        return manager.registerForPush(request);
    }
}
