package eu.welsalor.mobile.libraries.utils.huawei.clustering

/**
 * The cluster size buckets of [ClusterRenderer]: a size of at least 10 falls in the largest bucket
 * not above it (10, 20, 50, 100, 200, 500 or 1000); a smaller size falls in none.
 */
object ClusterBuckets {
    private val BUCKETS = listOf(10, 20, 50, 100, 200, 500, 1000)

    fun bucketFor(size: Int): Int? = BUCKETS.lastOrNull { it <= size }
}
