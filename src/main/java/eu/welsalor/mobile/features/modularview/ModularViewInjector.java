package eu.welsalor.mobile.features.modularview;

/**
 * Hilt injector for {@link ModularViewFragment}.
 */
public interface ModularViewInjector {

	/**
	 * Called from Hilt_ModularViewFragment.inject(), at most once per fragment.
	 */
	void injectFragment(ModularViewFragment fragment);
}
