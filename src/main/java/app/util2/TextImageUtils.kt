/*
 * Picks a stable background colour for text avatars and prepares the text drawn on them. A key
 * built by either getTextImgKey overload is hashed to an index into a colour palette, with the
 * first default colour as fallback. toDBC trims the label and turns full-width characters into
 * their half-width forms.
 */
package app.util2

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import app.json.Md5Utils
import app.model.ShareholderResult
import app.util3.Logger2
import kotlin.jvm.JvmField

object TextImageUtils {

    val DEFAULT_EIP_GG_COLORS:Array<String>
        get() {
            return DEFAULT_COLORS
        }

    const val DEFAULT_COUNT = 4
    @JvmField
    val AVATAR_COLORS = arrayOf("#E5B673", "#67C4D6", "#7ECC7E", "#B486E3", "#A6CC70", "#E0A080", "#BECC7A", "#75D1B2", "#9A9AED", "#5BC9C9", "#80A2E8", "#CF7CCF", "#CFC17E", "#ED8C9C", "#77B8D9")
    private val DEFAULT_COLORS = AVATAR_COLORS

    private fun hashColorIndex(colors: Array<String>?, key: String?): Int {
        return try {
            if (colors.isNullOrEmpty() || key.isNullOrEmpty()) {
                -1
            } else {
                if (TextUtils.isEmpty(key)) {
                    0
                } else {
                    // The index is the sum of the MD5 string's character codes modulo the palette
                    // size: a sum of 2000 with the 15 default colours gives 2000 % 15 = 5.
                    val code = Md5Utils.getMd5(key)
                    var charNum = 0
                    val dds = code.toCharArray()
                    for (dd in dds) {
                        charNum += dd.code
                    }
                    //取模
                    charNum % colors.size
                }
            }
        } catch (e: Exception) {
            Logger2.e(e)
            -1
        }
    }

    private fun fallbackColor():Int{
        return try {
            Color.parseColor(DEFAULT_COLORS[0])
        }catch (e:Exception){
            // If even the default entry fails to parse, 0 is returned, which is a fully
            // transparent colour.
            0
        }
    }

    @ColorInt
    fun getBgColor(customColors: Array<String>?, key: String?): Int {
        try {
            if (customColors.isNullOrEmpty() || key.isNullOrEmpty()) {
                return fallbackColor()
            }
            val index = hashColorIndex(customColors, key)
            // A result of -1 from the hash, caused by empty input or an exception, falls back to
            // the first default colour. An unparsable palette entry does the same through the
            // catch.
            if (index >= 0) {
                return Color.parseColor(customColors[index])
            }
            return fallbackColor()
        }catch (e:Exception ){
            return fallbackColor()
        }
    }


    fun getTextImgKey(oc_code: String?, userName: String? = null): String {
        if (userName.isNullOrEmpty()) {
            return oc_code ?: ""
        }
        return "$oc_code$userName"
    }

    fun toDBC(input: String?, maxCount: Int): CharArray? {
        if (input.isNullOrEmpty()) {
            return null
        }
        var inputStr = if (TextUtils.isEmpty(input)) "企" else input
        inputStr = "\n".toRegex().replace(inputStr, "")
        // Newlines are removed before truncating, so maxCount counts the characters left after
        // that removal.
        if (inputStr.length > maxCount) {
            inputStr = inputStr.substring(0, maxCount)
        }
        val c = inputStr.toCharArray()
        for (i in c.indices) {
            if (c[i].code == 12288) //全角空格
            {
                c[i] = 32.toChar()
                continue
            }
            // Full-width forms 65281..65374 map to ASCII 33..126 by subtracting 65248: full-width
            // '!' (65281) becomes '!' (33).
            if (c[i].code > 65280 && c[i].code < 65375) {
                c[i] = (c[i].code - 65248).toChar()
            }
        }
        return c
    }

    fun getTextImgKey(key: String?, shareholder: ShareholderResult.Shareholder?): String {
        var key1 = key
        // A person shareholder appends sh_name to the given key. Otherwise the shareholder's
        // oc_code is used, then the key, then an empty string.
        if (shareholder != null && shareholder.isIs_person) {
            key1 = key1 + shareholder.sh_name
        } else {
            key1 = shareholder?.oc_code ?: (key1 ?: "")
        }
        return key1
    }
}
