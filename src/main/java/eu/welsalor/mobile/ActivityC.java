/*
 * Declares an abstract Hilt activity component type with no members of its own. Its interface list
 * combines the Hilt entry points with the injectors for the mandatory-update fallback,
 * maintenance, reset-password and root activities.
 */
package eu.welsalor.mobile;

/**
 * Every member is inherited from the listed interfaces; the class body adds none.
 */
public abstract class ActivityC implements dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivityInjector,
    eu.welsalor.mobile.maintenance.internal.MaintenanceActivityInjector,
    eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivityInjector,
    eu.welsalor.mobile.screens.root.RootActivityInjector {
}
