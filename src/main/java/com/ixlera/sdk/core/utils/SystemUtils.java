/*
 * Static helpers that parse a link with Uri, wrap it in an ACTION_VIEW intent and start it from a
 * Context. Deep links are limited to one package, while plain URLs may open in any app that
 * handles them.
 */
package com.ixlera.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents for the links a push or an in-app message opens.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * The host of a URL: "https://api.example.com/v1/" gives "api.example.com".
     */
    public static String cutUrl(String url) {
        Uri uri = Uri.parse(url);
        // Falls back to the whole input when Uri finds no host, e.g. "example.com/path" has no
        // scheme and comes back unchanged.
        return uri.getHost() != null ? uri.getHost() : url;
    }

    public static Intent createDeepLinkIntent(String deepLink, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        // Keeps the intent inside the given package. If no activity there handles the link,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        // NEW_TASK lets startActivity run from a Context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    public static Intent createOpenUrlIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openDeepLink(Context context, String deepLink) {
        context.startActivity(createDeepLinkIntent(deepLink, context.getPackageName()));
    }

    public static void openURL(Context context, String url) {
        context.startActivity(createOpenUrlIntent(url));
    }
}
