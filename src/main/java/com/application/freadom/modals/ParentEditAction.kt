/*
 * Declares an enum with no constants, so no value of this type can exist.
 */
package com.application.freadom.modals

enum class ParentEditAction
