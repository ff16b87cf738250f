/*
 * Adds nothing to the base response, so it carries only the success flag and the error.
 */
package com.application.freadom.modals.response

class AppUpdateResponse : AbstractResponse()
