/*
 * Names each kind of request that an ApiRequest can carry in requestType.
 */
package com.application.freadom.controller.database.entity.offlineReading

enum class ApiRequestType {
    START_STORY_PROGRESS, FINISH_STORY_PROGRESS, GP_UNIT_TASK_PROGRESS,
    ASSIGNMENT_PROGRESS,
    MCQ_RESPONSE,
    QUIZ_RESPONSE,
    UPDATE_STREAK,
}
