/*
 * Compares ActivityDetail items by id for identity and by their JSON form for content, so any
 * field that serializes differently causes a rebind.
 */
package com.application.freadom.adapters.mainhomepages.todo

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.utils.JsonUtils

class ActivityDetailDiffUtil : DiffUtil.ItemCallback<ActivityDetail>() {
    override fun areItemsTheSame(oldItem: ActivityDetail, newItem: ActivityDetail): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActivityDetail, newItem: ActivityDetail): Boolean {
        return JsonUtils.jsonify(oldItem) == JsonUtils.jsonify(newItem)
    }
}
