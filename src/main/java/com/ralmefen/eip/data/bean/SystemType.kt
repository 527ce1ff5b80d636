/*
 * Maps each system type to its integer code, as stored in sc_system_type.
 */
package com.ralmefen.eip.data.bean

enum class SystemType(var v: Int) {
    APP(1),
    PC(2),
    ALL(3),
}
