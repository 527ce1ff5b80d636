/*
 * Adds or replaces fragments in an AppCompatActivity's support fragment manager, each in its own
 * transaction. Each transaction is committed with commitAllowingStateLoss, so it can run after
 * state is saved, but the change may be lost on restore.
 */
package app.ext

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

private inline fun FragmentManager.runTransaction(function: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    function.invoke(transaction)
    transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.addFragmentToActivity(
    fragment: Fragment, tag: String
) {
    supportFragmentManager.runTransaction {
        // The fragment is added with only a tag and no container, so it gets no view slot.
        add(fragment, tag)
    }
}

fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.runTransaction {
        replace(frameId, fragment)
    }
}
