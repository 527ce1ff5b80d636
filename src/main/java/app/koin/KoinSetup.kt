package app.koin

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.koin.android.ext.android.getKoin
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.scope.Scope

/**
 * 在 FragmentActivity 上安装 Koin Fragment 工厂。
 *
 * `scope` 为 `null` 时使用根作用域中注册的 [FragmentFactory]；非空时安装绑定该 scope 的
 * [KoinFragmentFactory]，Fragment 由该 scope 解析依赖。
 */
fun FragmentActivity.setupKoinFragmentFactory(scope: Scope? = null) {
    if (scope != null) {
        supportFragmentManager.fragmentFactory = KoinFragmentFactory(scope)
    } else {
        // Without a scope, the FragmentFactory must already be defined in the root scope; Koin's
        // get throws if no definition exists.
        supportFragmentManager.fragmentFactory = getKoin()._scopeRegistry.rootScope.get<FragmentFactory>()
    }
}
