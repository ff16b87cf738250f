/*
 * Matches units across list updates, so a list differ can keep, move or rebind their rows.
 */
package com.application.freadom.adapters.freadomfuture

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse

class FreadomFutureUnitDiffUtil : DiffUtil.ItemCallback<FreadomFutureUnitResponse>() {
    override fun areItemsTheSame(oldItem: FreadomFutureUnitResponse, newItem: FreadomFutureUnitResponse): Boolean {
        // The same id means the same unit; any other change only rebinds it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FreadomFutureUnitResponse, newItem: FreadomFutureUnitResponse): Boolean {
        return oldItem == newItem
    }
}
