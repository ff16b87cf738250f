/*
 * Sorts OptionDetail items by ascending order, with null order values first. A null item throws
 * NullPointerException.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import com.application.freadom.controller.database.entity.home.OptionDetail

import kotlin.comparisons.compareValues

class SubmitFlashOrderComparator : Comparator<OptionDetail> {
    override fun compare(o1: OptionDetail?, o2: OptionDetail?): Int {
        return compareValues(o1!!.order, o2!!.order)
    }
}
