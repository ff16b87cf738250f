/*
 * Exposes UserRepository's child-selection, detail-update and current-child flows to the UI, and
 * forwards child switches to it. Each getter returns the repository's own mutable flow on every
 * read, so collectors here see the same emissions as other holders of that repository and can emit
 * into them.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.util.UpdatedChildDetailsData
import com.application.freadom.modals.util.UpdatedParentDetailsData
import com.application.freadom.repository.UserRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ChildViewModel(val repository: UserRepository) : ViewModel() {

  val childSelectedFlow: MutableSharedFlow<User> get() {
    return repository.childSelectedEventFlow
  }

  val childDetailUpdatedFlow: MutableSharedFlow<UpdatedChildDetailsData> get() {
    return repository.childDetailUpdatedEventFlow
  }

  val parentDetailUpdatedFlow: MutableSharedFlow<UpdatedParentDetailsData> get() {
    return repository.parentDetailUpdatedEventFlow
  }

  val currentChildIdFlow: MutableStateFlow<String?> get() {
    return repository.currentChildId
  }

  fun childSwitched(user: User) {
    repository.childSwitched(user)
  }
}
