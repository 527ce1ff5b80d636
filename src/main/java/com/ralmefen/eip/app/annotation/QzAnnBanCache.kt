/*
 * Parameterless repeatable marker annotation, kept at runtime so reflection can see it.
 */
package com.ralmefen.eip.app.annotation

@Repeatable
@Retention(AnnotationRetention.RUNTIME)
annotation class QzAnnBanCache
