/*
 * Sealed choice between adding a child and switching to a specific selected User.
 */
package com.application.freadom.fragments

import com.application.freadom.controller.database.entity.profile.User

sealed class SwitchChildType {
    object AddChild : SwitchChildType()
    data class SwitchChild(val selectedUser: User) : SwitchChildType()
}
