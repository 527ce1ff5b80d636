/*
 * Maps each order category to a numeric code in v, ALL being 0.
 */
package com.ralmefen.eip.data.bean

enum class  OrderType(var v:Int){
    ALL(0),VIP(1),DATA_VIP(2),AGENT(3),DATA_CUSTOM(4)
}
