/*
 * Declares the injection entry point that Hilt_MarketDisabledInfoDialog calls for
 * MarketDisabledInfoDialog.
 */
package eu.welsalor.mobile.repository.config.change.enabled;

public interface MarketDisabledInfoDialogComponent {
  /**
   * Injects dependencies into {@link
   * eu.welsalor.mobile.repository.config.change.enabled.MarketDisabledInfoDialog}.
   */
  void inject(MarketDisabledInfoDialog marketDisabledInfoDialog);
}
