package eu.welsalor.mobile;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Aggregates the interfaces implemented by the application-level generated component.
 */
 public abstract
class ApplicationEntryPoints

 implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    ApplicationInjector,
    eu.welsalor.mobile.platform.impl.share.ShareCompletedReceiverComponent {}
