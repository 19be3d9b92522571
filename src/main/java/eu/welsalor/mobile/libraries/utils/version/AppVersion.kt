/*
 * Wraps a major.minor.patch version parsed from free text, orders versions by major, then minor,
 * then patch, and sends them through a Parcel by handing the numbers to VersionNumbers. The
 * constructor is private, so instances come only from parseOrNull or the parcel creator.
 */
package eu.welsalor.mobile.libraries.utils.version

import android.os.Parcel
import android.os.Parcelable

/**
 * Application version made of major, minor and patch numbers.
 */
class AppVersion private constructor(private val numbers: VersionNumbers) : Comparable<AppVersion>,
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersion> =
            object : Parcelable.Creator<AppVersion> {
                // Reads the three ints that VersionNumbers.writeToParcel wrote, so it must stay in
                // step with writeToParcel below.
                override fun createFromParcel(source: Parcel): AppVersion {
                    return AppVersion(
                        numbers = VersionNumbers.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<AppVersion?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Takes the first strict match, so "v1.2.3-rc4.5.6" yields 1, 2, 3. first() would throw if
         * there were no match, but parseOrNull checks for one before calling.
         */
        private fun parseNumbers(numberAnyFormat: String): VersionNumbers =
            VersionPatterns.strictPattern()
                .findAll(numberAnyFormat)
                .first()
                .groupValues
                .let {
                    VersionNumbers(
                        major = it[1].toInt(),
                        minor = it[2].toInt(),
                        patch = it[3].toInt(),
                    )
                }

        fun parseOrNull(numberAnyFormat: String?): AppVersion? {
            return try {
                // Fails with IllegalArgumentException when no dotted triple is present, as with
                // "1.2" or a null input turned into an empty string. A digit run too large for Int
                // throws NumberFormatException, which is also an IllegalArgumentException, so both
                // cases return null.
                require(numberAnyFormat.orEmpty().contains(VersionPatterns.lenientPattern()))
                AppVersion(numbers = parseNumbers(numberAnyFormat.orEmpty()))
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    val versionName: String = "${numbers.major}.${numbers.minor}.${numbers.patch}"

    override fun compareTo(other: AppVersion) = when {
        this.numbers == other.numbers -> 0
        this.isAtLeast(other) -> 1
        else -> -1
    }

    /**
     * Picks the larger of the two by major, then minor, then patch, and checks that it is this
     * one. For 1.10.0 against 1.9.5, major ties and minor wins 10 over 9, so the result is true.
     * Equal versions also give true.
     */
    fun isAtLeast(that: AppVersion): Boolean = this.numbers == listOf(this.numbers, that.numbers)
        .maxWith(
            compareBy(
                { it.major },
                { it.minor },
                { it.patch },
            )
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, src: Int) {
        numbers.writeToParcel(out, src)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersion) return false
        if (numbers != other.numbers) return false
        return true
    }

    override fun hashCode(): Int {
        return numbers.hashCode()
    }

    override fun toString(): String {
        val (major, minor, patch) = numbers
        return "AppVersion($major.$minor.$patch)"
    }
}
