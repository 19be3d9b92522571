/*
 * Stores the given LocaleProvider in the activity's currentLocaleProvider field, replacing any
 * earlier value.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

import eu.welsalor.mobile.inappupdate.LocaleProvider;

public final class MandatoryUpdateActivityMembers {
    public static void injectAppUpdateManager(MandatoryUpdateActivity activity, LocaleProvider currentLocaleProvider) {
        activity.currentLocaleProvider = currentLocaleProvider;
    }
}
