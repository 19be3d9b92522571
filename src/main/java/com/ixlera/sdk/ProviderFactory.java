/*
 * Returns a ClientRecord, either the default one or one for a given UserIdentity.
 */
package com.ixlera.sdk;

public interface ProviderFactory {

    ClientRecord getDefaultProvider();

    ClientRecord getProvider(UserIdentity identity);
}
