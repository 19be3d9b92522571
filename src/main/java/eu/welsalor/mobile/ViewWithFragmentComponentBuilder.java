package eu.welsalor.mobile;

/**
 * Builder of the generated view-with-fragment component. The Hilt component managers reach it through their
 * builder entry points, so it extends the Hilt builder and adds nothing of its own.
 */
public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
