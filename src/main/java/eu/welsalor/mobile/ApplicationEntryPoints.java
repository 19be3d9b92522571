package eu.welsalor.mobile;

import dagger.hilt.android.internal.managers.b;

/**
 * Aggregates the interfaces implemented by the application-level generated component.
 */
 public abstract
class ApplicationEntryPoints

 implements dagger.hilt.android.flags.a.a_2,
    b.b_2,
    dagger.hilt.internal.a,
    ApplicationInjector,
    eu.welsalor.mobile.platform.impl.share.ShareCompletedReceiverComponent {}
