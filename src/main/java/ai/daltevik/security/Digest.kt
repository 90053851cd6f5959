/*
 * Hashes the UTF-8 bytes of text with MD5 into lowercase hex.
 */
package ai.daltevik.security

import java.security.MessageDigest

object Digest {
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
