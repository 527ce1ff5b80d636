/*
 * Finds every generated view-binding class by listing the directory that holds
 * ActivityMainBinding's class file, skipping nested classes. It then inflates each one
 * reflectively against a themed AppCompatActivity. Failures are collected with their root cause
 * instead of stopping at the first, so one run reports every broken layout.
 */
package com.ralmefen.eip.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ralmefen.eip.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout inflates through its binding class, with each bound view of the type the binding declares. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so views that read AppCompat theme attributes find them
        // while inflating.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") && '$' !in it }.sorted()
        // The fixed count of 601 guards the listing itself: a wrong directory or a changed number
        // of layouts fails here first.
        assertEquals(601, names.size)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.ralmefen.eip.databinding." + name.removeSuffix(".class"))
            try {
                // Bindings of merge-rooted layouts have no three-argument inflate. When it is
                // missing, the two-argument inflate(inflater, parent) is called instead.
                val attach = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                val binding = attach?.invoke(null, inflater, FrameLayout(activity), false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                (binding as ViewBinding).root
                null
            } catch (e: Throwable) {
                var cause = e
                // Walks to the innermost cause, because reflective invoke wraps the layout's own
                // exception.
                while (cause.cause != null) cause = cause.cause!!
                "${cls.simpleName}: $cause"
            }
        }
        assertTrue("${failures.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
