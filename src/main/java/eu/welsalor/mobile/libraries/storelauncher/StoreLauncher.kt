package eu.welsalor.mobile.libraries.storelauncher

/** Launches store with app version page. */
interface StoreLauncher {

    /** Opens a version page in associated store (Google Play or Huawei AppGallery). */
    fun openAppPage()
}
