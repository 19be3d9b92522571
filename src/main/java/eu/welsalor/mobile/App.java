package eu.welsalor.mobile;

/**
 * The application's singleton component, as {@link DaggerAppComponent.Builder#build()} returns it.
 * It carries the application entry points and marks itself as Hilt's singleton component.
 */
public abstract class App extends ApplicationEntryPoints
    implements dagger.hilt.components.SingletonComponent {
}
