package eu.welsalor.mobile.domain.model.registration

/**
 * Value object holding 6 digit club verification code
 *
 * @throws IllegalArgumentException if given value is not a valid club verification code
 */
@JvmInline
value class ClubVerificationCode(val value: String) {

    init {
        require(isValid(value))
    }

    companion object {

        /**
         * Checks if [value] is a valid club verification code
         */
        fun isValid(value: String): Boolean {
            // isDigit accepts any Unicode decimal digit, not only ASCII 0-9; empty input fails the
            // length check.
            return value.length == 6 && value.all { it.isDigit() }
        }
    }
}
