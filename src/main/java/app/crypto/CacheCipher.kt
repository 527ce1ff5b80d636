/*
 * Forwards each call to AesCipher while holding the AesCipher object's monitor, the same lock
 * ResponseCipher takes, so these cipher calls run one at a time.
 */
package app.crypto

/**
 * 请求体与本地缓存的加解密，算法见[AesCipher]
 */
object CacheCipher {

    /** 当前使用的秘钥（测试日志用） */
    val cacheTag: String?
        get() = AesCipher.currentKey

    fun encode(v: String?, isIndex: Boolean): String? = synchronized(AesCipher) { AesCipher.encode(v, isIndex) }

    fun encodeCache(v: String?): String? = synchronized(AesCipher) { AesCipher.encodeCache(v) }

    fun decodeCache(v: String?): ByteArray? = synchronized(AesCipher) { AesCipher.decodeCache(v) }
}
