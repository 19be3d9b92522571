package eu.welsalor.mobile.utils.kotlin

/**
 * Example
 * [1, 2, 3] -> [Pair(null, 1), Pair(1, 2), Pair(2, 3)]
 *
 * @return list of pairs of each element with the element before it
 */
fun <T> List<T>.pairs(): List<Pair<T?, T>> = this.mapIndexed { index, element ->
    getOrNull(index - 1) to element
}
