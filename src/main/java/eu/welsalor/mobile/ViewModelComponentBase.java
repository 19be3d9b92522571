package eu.welsalor.mobile;

/**
 * Aggregates the interfaces implemented by the view-model-level generated component.
 */
 public abstract
class ViewModelComponentBase

 implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
