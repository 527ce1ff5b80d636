/*
 * Each constant maps to the numeric code held in v.
 */
package com.ralmefen.eip.data.bean

/**
 * 增删改查操作
 * 1- 表示添加，2-表示删除，3-表示修改，4-表示查询
 */
enum class OpType(var v: Int) {
    ADD(1),DEL(2),UPDATE(3),QUERY(4)
}
