/*
 * Builds a Koin application bound to the given Android context, with Android logging at the chosen
 * level (INFO by default); @JvmOverloads lets Java callers leave out the level.
 */
package app.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Koin Application工厂类，通过该类创建Koin Application进行初始化
 *
 */
object KoinAppFactory {

    @JvmOverloads
    @JvmStatic
    fun create(context: Context, androidLoggerLevel: Level = Level.INFO): KoinApplication {
        return KoinApplication.init()
                .androidContext(context)
                .androidLogger(androidLoggerLevel)
    }
}
