/*
 * Keeps one child's assignment list as a single state flow, fed by database observation and by
 * network responses. initChild, syncAssignment and forceReloadAssignment pick a child id and a
 * PARENT or TEACHER role from the stored parent user's isTeacher flag, then write that pair to
 * currentChildId. observeAssignment, started from init, switches to the matching DAO flow whenever
 * that pair changes. Requests pass this repository as their callback, so results return through
 * onSuccess and onError, which save rows and emit Success or Failure.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.assignment.Assignment
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.extensions.currentParentId
import com.application.freadom.modals.assignment.AssignmentsDataState
import com.application.freadom.modals.response.assignment.ChildAssignmentResponseWrapper
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponseWrapper
import com.application.freadom.modals.response.assignment.asChildAssignment
import com.application.freadom.modals.response.assignment.asTeacherAssignment

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AssignmentRepository(val mContext: Context) : BaseRepository() {
    /**
     * Null until a child is chosen, and while null the observer emits nothing. A StateFlow ignores
     * a value equal to its current one, so setting an equal Pair again does not restart the
     * database observation.
     */
    private val currentChildId = MutableStateFlow<Pair<String,UserType>?>(null)
    /**
     * Starts as Loading with no data. Every emitter here reads its current data so it can carry
     * that data into the next state.
     */
    val assignmentDataState = MutableStateFlow<AssignmentsDataState>(AssignmentsDataState.Loading(null))
    init {
        context = mContext
        appDatabase =
            AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
        // Must run after appDatabase is assigned, because the launched coroutine reads it.
        observeAssignment()
    }

    /**
     * When the child has no school code, the pair is still set so stored assignments are observed,
     * but no request is sent. If the parent user is not found, nothing changes. The DAO lookup
     * runs on the caller's thread.
     */
    fun initChild(childUser: User) {
        if (childUser.schoolCode.isNullOrEmpty()) {
            val currentUser = appDatabase.userDao.getUserDetails(currentParentId)
            currentUser?.run {
                // Example: a parent user with isTeacher true and child "c1" gives Pair("c1",
                // TEACHER), which makes the observer read teacherAssignmentsDao.
                if (isTeacher) {
                    currentChildId.value = Pair(childUser.id,UserType.TEACHER)
                } else {
                    currentChildId.value = Pair(childUser.id,UserType.PARENT)
                }
            }
        } else {
            val currentUser = appDatabase.userDao.getUserDetails(currentParentId)
            currentUser?.run {
                if (isTeacher) {
                    currentChildId.value = Pair(childUser.id,UserType.TEACHER)
                    requestTeacherAssignment()
                } else {
                    currentChildId.value = Pair(childUser.id,UserType.PARENT)
                    requestChildAssignment()
                }
            }
        }
    }

    fun forceReloadAssignment() {
        MainScope().launch(Dispatchers.IO) {
            // Loading keeps the current data, so the existing list stays available while the
            // reload runs.
            assignmentDataState.emit(AssignmentsDataState.Loading(assignmentDataState.value.data))
            // Does nothing when no child is selected. The role is re-read from the parent user
            // rather than taken from the stored pair.
            currentChildId.value?.let { (currentChildId, _) ->
                currentChildId?.let {
                    val currentUser = appDatabase.userDao.getUserDetails(currentParentId)
                    currentUser?.run {
                        if (isTeacher) {
                            requestTeacherAssignment()
                        } else {
                            requestChildAssignment()
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike forceReloadAssignment, emits no Loading state. It rewrites the pair with the role
     * derived now, so if isTeacher changed, the observer switches DAO sources before the request
     * goes out.
     */
    fun syncAssignment() {
        MainScope().launch(Dispatchers.IO) {
            currentChildId.value?.let { (currentChildId, userType) ->
                currentChildId?.let {
                    val currentUser = appDatabase.userDao.getUserDetails(currentParentId)
                    currentUser?.run {
                        if (isTeacher) {
                            this@AssignmentRepository.currentChildId.value = Pair(currentChildId,UserType.TEACHER)
                            requestTeacherAssignment()
                        } else {
                            this@AssignmentRepository.currentChildId.value = Pair(currentChildId, UserType.PARENT)
                            requestChildAssignment()
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the rows that observeAssignment reads back through observeAllChildAssignments for the
     * same child id.
     */
    fun saveChildAssignments(assignments: List<Assignment.ChildAssignment>) {
        appDatabase.childAssignmentsDao.insertChildAssignmentList(assignments)
    }

    fun saveTeacherAssignments(assignments: List<Assignment.TeacherAssignment>) {
        appDatabase.teacherAssignmentsDao.insertTeacherAssignmentList(assignments)
    }

    private fun observeAssignment() {
        MainScope().launch(Dispatchers.IO) {
            // flatMapLatest drops the previous DAO flow when the pair changes, so only rows for
            // the latest child and role reach the state.
            currentChildId.flatMapLatest {
                val assignmentsSource = if(it == null) {
                    null
                } else {
                    // Data is reset to null on each switch, so the previous child's list is not
                    // carried under the new child.
                    assignmentDataState.emit(AssignmentsDataState.Loading(null))
                    val childId = it.first
                    val userType = it.second
                    when (userType) {
                        UserType.PARENT -> {
                            appDatabase.childAssignmentsDao.observeAllChildAssignments(
                                childId
                            ).map { assignments -> Pair(userType, assignments as List<Assignment>) }
                        }

                        UserType.TEACHER -> {
                            appDatabase.teacherAssignmentsDao.observeAllTeacherAssignments(
                                childId
                            ).map { assignments -> Pair(userType,assignments) as Pair<UserType,List<Assignment>> }
                        }
                    }
                }
                // Only a coroutine Flow is observed; anything else yields a flow that emits nothing
                assignmentsSource as? Flow<Pair<UserType, List<Assignment>>> ?: flow { }
            }.collect {
                // Keeps the current variant and swaps only its data. Example: state Failure(old,
                // e) and the DAO emits (PARENT, [a, b]), giving Failure((PARENT, [a, b]), e). A
                // Loading state stays Loading with the new rows.
                val assignment = when (val value = assignmentDataState.value) {
                    is AssignmentsDataState.Failure -> AssignmentsDataState.Failure(it, value.exception)
                    is AssignmentsDataState.Loading -> AssignmentsDataState.Loading(it)
                    is AssignmentsDataState.Success -> AssignmentsDataState.Success(it)
                }
                assignmentDataState.emit(assignment)
            }
        }
    }
    /*
    Network Operates
     */
    private fun requestChildAssignment() {
        try {
            // Passes this as the callback, so the outcome arrives in onSuccess or onError under
            // "assignment/v1/child/". The returned disposable is held in networkDisposable.
            networkDisposable?.add(NetworkController.getInstance(context)
                .requestChildAssignments(this)
            )
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here. They become Failure,
            // keeping the current data.
            MainScope().launch(Dispatchers.IO) {
                assignmentDataState.emit(
                    AssignmentsDataState.Failure(
                        assignmentDataState.value.data,
                        e
                    )
                )
            }
        }
    }

    private fun requestTeacherAssignment() {
        try {
            // Same pattern as the child request; responses come back under
            // "assignment/v1/teacher/get".
            networkDisposable?.add(NetworkController.getInstance(context)
                .requestTeacherAssignments(this)
            )
        } catch (e: Exception) {
            MainScope().launch(Dispatchers.IO) {
                assignmentDataState.emit(
                    AssignmentsDataState.Failure(
                        assignmentDataState.value.data,
                        e
                    )
                )
            }
        }
    }

    /*
    Network Callbacks
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // Request codes not matched here get only the superclass handling.
        when (reqCode) {
            "assignment/v1/child/" -> {
                (responseObject as ChildAssignmentResponseWrapper).apply {
                    // The child id is read when the response arrives, not when it was requested.
                    // If the selection changed in flight, the rows are tagged with the new child.
                    // Nothing is saved when no child is selected.
                    currentChildId.value?.let { (currentChildId, _) ->
                        currentChildId?.let {
                            val assignments = result.map { assignment ->
                                assignment.asChildAssignment(
                                    childId = currentChildId
                                )
                            }
                            // Saving and emitting run on IO. Success carries the mapped network
                            // list directly. Any later DAO emission keeps Success and replaces
                            // only the data.
                            MainScope().launch (Dispatchers.IO) {
                                saveChildAssignments(assignments)
                                assignmentDataState.emit(AssignmentsDataState.Success(Pair(UserType.PARENT,assignments)))
                            }

                        }
                    }
                }
            }
            "assignment/v1/teacher/get" -> {
                (responseObject as TeacherAssignmentResponseWrapper).apply {
                    currentChildId.value?.let { (currentChildId, _) ->
                        currentChildId?.let {
                            val assignments = result.map { assignment ->
                                assignment.asTeacherAssignment(
                                    childId = currentChildId
                                )
                            }
                            MainScope().launch (Dispatchers.IO) {
                                saveTeacherAssignments(assignments)
                                assignmentDataState.emit(AssignmentsDataState.Success(Pair(UserType.TEACHER,assignments)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both endpoints become Failure with a bare Exception. The error code and body go only to
     * super, so the state keeps its last data but carries no error detail.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when(reqCode) {
            "assignment/v1/child/" -> {
                MainScope().launch (Dispatchers.IO) {
                    assignmentDataState.emit(
                        AssignmentsDataState.Failure(
                            assignmentDataState.value.data,
                            Exception()
                        )
                    )
                }
            }
            "assignment/v1/teacher/get" -> {
                MainScope().launch (Dispatchers.IO) {
                    assignmentDataState.emit(
                        AssignmentsDataState.Failure(
                            assignmentDataState.value.data,
                            Exception()
                        )
                    )
                }
            }
        }
    }
}
