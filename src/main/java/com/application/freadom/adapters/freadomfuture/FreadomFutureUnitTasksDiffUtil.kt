/*
 * Matches unit tasks across list updates for a list differ.
 */
package com.application.freadom.adapters.freadomfuture

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasks

class FreadomFutureUnitTasksDiffUtil : DiffUtil.ItemCallback<FreadomFutureUnitTasks>() {
    override fun areItemsTheSame(oldItem: FreadomFutureUnitTasks, newItem: FreadomFutureUnitTasks): Boolean {
        // Tasks are identified by id alone, so a changed field with the same id is redrawn in
        // place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FreadomFutureUnitTasks, newItem: FreadomFutureUnitTasks): Boolean {
        return oldItem == newItem
    }
}
