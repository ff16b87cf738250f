/*
 * Pairs a date with a mutable selection flag, false by default; changing either changes equality.
 */
package com.application.freadom.modals

import java.util.Date

data class ClassSlotsModel(var date : Date, var isSelected: Boolean = false)
