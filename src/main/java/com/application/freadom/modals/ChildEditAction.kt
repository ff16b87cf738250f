/*
 * Lists five kinds of child edit; ordinal and name follow declaration order.
 */
package com.application.freadom.modals

enum class ChildEditAction {
    AGE,
    GRADE,
    SECTION,
    PROFILE_PICTURE,
    LINKED_SCHOOL
}
