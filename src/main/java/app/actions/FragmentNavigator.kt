/*
 * Runs one fragment transaction on a given container: add or show, add onto the back stack, show
 * one while hiding the other fragments in that container, or show or replace. A route path can
 * also be turned into a fragment first. Each transaction commits allowing state loss, so it may
 * run after the activity has saved its state, and the change is lost if that saved state is later
 * restored.
 */
package app.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.fragment.application
import app.fragment.createFragment

/**
 * 在容器中添加、显示或替换 Fragment 的工具类
 */
object FragmentNavigator {

    @JvmStatic
    val instance: FragmentNavigator
        get() = this

    /** 把 fragment 加入容器；已加入时只显示它 */
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        // Checking isAdded avoids adding the same fragment twice, which the fragment manager
        // rejects.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /** 加入容器并记入返回栈 */
    fun addTask(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        fragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    /** 隐藏容器里其余的 Fragment，显示（必要时加入）这一个 */
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        for (other in fragmentManager.fragments) {
            // Only fragments whose id equals the container id, that is, those placed in that
            // container, are hidden; the target itself stays visible.
            if (other !== fragment && other.id == containerId) {
                transaction.hide(other)
            }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /** 已加入时显示，否则替换容器中的内容 */
    fun showOrReplaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.replace(containerId, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /** 通过路由创建 Fragment 并放入容器 */
    fun navigateTo(fragmentManager: FragmentManager, path: String, containerId: Int) {
        // When createFragment gives null for the path, nothing is committed.
        val fragment = createFragment(application, path) ?: return
        showOrReplaceFragment(fragmentManager, fragment, containerId)
    }
}
