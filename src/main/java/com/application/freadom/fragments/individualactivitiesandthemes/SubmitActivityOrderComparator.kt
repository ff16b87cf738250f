/*
 * Comparator that sorts OptionDetail items by ascending order, so orders 3 and 1 sort as 1, 3. A
 * null item throws NullPointerException.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import com.application.freadom.controller.database.entity.home.OptionDetail

import kotlin.comparisons.compareValues

class SubmitActivityOrderComparator : Comparator<OptionDetail> {

    override fun compare(o1: OptionDetail?, o2: OptionDetail?): Int {
        return compareValues(o1!!.order, o2!!.order)
    }
}
