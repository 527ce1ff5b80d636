// Stand-in for JetpackMvvm's appContext (library not served): the running Application.
package me.hgj.jetpackmvvm.base

import android.app.Application

val appContext: Application by lazy {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
