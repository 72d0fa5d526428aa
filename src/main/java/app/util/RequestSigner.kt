/*
 * Builds a request signature: the current epoch milliseconds paired with the lowercase SHA-1 hex
 * of that number followed by a secret that is decoded once and cached.
 */
package app.util

import java.security.MessageDigest
import java.util.Date

/**
 * SHA-1 digest of this string's UTF-8 bytes, as lowercase hex.
 */
private fun String.sha1Hex(): String {
    val md = MessageDigest.getInstance("SHA-1")
    val bytes = md.digest(this.toByteArray())
    return bytes.toHex()
}

private fun ByteArray.toHex(): String = buildString {
    this@toHex.forEach { b ->
        val v = b.toInt() and 0xFF
        append(nibbleChar(v ushr 4))
        append(nibbleChar(v and 0x0F))
    }
}

/**
 * Maps 0 to 9 to digits and 10 to 15 to 'a' to 'f', so 11 gives 'b'.
 */
private fun nibbleChar(n: Int): Char = if (n < 10) ('0' + n) else ('a' + (n - 10))

/**
 * Decodes a comma-separated decimal byte string into the secret string.
 */
private var cachedSecret: String? = null
private fun getSecret(): String {
    cachedSecret?.let { return it }
    val encrypted =
        "111, 71, 95, 69, 113, 63, 121, 118, 97, 115, 106, 53, 85, 53, 34, 85, 30, 47, 71, 90, 46, 50, 51, 63, 115, 78"
    
    // Each entry is parsed as a byte and shifted: values below '2' gain one, then values still
    // below 'Z' gain two, so a low value can be shifted twice.
    val bytes = encrypted.split(", ").map { 
        var x = it.toByte() 
        if (x < '2'.toByte()) x = (x + 1).toByte() 
        if (x < 'Z'.toByte()) x = (x + 2).toByte() 
        x
    }.toByteArray()
    
    val secret = String(bytes)
    cachedSecret = secret
    return secret
}

/**
 * Returns the current time with the SHA-1 hex of that time followed by the secret.
 * @return Pair(unixTimeMs, shaHex)
 */
fun signedTimestamp(): Pair<Long, String> {
    val ts = Date().time
    // The decimal millisecond text and the secret are joined with no separator, so the receiver
    // must rebuild exactly this string to check the hash.
    val sha = "$ts${getSecret()}".sha1Hex()
    return ts to sha
}
