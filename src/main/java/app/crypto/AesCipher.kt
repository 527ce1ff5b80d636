/*
 * Encrypts and decrypts data with a symmetric cipher whose transformation string comes from an app
 * resource. encode and encodeCache turn a UTF-8 string into Base64 ciphertext, decodeCache turns
 * such Base64 back into raw plaintext bytes, and decode works on raw key and ciphertext bytes.
 * Keys come from selectKey, which picks either DEFAULT_KEY or the stored currentKey. Two lazily
 * created Cipher instances and one IV are shared by all callers. Each method calls init and then
 * doFinal on a shared instance, because every call replaces the mode and key set by the call
 * before it. Every failure is logged through Logger2 and returns null.
 */
package app.crypto

import android.text.TextUtils
import android.util.Base64

import com.ralmefen.eip.R

import app.util2.ApiUrls
import app.util2.string

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import app.util3.getSpDecrypt
import app.util3.Logger2

object AesCipher {
    /**
     * Both ciphers use this transformation, so changing the resource changes how all four methods
     * read and write data, including data already stored.
     */
    private val transformation: String = R.string.aescip.string
    /**
     * These backing fields stay null until their getters first run.
     */
    private var _encryptCipher: Cipher? = null
    private var _decryptCipher: Cipher? = null
    private var _ivSpec: IvParameterSpec? = null

    @JvmField
    var currentKey: String? = ApiUrls.KEY_QZ_CURR_KEY.getSpDecrypt(null)
    /**
     * The literal is reversed at runtime. Its UTF-8 byte length must be a valid AES key length, or
     * init fails and the methods return null.
     */
    var DEFAULT_KEY: String = StringBuffer("REPLACE_WITH_32_CHAR_DEFAULT_KEY").reverse().toString()

    private val decryptCipher: Cipher?
        get() {
            if (null == _decryptCipher) {
                // The instance is created under the class lock on first access and then reused.
                synchronized(AesCipher::class.java) { _decryptCipher = Cipher.getInstance(transformation) }
            }
            return _decryptCipher


        }
    private val encryptCipher: Cipher?
        get() {
            if (null == _encryptCipher) {
                synchronized(AesCipher::class.java) {
                    // The second check inside the lock makes two threads that both passed the
                    // outer check create only one instance.
                    if (null == _encryptCipher) {
                        _encryptCipher = Cipher.getInstance(transformation)
                    }
                }
            }
            return _encryptCipher
        }

    /**
     * TextUtils.isEmpty treats null as empty, so the result is never null. Examples:
     * selectKey(true) gives DEFAULT_KEY; selectKey(false) with currentKey "" gives DEFAULT_KEY;
     * selectKey(false) with currentKey set gives currentKey.
     */
    private fun selectKey(isIndex: Boolean): String? {
        return if (isIndex || TextUtils.isEmpty(currentKey)) DEFAULT_KEY else currentKey
    }

    private val ivSpec: IvParameterSpec?
        get() {
            // One 16-byte IV is built once and used for every encryption and decryption, so data
            // written here can only be read back with this same IV.
            if (null == _ivSpec) {
                synchronized(AesCipher::class.java) { _ivSpec = IvParameterSpec(byteArrayOf(
                    0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0
                )) }
            }
            return _ivSpec


        }

    /**
     * 采用AES加密解密
     */
    @JvmStatic
    fun decode(bk: ByteArray?, bv: ByteArray?): ByteArray? {
        // An empty key returns null before any cipher work. A null key fails in SecretKeySpec, and
        // the catch blocks below turn that into null.
        if (bk != null && bk.isEmpty()) return null
        try {
            if (bv != null && bv.isEmpty()) {
                return null
            }

            // The caller's bytes are the AES key as given, with no UTF-8 or Base64 conversion as
            // in the other methods.
            val securkey = SecretKeySpec(bk, "AES")//生成加密解密需要的Key

            // This takes the encryptCipher instance and puts it in decrypt mode. encode re-inits
            // it on every call, so that mode does not carry over.
            val cipher = encryptCipher//生成Cipher对象
            cipher?.init(Cipher.DECRYPT_MODE, securkey, ivSpec)

            // If the instance is null, the !! throws, and the generic catch turns that into null.
            return _encryptCipher!!.doFinal(bv)
        }
        catch (e: InvalidAlgorithmParameterException) {
            Logger2.e(e.toString())
        }
        catch (e: InvalidKeyException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchAlgorithmException) {
            Logger2.e(e.toString())
        }
        catch (e: BadPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalBlockSizeException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalStateException) {
            Logger2.e(e.toString())
        }
        catch (e: Exception) {
            Logger2.e(e.toString())
        }

        // All failures end here, so a null result does not tell bad input apart from a crypto
        // error.
        return null
    }

    /*
     * 采用AES加密解密
     */
    fun decodeCache(v: String?): ByteArray? {
        // Reverses encodeCache: it decodes the Base64, then decrypts with DEFAULT_KEY. It returns
        // bytes, so the caller must decode them as UTF-8 itself.
        try {
            if (v == null || v.isEmpty()) return null
            // selectKey(true) always gives DEFAULT_KEY, so cached data can still be read after
            // currentKey changes.
            val key: String = selectKey(true) ?: return null

            // The key string's UTF-8 bytes are the AES key; a 32-character ASCII key gives a
            // 32-byte key.
            val keyBS = key.toByteArray(charset("UTF-8"))
            val securkey = SecretKeySpec(keyBS, "AES")//生成加密解密需要的Key

            val cipher = decryptCipher//生成Cipher对象
            cipher?.init(Cipher.DECRYPT_MODE, securkey, ivSpec)

            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // blocks below turn that into null.
            return _decryptCipher?.doFinal(Base64.decode(v, Base64.DEFAULT))

        }
        catch (e: UnsupportedEncodingException) {
            Logger2.e(e.toString())
        }
        catch (e: InvalidAlgorithmParameterException) {
            Logger2.e(e.toString())
        }
        catch (e: InvalidKeyException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchAlgorithmException) {
            Logger2.e(e.toString())
        }
        catch (e: BadPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalBlockSizeException) {
            Logger2.e(e.toString())
        }
        catch (e: NullPointerException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalStateException) {
            Logger2.e(e.toString())
        }
        catch (e: Exception) {
            Logger2.e(e.toString())
        }

        return null
    }

    /**
     * 采用AES加密
     *
     * @param v String 待加密的字符串str
     * @return [String]
     */
    fun encode(v: String?, isIndex: Boolean): String? {
        // With isIndex false and currentKey set, the text is encrypted with currentKey, so
        // decodeCache, which always uses DEFAULT_KEY, cannot read it.
        try {
            if (v == null || v.isEmpty()) {
                return null
            }

            val key = selectKey(isIndex) ?: return null

            val keyBS = key.toByteArray(charset("UTF-8"))
            val securkey = SecretKeySpec(keyBS, "AES")//生成加密解密需要的Key

            val cipher = encryptCipher//生成Cipher对象
            cipher?.init(Cipher.ENCRYPT_MODE, securkey, ivSpec)

            val bytes = _encryptCipher?.doFinal(v.toByteArray(charset("UTF-8")))

            // Base64.DEFAULT wraps lines and adds a trailing newline. If the ciphertext bytes are
            // null, the throw is caught and null is returned.
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }
        catch (e: UnsupportedEncodingException) {
            Logger2.e(e.toString())

        }
        catch (e: InvalidAlgorithmParameterException) {
            Logger2.e(e.toString())
        }
        catch (e: InvalidKeyException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchAlgorithmException) {
            Logger2.e(e.toString())
        }
        catch (e: BadPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalBlockSizeException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalStateException) {
            Logger2.e(e.toString())
        }
        catch (e: Exception) {
            Logger2.e(e.toString())
        }

        return null
    }

    /**
     * This is the counterpart of decodeCache: same DEFAULT_KEY, same decryptCipher instance, here
     * set to encrypt mode.
     */
    fun encodeCache(v: String?): String? {
        try {
            if (v == null || v.isEmpty()) return null
            val key: String = selectKey(true) ?: return null

            val keyBS = key.toByteArray(charset("UTF-8"))
            val securkey = SecretKeySpec(keyBS, "AES")//生成加密解密需要的Key

            val cipher = decryptCipher//生成Cipher对象
            cipher?.init(Cipher.ENCRYPT_MODE, securkey, ivSpec)

            // The plaintext is encoded as UTF-8 before encryption, which matches the UTF-8
            // decoding callers apply to decodeCache results.
            val bytes = _decryptCipher?.doFinal(v.toByteArray(charset("UTF-8")))

            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }
        catch (e: UnsupportedEncodingException) {
            Logger2.e(e.toString())
        }
        catch (e: InvalidAlgorithmParameterException) {
            Logger2.e(e.toString())
        }
        catch (e: InvalidKeyException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: NoSuchAlgorithmException) {
            Logger2.e(e.toString())
        }
        catch (e: BadPaddingException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalBlockSizeException) {
            Logger2.e(e.toString())
        }
        catch (e: IllegalStateException) {
            Logger2.e(e.toString())
        }
        catch (e: Exception) {
            Logger2.e(e.toString())
        }

        // Every failure is logged by one of the catch blocks above and then returns null here.
        return null
    }
}
