package com.ralmefen.eip.data.bean

/**
 * Codes start at 1, so v equals ordinal plus one.
 */
enum class ConfigType(var v: Int) {
    BASE(1),        //基础配置
    BUSINESS(2),    //业务配置
    OTHER(3)        //其他配置
}
