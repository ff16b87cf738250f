/*
 * Wraps each User as the list item type for SelectChildAdapter; the sealed class has one case, so
 * the when checks over it are exhaustive.
 */
package com.application.freadom.adapters.Home

import com.application.freadom.controller.database.entity.profile.User

sealed class SelectChildViewHolderItem {
    data class UserItem(val user: User): SelectChildViewHolderItem()
}
