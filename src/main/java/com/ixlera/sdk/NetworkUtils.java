package com.ixlera.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.Ixlera;

/**
 * Provides helper methods for Ixlera's detailed network usage measurements tracking
 */

public class NetworkUtils
{
    /**
     * Returns "WIFI", "CELL" or "NONE", always through resolveConnectionType so every caller uses
     * the same detection.
     */
    static String getConnectionType(Context context) {
        return resolveConnectionType(context);
    }

    /**
     * Builds the label from the active NetworkInfo. A missing service, no active network, or any
     * other network type (for example Ethernet) all give "NONE".
     */
    @Nullable
    private static String getConnectionTypeFromNetworkInfo(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return "CELL";
                }
            }
        }

        return "NONE";
    }

    /**
     * Wi-Fi is tested before cellular, so a network that reports both transports counts as "WIFI".
     * Null capabilities and any exception also give "NONE".
     */
    private static String getConnectionTypeFromCapabilities(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        return "WIFI";
                    else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        return "CELL";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "NONE";
    }

    /**
     * The one place that picks the detection method. getConnectionType and getNetworkType both use
     * it, so they agree on what counts as Wi-Fi.
     */
    private static String resolveConnectionType(Context context) {
        return getConnectionTypeFromCapabilities(context);
    }

    /**
     * Presents all the information about NetworkState that can be tracked by the SDK
     *
     */

    public interface NetworkState {

        /**
         * Interface fields are implicitly static and final. They are computed once, when
         * NetworkState is first initialized, and are not refreshed when connectivity changes
         * later. The Ixlera application context must be available by then.
         */
        String operatorName = getOperatorName();
        String simCountryIso = getSimCountryIso();
        String networkCountryIso = getNetworkCountryIso();
        /**
         * Tells the current connection type a user's device uses (NONE, CELL, WIFI)
         */
        String connectionType = getConnectionType(Ixlera.getApplicationContext());
        /**
         * Held as the string "true" or "false", or null when there is no TelephonyManager.
         */
        String roaming = getRoaming();
        /**
         * Tells the current connection type a user's device uses (2G, 3G, 4G, UNKNOWN)
         */
        String networkType = getNetworkType();
    }

    /**
     * Tells the name of the current registered operator.
     *
     * @return the name of the current registered operator
     */

    @Nullable
    private static String getOperatorName() {
        TelephonyManager tm = (TelephonyManager) Ixlera.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null)
            return tm.getNetworkOperatorName();
        else
            return null;
    }

    /**
     * Tells ISO code for the SIM provider's country code
     *
     * @return ISO country code equivalent for the SIM provider's country code
     */

    @Nullable
    private static String getSimCountryIso() {
        TelephonyManager tm = (TelephonyManager) Ixlera.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null)
            return tm.getSimCountryIso();
        else
            return null;
    }

    /**
     * Tells the current connection type a user's device uses (2G, 3G, 4G, UNKNOWN)
     *
     * @return the current connection type a user's device uses
     */

    @Nullable
    private static String getNetworkType() {

        // Returns null when there is no ConnectivityManager, no active network, or the connection
        // resolves to "WIFI". Otherwise the NetworkInfo subtype is mapped to a generation label.
        ConnectivityManager cm = (ConnectivityManager) Ixlera.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                String connectionType = resolveConnectionType(Ixlera.getApplicationContext());
                // The Wi-Fi test uses the capabilities lookup, while the subtype below comes from
                // the legacy NetworkInfo.
                if(connectionType.equals("WIFI"))return null;
                int networkType = activeNetwork.getSubtype();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    // CDMA-family and iDEN subtypes count as 2G and eHRPD as 3G. Any subtype not
                    // listed here gives "UNKNOWN".
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return "3G";
                    default:
                        return "UNKNOWN";
                }
            }
        }
        return null;


    }

    /**
     * Tells ISO code for the country of the current registered operator, if available.
     *
     * @return the ISO code for the country of the current registered operator, if available.
     */

    @Nullable
    private static String getNetworkCountryIso() {
        TelephonyManager tm = (TelephonyManager) Ixlera.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null)
            return tm.getNetworkCountryIso();
        else
            return null;
    }

    /**
     * Tells whether the user is roaming over his home network
     *
     * @return true if the user is roaming over his home network. Otherwise is false or null
     */

    @Nullable
    private static String getRoaming() {
        TelephonyManager tm = (TelephonyManager) Ixlera.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Stored as text, so the boolean result becomes "true" or "false".
        if(tm != null)
            return Boolean.toString(tm.isNetworkRoaming());
        else return null;
    }

}
