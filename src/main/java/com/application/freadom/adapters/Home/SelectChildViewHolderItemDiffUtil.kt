/*
 * Tells the ListAdapter how to compare child items. Two items are the same when both are UserItem
 * with equal user ids. Their contents are the same when id, name, image, isVerified and grade name
 * all match. Fields outside those five, such as subscriptionStatus, school and inviteCode, are not
 * compared.
 */
package com.application.freadom.adapters.Home

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.profile.User

class SelectChildViewHolderItemDiffUtil : DiffUtil.ItemCallback<SelectChildViewHolderItem>() {
    override fun areItemsTheSame(
        oldItem: SelectChildViewHolderItem,
        newItem: SelectChildViewHolderItem
    ): Boolean {
        return when (oldItem) {
            is SelectChildViewHolderItem.UserItem -> {
                // A non-UserItem newItem yields false here instead of failing the smart cast.
                newItem is SelectChildViewHolderItem.UserItem && oldItem.user.id == newItem.user.id
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: SelectChildViewHolderItem,
        newItem: SelectChildViewHolderItem
    ): Boolean {
        return when (oldItem) {
            is SelectChildViewHolderItem.UserItem -> {
                newItem is SelectChildViewHolderItem.UserItem && isUserSame(oldItem.user, newItem.user)
            }
        }
    }

    /**
     * Compares only the fields listed here, so a change elsewhere in User alone does not mark the
     * item as changed.
     */
    private fun isUserSame(oldItem: User, newItem: User) =
        oldItem.id == newItem.id
                && oldItem.name == newItem.name
                && oldItem.image == newItem.image
                && oldItem.isVerified == newItem.isVerified
                && oldItem.grade.gradeName == newItem.grade.gradeName
}
