package eu.welsalor.mobile;

/**
 * Builder of the generated view-model component. The Hilt component managers reach it through their
 * builder entry points, so it extends the Hilt builder and adds nothing of its own.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
