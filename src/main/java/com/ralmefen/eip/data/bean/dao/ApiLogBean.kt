package com.ralmefen.eip.data.bean.dao

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 网络调用日志
 */
@Entity(tableName = "a_log")
@Keep
class ApiLogBean(
    @PrimaryKey
    @ColumnInfo(name = "url", typeAffinity = ColumnInfo.TEXT)
    var url: String = "",

    @ColumnInfo(name = "encryptQ", typeAffinity = ColumnInfo.TEXT)
    var encryptQ: String? = null,

    @ColumnInfo(name = "encryptR", typeAffinity = ColumnInfo.TEXT)
    var encryptR: String? = null,

    @ColumnInfo(name = "head", typeAffinity = ColumnInfo.TEXT)
    var head: String? = null,

    @ColumnInfo(name = "body", typeAffinity = ColumnInfo.TEXT)
    var body: String? = null,

    @ColumnInfo(name = "headR", typeAffinity = ColumnInfo.TEXT)
    var headR: String? = null,

    @ColumnInfo(name = "bodyR", typeAffinity = ColumnInfo.TEXT)
    var bodyR: String? = null,

    @ColumnInfo(name = "method", typeAffinity = ColumnInfo.TEXT)
    var method: String? = null,

    @ColumnInfo(name = "type", typeAffinity = ColumnInfo.INTEGER)
    var type: Int = 0,

    @ColumnInfo(name = "modifyDate", typeAffinity = ColumnInfo.INTEGER)
    var modifyDate: Long = System.currentTimeMillis(),
)
