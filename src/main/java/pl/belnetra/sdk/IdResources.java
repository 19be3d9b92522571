package pl.belnetra.sdk;

/**
 * View ids of the payment screen; the fields are not final, so they are not compile-time constants.
 */
public final class IdResources {
    public static int viewWeb = eu.welsalor.mobile.R.id.viewWeb;
    public static int closeButton = eu.welsalor.mobile.R.id.closeButton;
}
