/*
 * Renders a list of units as rows whose text, icon and opacity follow each unit's locked and
 * completed flags, and opens a UnitListClickDialog when a row is tapped. ListAdapter diffs
 * submitted lists with FreadomFutureUnitDiffUtil, and onBindViewHolder hands each item to
 * ViewHolder.bindViews. The dialog's button callbacks go back to the FreadomListHandler along with
 * the unit that was bound. Teachers see every row at full opacity and can open any unit, and the
 * dialog also gets isGpLockUnlockEnabled. Other users see locked or completed rows dimmed, and a
 * locked unit shows a toast instead of a dialog.
 */
package com.application.freadom.adapters.freadomfuture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.AdapterFreadomFutureUnitBinding
import com.application.freadom.dialog.UnitListClickDialog
import com.application.freadom.dialog.UnitListDialogHandler
import com.application.freadom.extensions.capitalizeString
import com.application.freadom.fragments.freadomfuture.FreadomListHandler
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

class FreadomFutureUnitAdapter(
    private val listener: FreadomListHandler,
    val isTeacher: Boolean
) : ListAdapter<FreadomFutureUnitResponse, FreadomFutureUnitAdapter.ViewHolder>(
    FreadomFutureUnitDiffUtil()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = AdapterFreadomFutureUnitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The parent's context is kept so a tap can reach the hosting activity's fragment manager.
        // It must be a FragmentActivity, or the cast at show time throws.
        return ViewHolder(
            binding, parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        debugLog("bind position..." + position)
        val item = getItem(position)
        holder.bindViews(item)
    }

    /**
     * This flag is read inside the click listener rather than during binding, so a change takes
     * effect on the next tap without a rebind. Only the teacher dialog receives it, as arg3.
     */
    var isGpLockUnlockEnabled: Boolean = false

    inner class ViewHolder(
        private val binding: AdapterFreadomFutureUnitBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
            binding.tvUnit.text = freadomFutureUnitResponse.name.capitalizeString()

            // Teachers always get full opacity. For other users a locked or completed unit is
            // dimmed: for example, is_locked=false and is_completed=true gives 0.6.
            val alpha = if (!isTeacher && (freadomFutureUnitResponse.is_locked || freadomFutureUnitResponse.is_completed))
                0.6f
            else {
                1f
            }
            // Locked is checked first, so a unit flagged both locked and completed shows the lock
            // icon.
            val drawableToLock = when {
                freadomFutureUnitResponse.is_locked -> R.drawable.ic_locked_fade
                freadomFutureUnitResponse.is_completed -> R.drawable.ic_completed_small
                else -> null
            }

            // A resource id of 0 tells setCompoundDrawablesWithIntrinsicBounds to show no
            // drawable, which clears any icon left from a previous bind.
            changeTheme(alpha, drawableToLock ?: 0)

            // The extra padding is applied only to rows that carry no end icon.
            if (!freadomFutureUnitResponse.is_locked && !freadomFutureUnitResponse.is_completed){
                binding.tvUnit.setPadding(10, 0, 40, 0)
            }

            binding.tvUnit.setOnClickListener {

                if (isTeacher) {
                    val args = Bundle()
                    // The unit travels to the dialog as JSON under arg1, with its lock state under
                    // arg2.
                    args.putString("arg1", JsonUtils.jsonify(freadomFutureUnitResponse))
                    args.putBoolean("arg2", freadomFutureUnitResponse.is_locked)
                    args.putBoolean("arg3", isGpLockUnlockEnabled)
                    val dialog = UnitListClickDialog.newInstance(args)
                    dialog.initializeListeners(object : UnitListDialogHandler {
                        override fun onCloseButtonCallBack() {
                            listener.onDialogButtonClose(freadomFutureUnitResponse)
                        }

                        override fun onClickStartUnit() {
                            debugLog("absolute adap position..." + absoluteAdapterPosition)
                            listener.onDialogStartButton(freadomFutureUnitResponse)
                        }

                        override fun onLockUnit() {
                            listener.onDialogLockUnit(freadomFutureUnitResponse)
                        }

                        override fun onUnlockUnit() {
                            listener.onDialogUnlockUnit(freadomFutureUnitResponse)
                        }
                    })
                    // Each tap creates a new dialog. Its listener captures the unit from this
                    // bind, not a position, so the callbacks always report that unit.
                    dialog.show((context as FragmentActivity).supportFragmentManager, dialog.tag)
                } else {
                    // Non-teachers can open only unlocked units, and their dialog gets no arg3.
                    if (!freadomFutureUnitResponse.is_locked) {
                        val args = Bundle()
                        args.putString("arg1", JsonUtils.jsonify(freadomFutureUnitResponse))
                        args.putBoolean("arg2", freadomFutureUnitResponse.is_locked)
                        val dialog = UnitListClickDialog.newInstance(args)
                        dialog.initializeListeners(object : UnitListDialogHandler {
                            override fun onCloseButtonCallBack() {
                                listener.onDialogButtonClose(freadomFutureUnitResponse)
                            }

                            override fun onClickStartUnit() {
                                debugLog("absolute adap position..." + absoluteAdapterPosition)
                                listener.onDialogStartButton(freadomFutureUnitResponse)
                            }

                            override fun onLockUnit() {
                                listener.onDialogLockUnit(freadomFutureUnitResponse)
                            }

                            override fun onUnlockUnit() {
                                listener.onDialogUnlockUnit(freadomFutureUnitResponse)
                            }
                        })
                        dialog.show((context as FragmentActivity).supportFragmentManager, dialog.tag)
                    } else {
                        Utils.showToast(this@ViewHolder.context, "Not Unlocked Yet.")
                    }
                }
            }
        }

        /**
         * This sets only the end drawable. Passing 0 for start, top and bottom also clears those
         * positions.
         */
        private fun changeTheme(alpha: Float, lockedDrawable: Int = 0) {
            with(binding) {
                tvUnit.alpha = alpha
                tvUnit.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    lockedDrawable,
                    0
                )
            }
        }
    }
}
