/*
 * Feeds a classic ViewPager from a list of items. When the pager asks for a page, the supplied
 * factory builds that page's view and it is added to the container; when the pager discards the
 * page, the view is removed.
 */
package com.garrotor.base

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** ViewPager pages, one per item, each view made by [createView] (position, item, parent). */
class BaseVpPagerAdapter<T>(
    private val items: List<T>,
    private val createView: (Int, T, ViewGroup) -> View
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * The key object returned for a page is the view itself, so an identity check pairs each page
     * with its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(position, items[position], container)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
