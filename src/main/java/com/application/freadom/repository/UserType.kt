/*
 * Lists the two user roles, parent and teacher.
 */
package com.application.freadom.repository

enum class UserType {
    PARENT, TEACHER
}
