package eu.welsalor.mobile;

/**
 * Aggregates the interfaces implemented by the service-level generated component.
 */
 public abstract
class ServiceComponentBase

 implements dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent {}
