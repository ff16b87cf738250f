/*
 * Turns callback-based network requests for assignments into RxJava Singles, and passes local
 * assignment work on to AssignmentRepository. Once subscribed, each request method stores its
 * emitter in a field and starts a NetworkController call with this view model as the listener. The
 * controller later calls onSuccess or onError with a request code, and that code picks which
 * stored emitter to complete. Each operation has just one emitter field, so only one call per
 * operation can be pending at a time, and a later subscription takes over the field.
 */
package com.application.freadom.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.application.freadom.controller.database.entity.assignment.Assignment
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.assignment.AssignmentsDataState
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest
import com.application.freadom.modals.response.assignment.AssignmentCreationResponse
import com.application.freadom.modals.response.assignment.AssignmentCreationResponseWrapper
import com.application.freadom.modals.response.assignment.AssignmentDeletionResponseWrapper
import com.application.freadom.modals.response.assignment.AssignmentTaskUpdateResponseWrapper
import com.application.freadom.modals.response.assignment.SchoolSectionClassmates
import com.application.freadom.modals.response.assignment.SchoolSectionClassmatesResponseWrapper
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper
import com.application.freadom.repository.AssignmentRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class AssignmentsViewModel(
    val repository: AssignmentRepository,
    context: Application
) : BaseViewModel(context) {

    /**
     * Converts the repository's flow into LiveData, which collects the flow while it has active
     * observers.
     */
    var assignmentsUiState: LiveData<AssignmentsDataState> = repository.assignmentDataState.asLiveData()
    private lateinit var assignmentTaskUpdateEmitter: SingleEmitter<Boolean>
    private lateinit var assignmentDeletionEmitter: SingleEmitter<Boolean>
    private lateinit var schoolSectionClassmatesEmitter: SingleEmitter<List<SchoolSectionClassmates>>
    private lateinit var createAssignmentEmitter: SingleEmitter<AssignmentCreationResponse>

    // Pending child profile requests, keyed by child id
    private val childProfileEmitters: MutableMap<String, SingleEmitter<User>> = LinkedHashMap()

    fun initChild(childUser: User) {
        repository.initChild(childUser)
    }

    fun forceReloadAssignments() {
        repository.forceReloadAssignment()
    }

    fun syncAssignments() {
        repository.syncAssignment()
    }

    /**
     * Starts as "GET", and only updateAssignmentTask sets it to "PUT". onSuccess and onError
     * require "PUT" before treating an "assignment/v1/child/" response as a task update, and
     * nothing here sets it back.
     */
    private var apiAction: String = "GET"
    fun updateAssignmentTask(request: AssignmentTaskUpdateRequest): Single<Boolean> {
        return Single.create { assignmentEmitter ->
            try {
                // The emitter is stored before the request starts so the callback can find it;
                // this lambda runs once for each subscriber.
                assignmentTaskUpdateEmitter = assignmentEmitter
                apiAction = "PUT"
                // If networkDisposable is null, Kotlin's safe call skips evaluating its argument,
                // so no request is sent and the Single stays pending.
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .updateChildAssignmentTask(this, request)
                )
            } catch (e: Exception) {
                // Catches exceptions thrown while the request is being started; failures the
                // server reports later arrive through onError instead.
                assignmentEmitter.onError(e)
            }
        }
    }

    fun saveChildAssignment(assignments: Assignment.ChildAssignment) {
        this.repository.saveChildAssignments(listOf(assignments))
    }

    fun saveTeacherAssignment(assignments: Assignment.TeacherAssignment) {
        this.repository.saveTeacherAssignments(listOf(assignments))
    }


    fun deletionTeacherAssignmentTask(request: AssignmentDeletionRequest): Single<Boolean> {
        return Single.create { mAssignmentDeletionEmitter ->
            try {
                assignmentDeletionEmitter = mAssignmentDeletionEmitter
                // The id is passed separately as well as inside the request, and the response is
                // matched in onSuccess by the code "assignment/v1/teacher/{id}/".
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .deleteTeacherAssignmentTask(
                            this,
                            request.id,
                            request
                        )
                )
            } catch (e: Exception) {
                mAssignmentDeletionEmitter.onError(e)
            }
        }
    }

    fun getSchoolSectionClassmates(): Single<List<SchoolSectionClassmates>> {
        return Single.create { sectionClassmatesEmitter ->
            try {
                schoolSectionClassmatesEmitter = sectionClassmatesEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .getSchoolSectionClassmates(this)
                )
            } catch (e: Exception) {
                schoolSectionClassmatesEmitter.onError(e)
            }
        }
    }

    fun createAssignment(request: AssignmentCreationRequest): Single<AssignmentCreationResponse> {
        return Single.create { mCreateAssignmentEmitter ->
            try {
                createAssignmentEmitter = mCreateAssignmentEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .createAssignmentTeachers(this, request)
                )
            } catch (e: Exception) {
                mCreateAssignmentEmitter.onError(e)
            }
        }
    }

    /**
     * Runs super.onSuccess first, then casts responseObject to the wrapper type for that request
     * code. A code with no branch is ignored, and an object of another type makes the cast throw
     * ClassCastException.
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == "assignment/v1/child/" && apiAction == "PUT") {
            val wrapper = responseObject as AssignmentTaskUpdateResponseWrapper
            assignmentTaskUpdateEmitter.onSuccess(wrapper.isSuccess)
        } else if (reqCode == "teacher/v1/school-class-children/") {
            val wrapper = responseObject as SchoolSectionClassmatesResponseWrapper
            schoolSectionClassmatesEmitter.onSuccess(wrapper.result)
        } else if (reqCode == "assignment/v1/teacher/") {
            val wrapper = responseObject as AssignmentCreationResponseWrapper
            createAssignmentEmitter.onSuccess(wrapper.result)
        } else if (reqCode == "user/v1/child/") {
            val wrapper = responseObject as ChildSignUpResponseWrapper
            // Completes only the emitter registered under the returned child's id. With no entry
            // the response is dropped, and an entry is not removed after it succeeds.
            childProfileEmitters[wrapper.result.id]?.onSuccess(wrapper.result)
        } else if (reqCode == "assignment/v1/teacher/{id}/") {
            val wrapper = responseObject as AssignmentDeletionResponseWrapper
            assignmentDeletionEmitter.onSuccess(wrapper.isSuccess)
        }
    }

    /**
     * tryOnError delivers the error only if the subscriber has not disposed; otherwise it returns
     * false and the error goes nowhere. Child profile errors have no branch, so their emitters
     * stay pending.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        when {
            reqCode == "teacher/v1/school-class-children/" -> {
                schoolSectionClassmatesEmitter.tryOnError(RuntimeException())
            }
            reqCode == "assignment/v1/teacher/" -> {
                createAssignmentEmitter.tryOnError(RuntimeException())
            }
            reqCode == "assignment/v1/teacher/{id}/" -> {
                assignmentDeletionEmitter.tryOnError(RuntimeException())
            }
            reqCode == "assignment/v1/child/" && apiAction == "PUT" -> {
                assignmentTaskUpdateEmitter.tryOnError(Throwable("Couldn't update the assignment status"))
            }
        }
    }

}
