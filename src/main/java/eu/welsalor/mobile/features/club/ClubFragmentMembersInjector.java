/*
 * Sets ClubFragment's viewModelFactory field to the given factory by direct assignment, with no
 * check on the value.
 */
package eu.welsalor.mobile.features.club;

public final class ClubFragmentMembersInjector {
    public static void injectViewModelFactory(ClubFragment instance, ClubViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
