/*
 * Links task and assessment screens to TaskRepository. Baseline assessments flow in two ways:
 * LiveData of UI state for rendering, and a raw Flow of assessments. The IRO user and today's
 * scheduled exam are read on demand. Every member forwards to one repository call.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.task.AssessmentFeedItem
import com.application.freadom.modals.task.BaselineAssessment
import com.application.freadom.modals.task.IroUser
import com.application.freadom.modals.task.TaskUiState
import com.application.freadom.repository.TaskRepository

import kotlinx.coroutines.flow.Flow

class TaskViewModel(private val taskRepository: TaskRepository) : ViewModel() {
    /**
     * A getter with no backing field, so each read calls the repository again and may give a
     * different or null user.
     */
    val iroUser: IroUser? get() {
        return taskRepository.getIroUserData()
    }

    fun initBaselineAssessments(childUser: User) {
        taskRepository.syncBaselineAssessments(childUser)
    }

    fun examScheduledToday(): BaselineAssessment? {
        return taskRepository.examScheduledToday()
    }

    /**
     * asLiveData collects only while observed, so the UI state reaches the screen only while it
     * observes.
     */
    val baselineAssessmentState: LiveData<TaskUiState<List<AssessmentFeedItem>>> = taskRepository.baselineAssessmentState.asLiveData()

    fun observeBaselineAssessments(): Flow<List<BaselineAssessment>> {
        return taskRepository.observeBaselineAssessments()
    }

    fun requestBaselineAssessments(childUser:User) {
        taskRepository.requestIroAssessmentList(childUser)
    }

    /**
     * The Flow may emit null, so callers must handle a missing time difference.
     */
    fun getServerTimeDiff(): Flow<Long?> {
        return taskRepository.getServerTimeDiff()
    }
}
