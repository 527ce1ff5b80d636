/*
 * Each MapType code is turned into its decimal string form, and incoming type strings are compared
 * against those strings to decide a map's display title, whether it counts as a personal map, and
 * whether it may be shared. Every is-check compares against a string worked out again from the
 * enum on each call, so the string for GQJG is "10" and the one for QYTP is "1". getTitle,
 * isPersonMap and canShareMap are built only from these checks. Codes that are not in MapType fall
 * to each method's default branch.
 */
package com.ralmefen.eip.app.util

import android.text.TextUtils

object QzMap {
    /**
     * These getters are computed, not stored: each read formats the enum value again, so qytp
     * reads as "1" and zzsyr as "13".
     */
    val qytp: String
        get() = MapType.QYTP.value.toString()
    val tzzp: String
        get() = MapType.TZZP.value.toString()
    val qygx: String
        get() = MapType.QYGX.value.toString()
    val gqjgOld: String
        get() = MapType.GQJG_OLD.value.toString()
    val gqjg: String
        get() = MapType.GQJG.value.toString()
    val sjkzq: String
        get() = MapType.SJKZQ.value.toString()
    val gqct: String
        get() = MapType.GQCT.value.toString()
    val yskzr: String
        get() = MapType.YSKZR.value.toString()
    val zzsyr: String
        get() = MapType.ZZSYR.value.toString()

    val bossGxtu: String
        get() = MapType.BOSS_GXTP.value.toString()
    val bossGqct: String
        get() = MapType.BOSS_GQCT.value.toString()
    val bossOther: String
        get() = MapType.BOSS_OTHER.value.toString()
    //默认返回QYTP
    val defaultEipMap: String get() = qytp

    /**
     * TextUtils.equals handles null on either side, and these strings are never null, so a null
     * type gives false. The match is exact, so "01" or " 1" does not match qytp.
     */
    fun isQytp(type: String?): Boolean = TextUtils.equals(qytp, type)
    fun isTzzp(type: String?): Boolean = TextUtils.equals(tzzp, type)
    fun isQygx(type: String?): Boolean = TextUtils.equals(qygx, type)
    fun isGqjgOld(type: String?): Boolean = TextUtils.equals(gqjgOld, type)
    fun isGqjg(type: String?): Boolean = TextUtils.equals(gqjg, type)
    fun isSjkzq(type: String?): Boolean = TextUtils.equals(sjkzq, type)
    fun isGqct(type: String?): Boolean = TextUtils.equals(gqct, type)
    fun isYskzr(type: String?): Boolean = TextUtils.equals(yskzr, type)
    fun isZzsyr(type: String?): Boolean = TextUtils.equals(zzsyr, type)

    fun isBossGxtu(type: String?): Boolean {
        return TextUtils.equals(bossGxtu, type)
    }

    fun isBossGqct(type: String?): Boolean {
        return TextUtils.equals(bossGqct, type)
    }

    fun isBossOther(type: String?): Boolean {
        return TextUtils.equals(bossOther, type)
    }

    //如果是以下几种图谱，则均为个人图谱
    fun isPersonMap(type: String?): Boolean {
        return isBossGxtu(type) || isBossGqct(type) || isBossOther(type)
    }

    /**
     * The first matching branch wins, but the codes are distinct, so the order does not change the
     * result. Both "4" and "10" get the same title, while "14" to "16", null and unknown codes
     * such as "7" all get the generic fallback title.
     */
    fun getTitle(type: String?): String {
        return when {
            isQytp(type) -> "企业图谱"
            isTzzp(type) -> "投资族谱"
            isQygx(type) -> "企业关系"
            isGqjgOld(type) || isGqjg(type) -> "股权结构"
            isYskzr(type) -> "疑似控制人"
            isSjkzq(type) -> "实际控制权"
            isGqct(type) -> "股权穿透"
            isZzsyr(type) -> "最终受益人"
            else -> "图谱详情"
        }
    }

    /**
     * Returns true only for the nine non-BOSS codes. The three BOSS codes, null and any unlisted
     * string all give false, so, for example, "6" cannot be shared.
     */
    fun canShareMap(type: String?): Boolean {
        return when {
            isQytp(type)
                    || isTzzp(type)
                    || isQygx(type)
                    || isGqjgOld(type)
                    || isGqjg(type)
                    || isYskzr(type)
                    || isSjkzq(type)
                    || isGqct(type)
                    || isZzsyr(type) -> true
            //个人图谱不可分享
            isBossGxtu(type) || isBossGqct(type) -> false
            isBossOther(type) -> false
            else -> false
        }
    }


    /**
     * The values are not contiguous: 6 to 9 have no entry, so strings for those numbers match no
     * check.
     */
    enum class MapType(var value: Int) {
        QYTP(1),
        TZZP(2),
        QYGX(3),
        GQJG_OLD(4),
        YSKZR(5),
        GQJG(10),
        SJKZQ(11),
        GQCT(12),
        ZZSYR(13),
        BOSS_GXTP(14),
        BOSS_GQCT(15),
        BOSS_OTHER(16),

    }
}
