package com.ralmefen.eip.data.bean.dao

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 缓存数据库
 */
@Entity(tableName = "a_cache")
@Keep
data class ApiCacheBean(
    @PrimaryKey
    @ColumnInfo(name = "k", typeAffinity = ColumnInfo.TEXT)
    var k: String = "",

    @ColumnInfo(name = "v", typeAffinity = ColumnInfo.TEXT)
    var v: String? = null,

    @ColumnInfo(name = "date", typeAffinity = ColumnInfo.INTEGER)
    var date: Long = 0,
)
