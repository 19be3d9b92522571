/*
 * Holds a variant id and an experiment id, plus a companion instance whose two fields are empty
 * strings.
 */
package eu.welsalor.mobile.domain.model.remoteconfig

data class RemoteConfig(
    val variantId: String,
    val experimentId: String,
) {
    companion object {
        val empty = RemoteConfig(
            variantId = "",
            experimentId = ""
        )
    }
}
