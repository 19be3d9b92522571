package eu.welsalor.mobile.screens.main;

/**
 * The result of generatedComponent() is cast to this type. The component must implement it.
 */
public interface MainFragmentInjector {

  void inject(MainFragment fragment);
}
