/*
 * Contract that Hilt_DeleteAccountFragment casts its component to in order to inject
 * DeleteAccountFragment.
 */
package eu.welsalor.mobile.features.deleteaccount;

public interface DeleteAccountFragmentInjector {

  void inject(DeleteAccountFragment fragment);
}
