/*
 * Feeds a ViewPager one inflated book card per page and uses the card view itself as the page key.
 * updateList swaps the list and forces every page to be rebuilt.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.controller.database.entity.offlineReading.BookDetail
import com.application.freadom.listeners.AdapterResponseListener

/**
 * Covers of the books being read, one page each; a tap reports the position.
 */
class ImagePagerAdapter(
    context: Context?,
    private val listener: AdapterResponseListener
) : PagerAdapter() {

    private var bookList: List<BookDetail> = emptyList()

    override fun getCount(): Int = bookList.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * The returned view is the key that ViewPager later passes to isViewFromObject and
     * destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = BookItemViewHolder.newInstance(container)
        val book = bookList[position]
        holder.bindView(book.bookName, book.bookAuthor, book.bookImage)
        holder.itemView.setOnClickListener {
            // The captured position stays current because getItemPosition makes every data change
            // recreate the pages.
            listener.onAdapterResponded(position)
        }
        container.addView(holder.itemView)
        return holder.itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    /**
     * POSITION_NONE marks every page stale, so notifyDataSetChanged destroys and reinstantiates
     * all of them.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    fun updateList(list: List<BookDetail>?) {
        bookList = list.orEmpty()
        notifyDataSetChanged()
    }
}
