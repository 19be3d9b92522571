package com.ixlera.sdk.injector.callback;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.SystemUtils;

/**
 * Callbacks for deep link and URL actions. <br>
 * The default implementations open the link and return false only for walkthrough sources.
 */
public interface OnInjectorListener {
    /**
     * An override replaces the opening as well as the return value, so it must open the link
     * itself if that is still wanted.
     */
    default boolean onDeepLink(InjectorSource source, String deepLink) {
        SystemUtils.openDeepLink(Ixlera.getApplicationContext(), deepLink);
        return source != InjectorSource.WALKTHROUGH;
    }

    default boolean onOpenUrl(InjectorSource source, String openUrl) {
        SystemUtils.openURL(Ixlera.getApplicationContext(), openUrl);
        return source != InjectorSource.WALKTHROUGH;
    }
}
