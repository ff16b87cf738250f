/*
 * Extends AbstractResponse with no members of its own.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

class AssignmentTaskUpdateResponseWrapper : AbstractResponse()
