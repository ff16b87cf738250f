/*
 * Observes child-selection, child-edit and parent-edit events from a fragment-scoped
 * ChildViewModel and forwards each one to an abstract hook that subclasses implement.
 * onViewCreated starts one collector per flow, and each collector runs only while the view
 * lifecycle is at least STARTED. Subclasses get the events on the main thread and never touch the
 * flows themselves.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.application.freadom.FreadomApplication
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.modals.ChildEditAction
import com.application.freadom.modals.ParentEditAction
import com.application.freadom.viewmodels.ChildViewModel
import com.application.freadom.viewmodels.ChildViewModelFactory
import kotlinx.coroutines.launch

abstract class BaseChildObserverFragment : BaseFilePickerFragment() {

    /**
     * The ViewModel is scoped to this fragment and created lazily, on first access in
     * onViewCreated. The host activity's application must be a FreadomApplication, or the cast
     * fails.
     */
    private val childViewModel: ChildViewModel by viewModels {
        ChildViewModelFactory((requireActivity().application as FreadomApplication).userRepository)
    }

    companion object {
        private const val TAG = "BaseChildObserverFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flow gets its own launch because collect suspends until cancelled, so a second
        // collect in the same coroutine would never start. repeatOnLifecycle cancels collection
        // when the view falls below STARTED and restarts it when the view returns to STARTED.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                childViewModel.childSelectedFlow.collect { childToSwitch ->
                    onChildSwitched(childToSwitch)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { //only execute while the view lifecycle is at least STARTED
                // Each holder pairs the updated child with the edit action that produced it.
                childViewModel.childDetailUpdatedFlow.collect { holder ->
                    onChildDetailsEdited(holder.updatedChild, holder.editAction)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { //only execute while the view lifecycle is at least STARTED
                childViewModel.parentDetailUpdatedFlow.collect { holder ->
                    onParentDetailsEdited(holder.updatedParent, holder.editAction)
                }
            }
        }
    }

    abstract fun onChildDetailsEdited(child: User, action: ChildEditAction)
    abstract fun onParentDetailsEdited(parent: User, action: ParentEditAction)
    abstract fun onListUpdateRequested(shouldUpdate: Boolean)
    /**
     * This runs from the collector above, on the main dispatcher of lifecycleScope.
     */
    abstract fun onChildSwitched(child: User)


    abstract fun onChildSelected(user: User?)
    abstract fun onChildDetailUpdated(user: User?)

}
