package pl.belnetra.sdk;

/**
 * String resource ids; the fields are mutable and are not compile-time constants.
 */
public final class StringResources {
    public static int payment_domain = eu.welsalor.mobile.R.string.payment_domain;
}
