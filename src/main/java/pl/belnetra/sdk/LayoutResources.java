package pl.belnetra.sdk;

/**
 * Layout resource ids; the fields are mutable and are not compile-time constants.
 */
public final class LayoutResources {
    public static int payment_activity = eu.welsalor.mobile.R.layout.payment_activity;
}
