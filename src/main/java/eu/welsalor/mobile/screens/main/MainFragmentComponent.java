package eu.welsalor.mobile.screens.main;

/**
 * Injector of {@link MainFragment} that the generated fragment component implements.
 */
public interface MainFragmentComponent {
  void injectMainFragment(MainFragment mainFragment);
}
