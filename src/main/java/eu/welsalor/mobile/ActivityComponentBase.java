package eu.welsalor.mobile;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Aggregates the interfaces implemented by the activity-level generated component.
 */
public abstract
class ActivityComponentBase

 implements ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
