/*
 * Converts key/value pairs into an Android Bundle and attaches it to an ARouter Postcard. It
 * returns the same Postcard so calls can be chained. Each value's runtime type picks the matching
 * typed put method.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun com.alibaba.android.arouter.facade.Postcard.putBundle(vararg params: Pair<String, Any?>): com.alibaba.android.arouter.facade.Postcard {
    val bundle = Bundle()
    // With no pairs the postcard is returned unchanged, so with is never called on an empty
    // bundle.
    if (params.isEmpty()) return this

    params.forEach { pair ->
        val key = pair.first
        // Branch order settles overlaps: a String stops at the String case before CharSequence,
        // and a class that is both Parcelable and Serializable is stored as Parcelable. Null
        // values and unlisted types reach else and are not stored.
        when (val value = pair.second) {
            is Int -> bundle.putInt(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Short -> bundle.putShort(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is String -> bundle.putString(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Array<*> -> when {
                // An Array<String> is stored as a string ArrayList, not a string array. Object
                // arrays of other element types match no inner branch, so they are skipped and
                // never reach the Serializable case.
                value.javaClass.componentType == String::class.java -> bundle.putStringArrayList(key, ArrayList(value.filterIsInstance<String>()))
                Parcelable::class.java.isAssignableFrom(value.javaClass.componentType!!) -> bundle.putParcelableArrayList(
                    key,
                    ArrayList(value.filterIsInstance<Parcelable>())
                )
                CharSequence::class.java.isAssignableFrom(value.javaClass.componentType!!) -> bundle.putCharSequenceArrayList(
                    key,
                    ArrayList(value.filterIsInstance<CharSequence>())
                )
            }
            is Serializable -> bundle.putSerializable(key, value)
            else -> {}
        }
    }
    this.with(bundle)
    return this
}
