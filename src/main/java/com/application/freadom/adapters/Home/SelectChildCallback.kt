/*
 * Callback through which SelectChildAdapter reports the tapped child's User.
 */
package com.application.freadom.adapters.Home

import com.application.freadom.controller.database.entity.profile.User

interface SelectChildCallback {
    fun onChildSelected(user: User)
}
