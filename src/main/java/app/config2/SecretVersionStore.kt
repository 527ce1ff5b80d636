/*
 * Reads and writes the secret version in shared preferences through SpUtils, keyed by the
 * VERSION_SECRET enum name, with an empty default.
 */
package app.config2

import app.util3.SpUtils
import com.ralmefen.eip.app.config.SpConstants

object SecretVersionStore {

    val secretVersion: String?
        get() = SpUtils.getSp(SpConstants.Key.VERSION_SECRET.name, "")

    fun saveSecretVersion(version: String?) {
        SpUtils.putSp(SpConstants.Key.VERSION_SECRET.name, version)
    }
}
