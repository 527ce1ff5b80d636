/*
 * Lets Kotlin code write id.string instead of ViewUtils2.getString(id).
 */
package app.util2

val Int.string: String
    get() = ViewUtils2.getString(this)
