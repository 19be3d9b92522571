/*
 * Checks that PrivateKeyDecryptor opens a Base64 payload encrypted with the matching public key.
 * The test generates an EC key pair on the curve that CryptoConstants names. It then encrypts a
 * JSON notification with the transformation from CryptoConstants, doing both through the Bouncy
 * Castle provider. Finally it compares the decrypted text with the original.
 */
package com.ixlera.sdk

import android.util.Base64
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivateKeyDecryptorTest {

    /**
     * A push payload encrypted (ECIES) to the device's public push key is opened with the private
     * key the SDK keeps.
     */
    @Test
    fun payloadEncryptedToTheDeviceKeyIsDecrypted() {
        val generator = KeyPairGenerator.getInstance(CryptoConstants.ecAlgorithm(), BouncyCastleProvider())
        generator.initialize(ECGenParameterSpec(CryptoConstants.ecCurveName()))
        val keys = generator.generateKeyPair()
        val content = """{"notification":{"title":"Sale","body":"Today only"}}"""
        val cipher = Cipher.getInstance(CryptoConstants.rsaTransformation(), BouncyCastleProvider())
        cipher.init(Cipher.ENCRYPT_MODE, keys.public)
        // Base64.DEFAULT wraps lines, so the decryptor receives the wrapped form and not a
        // single-line string.
        val payload = Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.DEFAULT)

        assertEquals(content, PrivateKeyDecryptor(keys.private).decrypt(payload))
    }
}
