/*
 * Holds one logged API call as a mutable record of request and device strings, integer flags and
 * timings, with type defaulting to 1.
 */
package api.testlog

/**
 * Data-class equality, hashCode and copy cover all fifteen constructor properties, so changing any
 * var changes the hash of an instance already stored in a set.
 */
data class TestApiLog(
    var qal_uid :String,
    var qal_md5 :String,
    var qal_method :String,
    var qal_label :String,
    var qal_secretKey :String,
    var qal_url :String,
    var qal_body:String,
    var qal_result:String,
    var qal_device:String,
    var qal_deviceId:String,
    var qal_encrypt :Int,
    var qal_cache :Int,
    var qal_page :Int,
    var qal_totalTime :Int,
    var type :Int = 1
)
