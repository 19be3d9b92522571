package eu.welsalor.mobile.inappupdate.internal.fallback;

import eu.welsalor.mobile.inappupdate.CurrentLocaleProvider;

public final class MandatoryUpdateActivityMembers {
    /**
     * Assigns currentLocaleProvider directly; a null activity throws NullPointerException.
     */
    public static void injectAppUpdateManager(MandatoryUpdateActivity activity, CurrentLocaleProvider currentLocaleProvider) {
        activity.currentLocaleProvider = currentLocaleProvider;
    }
}
