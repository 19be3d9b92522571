/*
 * Keeps Bundles in memory under increasing integer ids starting at zero. Entries are never
 * removed, and unknown ids return null.
 */
package eu.welsalor.mobile.features.productdetails.bundlecache

import android.os.Bundle
import android.util.SparseArray

class BundleCache {

    private var lastId = -1
    private var bundles = SparseArray<Bundle>()

    fun get(bundleId: BundleId): Bundle? = bundles.get(bundleId.value)

    fun add(bundle: Bundle): BundleId {
        bundles.put(++lastId, bundle)
        return BundleId(lastId)
    }
}
