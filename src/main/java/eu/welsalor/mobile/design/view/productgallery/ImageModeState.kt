package eu.welsalor.mobile.design.view.productgallery

// Shared by every gallery; read by the adapter when choosing item layouts
object ImageModeState {
    /**
     * Reading this before any assignment throws. A gallery's init assigns Image.
     */
    lateinit var currentViewType: ImageMode
}
