package eu.welsalor.mobile.data.legal.utils

internal val header = mapOf(
    "alg" to "HS256",
    "typ" to "JWT",
)

// Pads the key with zero bytes up to the algorithm's minimum key length.
internal fun String.toPaddedKeyBytes(minKeyLength: Int): ByteArray {
    // For example, a 256-bit minimum gives 32 bytes, and a 20-byte key gets 12 zero bytes; longer
    // keys stay as they are.
    val length = minKeyLength / 8
    val bytes = toByteArray()
    return bytes + ByteArray((length - bytes.size).coerceAtLeast(0))
}
