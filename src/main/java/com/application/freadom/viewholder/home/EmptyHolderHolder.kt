package com.application.freadom.viewholder.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Blank row for view types the feed does not draw.
 */
class EmptyHolderHolder(view: View) : RecyclerView.ViewHolder(view)
