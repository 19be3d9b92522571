/*
 * Keeps preferences in the app's default SharedPreferences, with each key replaced by a Base64
 * SHA-256 hash and each value by Base64 AES/GCM ciphertext. The constructor derives the AES key
 * and the GCM associated data once, from Build fields and the package name, through the shared
 * KeyDerivation instance. Getters hash the key, decrypt the stored string or string set and parse
 * it. EncryptedEditor hashes and encrypts in the same way and queues writes on one underlying
 * editor until commit or apply.
 */
package eu.welsalor.mobile.data.securestorage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Base64
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * EncryptedSharedPreferences implement interface of [SharedPreferences] on top of the default
 * [SharedPreferences] of the application.
 *
 * - Keys are stored as Base64 encoded SHA-256 hashes.
 * - Values are converted to strings, encrypted with AES/GCM and stored as Base64 content.
 * - The secret key and the associated data are derived from device information and the package name.
 *
 *
 * **Write Object**
 *
 * ```
 * encryptedSharedPreferences.edit().putString(key, value);
 * ```
 *
 *
 * **Read Object**
 *
 * ```
 * encryptedSharedPreferences.getString(key, defaultValue);
 * ```
 *
 */
@SuppressLint("CommitPrefEdits")
class EncryptedSharedPreferences(
    private val context: Context
) : SharedPreferences {
    /**
     * Declared before the init block because Kotlin runs initializers in declaration order and
     * init reads it; if it were moved below, it would still be null there.
     */
    private val charset: Charset = StandardCharsets.UTF_8
    /**
     * Each encrypt call draws a fresh 12-byte IV from it, so writing the same value twice stores
     * different ciphertext.
     */
    private val secureRandom: SecureRandom = SecureRandom()

    /**
     * Assigned only in init; a SHA-256 digest is 32 bytes, so this is a 256-bit AES key.
     */
    private var secretKey: SecretKey
    /**
     * Fed to every cipher as GCM associated data, so a value decrypts only when these bytes match
     * the ones used to encrypt it.
     */
    private var associatedData: ByteArray? = null

    /**
     * When null or empty, hashKey hashes the bare key; any other value changes every key's hash,
     * so earlier entries would no longer be found.
     */
    private var keySuffix: String? = null

    private val preferences: SharedPreferences =
        createDefaultPreferences()

    init {
        this.associatedData = kd.digest("${kd.deviceFingerprint()}." + context.packageName)
        // SHA-256 of the package name, a dot and the associated-data bytes read as UTF-8 text; if
        // the fingerprint changes, so does the key, and stored values then decrypt to null.
        this.secretKey = SecretKeySpec(
            kd.digest("${context.packageName}." + String(associatedData!!, charset)),
            ENCRYPTION_ALG
        )
    }

    private fun createDefaultPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun contains(
        key: String
    ): Boolean {
        // Checks the hashed key, so an entry counts as present even if its value can't be
        // decrypted.
        return preferences.contains(hashKey(key))
    }

    override fun edit(): EncryptedSharedPreferences.EncryptedEditor {
        return EncryptedEditor()
    }

    override fun getAll(): MutableMap<String, *> {
        // Keys in the result stay as the stored hashes, not the names callers used, since SHA-256
        // can't be reversed.
        val encryptedMap = preferences.all
        val decryptedMap: MutableMap<String, Any?> = HashMap(encryptedMap.size)

        // A string set is decrypted item by item and any other value from its string form, so
        // numbers come back as text such as "42"; values not encrypted by this class with this key
        // come back as null or as sets holding null.
        for ((key, cipherText) in encryptedMap) {
            if (cipherText != null) {
                try {
                    // try to get set
                    val decryptedSet = this.decryptStringSet(cipherText)
                    if (decryptedSet != null) {
                        decryptedMap[key] = decryptedSet
                    } else {
                        // try to get other types
                        val plainText = decrypt(cipherText.toString())
                        decryptedMap[key] = plainText
                    }
                } catch (e: Exception) {
                    // something wrong happened, just leave as raw string
                    decryptedMap[key] = cipherText.toString()
                }
            }
        }
        return decryptedMap
    }

    override fun getBoolean(
        key: String,
        defValue: Boolean
    ): Boolean {
        val hashedKey = hashKey(key)
        val encryptedStr = preferences.getString(hashedKey, null)
        if (encryptedStr == null) {
            return defValue
        }
        return try {
            // toBoolean is true only for "true" in any letter case; other decrypted text such as
            // "1" gives false, and undecryptable content gives defValue.
            decrypt(encryptedStr)?.toBoolean() ?: defValue
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }
    }

    override fun getFloat(
        key: String,
        defValue: Float
    ): Float {
        val hashedKey = hashKey(key)
        val encryptedStr = preferences.getString(hashedKey, null)
        if (encryptedStr == null) {
            return defValue
        }
        return try {
            decrypt(encryptedStr)?.toFloat() ?: defValue
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }
    }

    override fun getInt(
        key: String,
        defValue: Int
    ): Int {
        val hashedKey = hashKey(key)
        val encryptedStr = preferences.getString(hashedKey, null)
        if (encryptedStr == null) {
            return defValue
        }
        return try {
            decrypt(encryptedStr)?.toInt() ?: defValue
        } catch (e: NumberFormatException) {
            // A parse failure surfaces as ClassCastException, as SharedPreferences getters do for
            // a wrong type; e.g. "12.5" written by putFloat fails in toInt().
            throw ClassCastException(e.message)
        }
    }

    override fun getLong(
        key: String,
        defValue: Long
    ): Long {
        val hashedKey = hashKey(key)
        val encryptedStr = preferences.getString(hashedKey, null)
        if (encryptedStr == null) {
            return defValue
        }
        return try {
            decrypt(encryptedStr)?.toLong() ?: defValue
        } catch (e: NumberFormatException) {
            throw ClassCastException(e.message)
        }
    }

    override fun getString(
        key: String,
        defValue: String?
    ): String? {
        // A missing key and a value that fails to decrypt both return defValue, so callers can't
        // tell them apart.
        val encryptedStr = preferences.getString(hashKey(key), null) ?: return defValue
        return decrypt(encryptedStr) ?: defValue
    }

    override fun getStringSet(
        key: String,
        defValues: MutableSet<String>?
    ): MutableSet<String>? {
        val encryptedSet: MutableSet<String?> = preferences.getStringSet(hashKey(key), null) ?: return defValues
        val decryptedSet: MutableSet<String> = HashSet(encryptedSet.size)
        for (encryptedItem in encryptedSet) {
            // Undecryptable items are dropped, so the result can be smaller than the stored set,
            // or empty; it is a new HashSet, not backed by storage.
            val decryptedItem = decrypt(encryptedItem!!) ?: continue
            decryptedSet.add(decryptedItem)
        }
        return decryptedSet
    }

    /**
     * EncryptedEditor implements the modifier of [EncryptedSharedPreferences].
     *
     */
    inner class EncryptedEditor : SharedPreferences.Editor {
        /**
         * Shared by every put and remove on this editor; nothing is written until commit or apply.
         */
        private val delegate: SharedPreferences.Editor = preferences.edit()

        override fun putBoolean(
            key: String,
            value: Boolean
        ): SharedPreferences.Editor {
            delegate.putString(hashKey(key), encrypt(value.toString()))
            return this
        }

        override fun putFloat(
            key: String,
            value: Float
        ): SharedPreferences.Editor {
            delegate.putString(hashKey(key), encrypt(value.toString()))
            return this
        }

        override fun putInt(
            key: String,
            value: Int
        ): SharedPreferences.Editor {
            delegate.putString(hashKey(key), encrypt(value.toString()))
            return this
        }

        override fun putLong(
            key: String,
            value: Long
        ): SharedPreferences.Editor {
            delegate.putString(hashKey(key), encrypt(value.toString()))
            return this
        }

        override fun putString(
            key: String,
            value: String?
        ): SharedPreferences.Editor {
            // encrypt returns null for a null value or any cipher failure, and that null is what
            // the delegate receives.
            delegate.putString(hashKey(key), encrypt(value))
            return this
        }

        override fun putStringSet(
            key: String,
            values: MutableSet<String>?
        ): SharedPreferences.Editor {
            val encryptedSet: MutableSet<String?> = HashSet(values!!.size)

            for (plainText in values) {
                // Each item gets its own IV; items whose encryption fails become null, and several
                // such failures collapse into one null entry.
                val cipherText = encrypt(plainText)
                encryptedSet.add(cipherText)
            }
            delegate.putStringSet(hashKey(key), encryptedSet)
            return this
        }

        override fun remove(
            key: String
        ): SharedPreferences.Editor {
            delegate.remove(hashKey(key))
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            // Clears the whole default preferences file, including entries not written through
            // this class.
            delegate.clear()
            return this
        }

        override fun commit(): Boolean {
            return delegate.commit()
        }

        override fun apply() {
            delegate.apply()
        }
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // The listener receives the hashed keys, not the names passed to the editor.
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Expects Base64 of IV, ciphertext and tag as encrypt writes them; bad Base64, input under 12
     * bytes or a tag mismatch all return null instead of throwing.
     */
    private fun decrypt(content: String): String? {
        try {
            val decryptedContent: String
            val contentBytes = Base64.decode(content, BASE64_MODE)
            val cipher = Cipher.getInstance(ENCRYPTION_TRANSFORMATION)
            val gcmSpec = GCMParameterSpec(
                ENCRYPTION_TAG_SIZE, contentBytes, 0,
                ENCRYPTION_IV_SIZE
            )
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
            // Associated data must be given before doFinal and must equal what was used at
            // encryption.
            if (associatedData != null) {
                cipher.updateAAD(associatedData)
            }
            // Everything after the IV is ciphertext followed by the 16-byte tag, which doFinal
            // checks before returning plaintext.
            decryptedContent = String(
                cipher.doFinal(
                    contentBytes, ENCRYPTION_IV_SIZE,
                    contentBytes.size - ENCRYPTION_IV_SIZE
                )
            )
            return decryptedContent
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Output is a random 12-byte IV, the ciphertext and a 16-byte tag; e.g. "true" (4 bytes) gives
     * 12 + 4 + 16 = 32 bytes, or 43 Base64 characters. Any exception returns null.
     */
    private fun encrypt(content: String?): String? {
        try {
            var encryptedContent = ByteArray(ENCRYPTION_IV_SIZE) // 12 bytes
            this.secureRandom.nextBytes(encryptedContent)

            // init cipher
            val cipher = Cipher.getInstance(ENCRYPTION_TRANSFORMATION)
            val gcmSpec = GCMParameterSpec(
                ENCRYPTION_TAG_SIZE,
                encryptedContent
            )
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec)
            if (associatedData != null) {
                cipher.updateAAD(associatedData)
            }

            // encrypt content -> byte[]
            val contentBytes = cipher.doFinal(
                content!!.toByteArray(charset)
            )

            // byte[] (iv || content) 12 bytes + bytes.length bytes
            val buffer = ByteBuffer.allocate(encryptedContent.size + contentBytes.size)
            buffer.put(encryptedContent)
            buffer.put(contentBytes)
            // so the size of bytes is definitely 12 + bytes.length
            encryptedContent = buffer.array()

            return Base64.encodeToString(encryptedContent, BASE64_MODE)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Decrypts every item of a stored string set; returns null when the value is not a set of strings.
     */
    private fun decryptStringSet(cipherText: Any?): Set<String?>? {
        // Returns null unless the value is a set whose items are all strings; getAll takes null as
        // the signal to decrypt a single string.
        if (cipherText == null) {
            return null
        }

        if (cipherText !is Set<*>) {
            return null
        }
        val encryptedSet = cipherText
        val decryptedSet: MutableSet<String?> = HashSet()
        for (encryptedItem in encryptedSet) {
            if (encryptedItem !is String) {
                return null
            }
            decryptedSet.add(
                decrypt(
                    encryptedItem
                )
            )
        }
        return decryptedSet
    }

    //-- ======================== --//
    //-- Utilities                 --//
    //-- ======================== --//

    fun hashKey(key: String): String {
        var hashKey: String
        hashKey = if (!TextUtils.isEmpty(keySuffix)) {
            key + "_" + keySuffix
        } else {
            key
        }
        // 32 digest bytes encode to 43 URL-safe characters, so every stored key has the same
        // length.
        hashKey = Base64.encodeToString(kd.digest(hashKey), BASE64_MODE)
        return hashKey
    }

    private class KeyDerivation {
        // derives key material from SHA-256 digests of device specific information

        fun digest(src: String?): ByteArray? {
            return sha256(src)
        }

        private fun sha256(src: String?): ByteArray? {
            var result: ByteArray? = null
            try {
                val md = MessageDigest.getInstance("SHA-256")
                md.reset()
                result = md.digest(src!!.toByteArray(StandardCharsets.UTF_8))
            } catch (e: Exception) {
            }
            return result
        }

        fun deviceFingerprint(): String {
            // The result depends only on these Build values and the serial; if any of them reads
            // differently later, the derived key differs and earlier values no longer decrypt.
            val devIdShort = ("35"
                + Build.BOARD
                + Build.BRAND
                + Build.CPU_ABI
                + Build.DEVICE
                + Build.MANUFACTURER
                + Build.MODEL
                + Build.PRODUCT
                + Build.HARDWARE)

            var serial = "serial"
            try {
                // Read by reflection; if the lookup or the read throws, the literal "serial" is
                // kept.
                serial = Build::class.java.getField("SERIAL")[null].toString()
            } catch (ignored: Exception) {
                // keep the default serial string when the field can't be read
            }

            // Only the two strings' 32-bit hash codes reach the digest, as the UUID's high and low
            // halves, sign-extended to Long.
            val deviceUuid = UUID(devIdShort.hashCode().toLong(), serial.hashCode().toLong())
            return Base64.encodeToString(sha256(deviceUuid.toString()), BASE64_MODE)
        }
    }

    companion object {
        // encryption configs
        private const val ENCRYPT_ASSOCIATED_DATA_SIZE = 16 // 16 bytes
        private const val ENCRYPTION_IV_SIZE = 12 // 12 bytes
        private const val ENCRYPTION_ALG = "AES"
        private const val ENCRYPTION_MODE = "GCM"
        private const val ENCRYPTION_PADDING = "NoPadding"
        private const val ENCRYPTION_TRANSFORMATION =
            ENCRYPTION_ALG + "/" + ENCRYPTION_MODE + "/" + ENCRYPTION_PADDING

        /**
         * URL-safe alphabet, no '=' padding and no line breaks; encoding and decoding must use the
         * same flags.
         */
        private const val BASE64_MODE = (Base64.NO_PADDING
            or Base64.NO_WRAP or Base64.URL_SAFE)

        /**
         * 16 * 8 = 128, the GCM tag length in bits; this is the constant's only use.
         */
        private const val ENCRYPTION_TAG_SIZE = ENCRYPT_ASSOCIATED_DATA_SIZE * Byte.SIZE_BITS

        private val kd: KeyDerivation = KeyDerivation()
    }
}
