/*
 * Feature check that unconditionally reports enabled; no state or configuration is read.
 */
package eu.welsalor.mobile.repository.config.change.enabled;

public final class MarketDisabledInfoFlag {

    public static boolean isEnabled() {
        return true;
    }
}
