/*
 * Declares a class with no members, so an instance holds no data and equals only itself.
 */
package com.application.freadom.modals.request

class ChangePasswordRequest
