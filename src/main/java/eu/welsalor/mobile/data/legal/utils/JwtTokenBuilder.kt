/*
 * Signs an HS256 JWT whose subject is the given string, keyed by the config's SDK key. buildToken
 * pads the key, sets the fixed header, and has jjwt write the claims through the Moshi map adapter
 * instead of its own serializer.
 */
package eu.welsalor.mobile.data.legal.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.data.legal.OneTrustConfig
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import javax.crypto.spec.SecretKeySpec

class JwtTokenBuilder(private val config: OneTrustConfig) {
    private val moshi = Moshi.Builder().build()
    /**
     * The adapter is typed as Map<String, Any> so it can write the claims map that jjwt hands over
     * as a JSON object.
     */
    private val claimsAdapter: JsonAdapter<Map<String, *>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        )
    )

    private fun serializeClaims(claims: Map<String, *>): ByteArray {
        val claimsJson = claimsAdapter.toJson(claims)
        return claimsJson.toByteArray()
    }

    fun buildToken(data: String): String {
        val algorithm = SignatureAlgorithm.HS256
        // HS256 reports a minimum of 256 bits, so a shorter key is extended to 32 bytes and a
        // longer key is left as it is.
        val sdkKeyBytesForAlgorithm = config.sdkKey.toPaddedKeyBytes(algorithm.minKeyLength)
        val key = SecretKeySpec(sdkKeyBytesForAlgorithm, algorithm.jcaName)

        return Jwts.builder()
            .setHeader(header)
            .setSubject(data)
            .serializeToJsonWith(this::serializeClaims)
            .signWith(key, algorithm)
            .compact()
    }
}
