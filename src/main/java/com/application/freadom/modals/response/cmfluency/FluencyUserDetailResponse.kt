/*
 * Carries a non-null FluencyUserDetail as result over the AbstractResponse base.
 */
package com.application.freadom.modals.response.cmfluency

import com.application.freadom.modals.response.AbstractResponse

data class FluencyUserDetailResponse(
    val result: FluencyUserDetail
) : AbstractResponse()
