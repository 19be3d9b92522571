/*
 * Delegate predicate that matches an item only when it is an EsizeMeSize.
 */
package eu.welsalor.mobile.view.sizelistview

class IsSizeItemPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, index: Int): Boolean = item is EsizeMeSize
}
