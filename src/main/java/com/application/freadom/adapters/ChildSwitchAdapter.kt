/*
 * Shows the account's profiles in two row kinds, chosen by whether an entry's id is empty.
 * Profiles with an id are bound by UserHolder. An entry with an empty id becomes the add tile
 * bound by AddUserHolder, which is told whether the user is a teacher. Both holders get the same
 * listener, so taps on either row kind go to the caller.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.SwitchChildListener

/**
 * The children of the account, then an "Add child" tile ("Add profile" for a teacher).
 */
class ChildSwitchAdapter(
    private val context: Context,
    private val listener: SwitchChildListener,
    private val childList: MutableList<User>,
    private val isTeacher: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 0 = child, 1 = add child: the empty entry the fragment ends the list with
    override fun getItemViewType(position: Int): Int = if (childList[position].id.isNotEmpty()) 0 else 1

    /**
     * The count includes the empty add entry, so a list of three children plus that entry gives 4
     * rows.
     */
    override fun getItemCount(): Int = childList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // A row with a non-empty id is a profile row.
            UserHolder(LayoutInflater.from(context).inflate(R.layout.child_switch_item, parent, false), listener)
        } else {
            // Any entry with an empty id gets the add tile, wherever it sits in the list.
            AddUserHolder(LayoutInflater.from(context).inflate(R.layout.add_child_item, parent, false), listener)
        }
    }

    /**
     * The holder's class, not the position, decides how each row is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserHolder -> holder.bindViews(position, childList[position])
            is AddUserHolder -> holder.bindViews(position, isTeacher)
        }
    }
}
