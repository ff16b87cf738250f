/*
 * Loading and result states for fluency test reports. Each state carries a report list that may be
 * null, so a screen can keep showing cached reports while a network load runs or after it fails.
 */
package com.application.freadom.repository

import com.application.freadom.modals.response.cmfluency.TestReport

sealed class FluencyTestReportState(open val testReports: List<TestReport>?) {

    data class LOADING(override val testReports: List<TestReport>?) : FluencyTestReportState(testReports)

    data class NETWORK_LOADING(override val testReports: List<TestReport>?) : FluencyTestReportState(testReports)

    data class ERROR(override val testReports: List<TestReport>?) : FluencyTestReportState(testReports)

    data class LOCAL_RETRIEVED(override val testReports: List<TestReport>?) : FluencyTestReportState(testReports)

    data class NETWORK_RETRIEVED(override val testReports: List<TestReport>?) : FluencyTestReportState(testReports)

}
