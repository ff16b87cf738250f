/*
 * An exception that carries an integer error code alongside its message.
 */
package com.application.freadom.utils.customexceptions

class ApiFailureException(val errorCode: Int, message: String?) : Exception(message)
