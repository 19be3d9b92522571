package eu.welsalor.mobile.features.addtocart.dialog;

/**
 * Injects the dependencies of {@link SizeSelectionDialogImpl}.
 */
public interface SizeSelectionDialogInjector {
  /**
   * Implemented by the component. It is called at most once per dialog, from injectIfNecessary.
   */
  void inject(SizeSelectionDialogImpl sizeselectiondialogimpl);
}
