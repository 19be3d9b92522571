package eu.welsalor.mobile;

/**
 * Abstract with an empty body, so a concrete subclass must supply every member of these
 * interfaces, including all four activity injectors.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.components.a,
    dagger.hilt.android.internal.lifecycle.a.a_2, dagger.hilt.android.internal.lifecycle.e,
    dagger.hilt.android.internal.managers.g.a, dagger.hilt.android.internal.managers.i.b,
    dagger.hilt.internal.a,
    eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivityInjector,
    eu.welsalor.mobile.maintenance.internal.MaintenanceActivityInjector,
    eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivityInjector,
    eu.welsalor.mobile.screens.root.RootActivityInjector {
}
