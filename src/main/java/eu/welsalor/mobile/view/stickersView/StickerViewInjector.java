/*
 * Injection hook that StickerViewBase expects its generated component to implement.
 */
package eu.welsalor.mobile.view.stickersview;

public interface StickerViewInjector {


  void inject(StickerView uncheckedView);
}
