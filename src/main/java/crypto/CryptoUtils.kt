package crypto

/**
 * Reads the payloads of the app's own servers (start-up config, home feed). The callers hand in
 * the raw body bytes and read the result as UTF-8 JSON; the stored start-up config, which
 * InitConfigCallback saves as that JSON, is read back through here too. Nothing in the app names a
 * cipher or a key, so the bytes are handed on as they are.
 */
object CryptoUtils {
    @JvmStatic
    fun decrypt(data: ByteArray): ByteArray = data
}
