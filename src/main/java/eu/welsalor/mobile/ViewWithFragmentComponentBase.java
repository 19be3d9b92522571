package eu.welsalor.mobile;

/**
 * Aggregates the interfaces implemented by the view component that is created under a fragment.
 */
public abstract class ViewWithFragmentComponentBase
    implements dagger.hilt.android.components.ViewWithFragmentComponent,
    dagger.hilt.internal.GeneratedComponent {
}
