package com.iap

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Security {

    /* ----------------------------------------------------
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     */
    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedKey = Base64.decode(encodedPublicKey, 0)
            // generate a public key from decoded byte array
            return KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            // A malformed key reaches the caller of verifyPurchase as IOException, while a bad
            // signature only yields false.
            throw IOException("Invalid key specification: $e")
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray
        try {
            // Flag 0 is Base64.DEFAULT; a signature that cannot be decoded counts as not verified.
            signatureBytes = Base64.decode(signature, 0)
        } catch (e: IllegalArgumentException) {
            return false
        }

        try {
            val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
            signatureAlgorithm.initVerify(publicKey)
            // toByteArray() encodes as UTF-8, so these bytes must match what the signer signed.
            signatureAlgorithm.update(signedData.toByteArray())
            if (!signatureAlgorithm.verify(signatureBytes)) {
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {

        } catch (e: SignatureException) {

        }
        // Reached after an InvalidKeyException or SignatureException; only a missing algorithm is
        // rethrown.
        return false
    }

    /**
     * Verifies that the data was signed with the given signature.
     *
     * @param base64PublicKey the base64-encoded public key to use for verifying.
     * @param signedData      the signed JSON string (signed, not encrypted)
     * @param signature       the signature for the data, signed with the private key
     */
    @Throws(IOException::class)
    fun verifyPurchase(
        base64PublicKey: String,
        signedData: String,
        signature: String
    ): Boolean {
        // An empty key, data or signature returns false before any decoding, so blank input never
        // reaches key parsing or throws.
        if (signedData.isEmpty() || base64PublicKey.isEmpty() || signature.isEmpty()) return false
        val key = generatePublicKey(base64PublicKey)
        return verify(key, signedData, signature)
    }


}
