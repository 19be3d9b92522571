package eu.welsalor.mobile;

/**
 * Builder of the generated activity component. The Hilt component managers reach it through their
 * builder entry points, so it extends the Hilt builder and adds nothing of its own.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
