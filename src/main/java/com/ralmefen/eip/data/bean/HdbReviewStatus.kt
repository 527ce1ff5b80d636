/*
 * Three review states, each carrying its Chinese display label in v.
 */
package com.ralmefen.eip.data.bean

enum class HdbReviewStatus(val v: String) {
    UN_START("待审核"),PASSED("审核通过"),REJECT("已驳回");
}
