package eu.welsalor.mobile;

/**
 * Aggregates the interfaces implemented by the view-model-level generated component.
 */
 public abstract
class ViewModelComponentBase

 implements dagger.hilt.android.components.e,
    dagger.hilt.android.internal.lifecycle.c.d,
    dagger.hilt.internal.a {}
