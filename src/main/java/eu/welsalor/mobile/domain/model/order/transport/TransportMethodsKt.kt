/*
 * Extension functions that narrow and reorder a list of choosable transport methods. One keeps
 * methods whose type is allowed by the given flags, one keeps those available for a split cart,
 * and one sorts them by an id order.
 */
package eu.welsalor.mobile.domain.model.order.transport

fun List<ChoosableTransportMethod>.filterByEnabledTypes(
    isCccExpressEnabled: Boolean,
    isZasilkovnaEnabled: Boolean,
    isPickupAtStoreEnabled: Boolean,
): List<ChoosableTransportMethod> {
    return filter { method ->
        method.type in allowedTypes(
            isCccExpressEnabled = isCccExpressEnabled,
            isZasilkovnaEnabled = isZasilkovnaEnabled,
            isPickupAtStoreEnabled = isPickupAtStoreEnabled,
        )
    }
}

fun List<ChoosableTransportMethod>.filterAvailable(): List<ChoosableTransportMethod> {
    return this.filter { it.isAvailableForSplitCart }
}

private fun allowedTypes(
    isCccExpressEnabled: Boolean,
    isZasilkovnaEnabled: Boolean,
    isPickupAtStoreEnabled: Boolean,
): Set<TransportMethod.TransportType> = buildSet {
    // These four types are allowed whatever the flags are; each true flag below adds exactly one
    // more type.
    add(TransportMethod.TransportType.InpostParcelLocker)
    add(TransportMethod.TransportType.PostOrCourier)
    add(TransportMethod.TransportType.CccCourier)
    add(TransportMethod.TransportType.DhlParcelShop)

    if (isCccExpressEnabled) {
        add(TransportMethod.TransportType.CccExpress)
    }

    if (isZasilkovnaEnabled) {
        add(TransportMethod.TransportType.Zasilkovna)
    }

    if (isPickupAtStoreEnabled) {
        add(TransportMethod.TransportType.PickupAtStore)
    }
}

/**
 * Sorts the methods by the position of their id in [order].
 */
fun List<ChoosableTransportMethod>.sortByOrder(order: List<Int>): List<ChoosableTransportMethod> {
    // Maps each id to its index, so order [7, 3] gives {7: 0, 3: 1}; if an id appears twice, toMap
    // keeps its last index.
    val positions = order
        .mapIndexed { index, value -> value to index }
        .toMap()
    // Methods whose id is missing from order get null and sort after all others; sortedWith is
    // stable, so those keep their original relative order.
    return sortedWith(compareBy(nullsLast<Int>()) { positions[it.id] })
}
