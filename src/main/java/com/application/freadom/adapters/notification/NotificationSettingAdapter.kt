/*
 * Shows a list of notification settings where each row has a title, a description and a switch,
 * and the switch is checked when the item's isBlocked flag is false. updateList swaps in a new
 * list and redraws every row. onCreateViewHolder points each switch at this adapter's onClick.
 * onClick reads the row position from the switch tag set during binding, flips isBlocked on that
 * item, hands the whole list to the listener and redraws.
 */
package com.application.freadom.adapters.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.NotificationSettingDetail

class NotificationSettingAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) :
    RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Nullable, so getItemCount reports 0 rows when updateList is given null.
     */
    private var list: List<NotificationSettingDetail>? = mutableListOf()
    fun updateList(list: List<NotificationSettingDetail>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSettingTitle: TextView = itemView.findViewById<TextView>(R.id.tvSettingTitle)
        val tvSettingDescription: TextView = itemView.findViewById<TextView>(R.id.tvSettingDescription)
        val switchSetting: Switch = itemView.findViewById<Switch>(R.id.switchSetting)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_notification_setting, parent, false)
        val holder = ViewHolder(view)
        // All switches share this one handler, so onClick finds the row through the switch tag
        // rather than through the holder.
        holder.switchSetting.setOnClickListener(this)
        return holder
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = list!![position]
        with(holder) {
            // Set on every bind because a recycled holder shows a new position, and onClick relies
            // on this tag being current.
            holder.switchSetting.tag = position
            // A checked switch means not blocked: an item with isBlocked true shows the switch
            // off.
            holder.switchSetting.isChecked = !item.isBlocked
            holder.tvSettingDescription.text = item.description
            holder.tvSettingTitle.text = item.title
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.switchSetting -> {
                // The switch tag holds the bound position; toggle the blocked state of that item.
                list!![v.tag as Int].isBlocked = !list!![v.tag as Int].isBlocked
                // The listener receives the full list with the changed flag, not just the toggled
                // item.
                listener.onAdapterResponded(list)
                notifyDataSetChanged()

            }
        }
    }
}
