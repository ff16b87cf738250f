/*
 * Response with no payload beyond what AbstractResponse itself declares.
 */
package com.application.freadom.modals.response.school

import com.application.freadom.modals.response.AbstractResponse

class SchoolCodeLinkResponse : AbstractResponse()
