/*
 * Holds a string value under a key for app storage, with encryption on by default.
 */
package com.ralmefen.eip.data.bean

import androidx.annotation.Keep

/**
 *@Describe:app复杂数据存储bean
 */
@Keep
data class StorageBean(
    var key: String? = null,
    var data: String? = null,
    var encrypt: Boolean = true
){
    /**
     * Rebuilt on each read, so a null key yields "H5StorageKey_null".
     */
    val h5StorageKey: String
        get() = "H5StorageKey_" + key
}
