package eu.welsalor.mobile.libraries.utils.version

object VersionPatterns {

    /**
     * This pattern has no anchors, so find locates a version inside longer text.
     */
    private val strict = Regex("(\\d+)\\.(\\d+)\\.(\\d+)")

    // Matches any text that contains a version number somewhere in it
    private val lenient = Regex(".*(\\d+)\\.(\\d+)\\.(\\d+).*")

    fun strictPattern() = strict

    fun lenientPattern() = lenient
}
