package eu.welsalor.mobile;

/**
 * Builder of the generated retained component. The Hilt component managers reach it through their
 * builder entry points, so it extends the Hilt builder and adds nothing of its own.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
