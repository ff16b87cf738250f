/*
 * Exception that carries a numeric error code with its message.
 */
package com.application.freadom.utils.customexceptions

class ApiNetworkException(val errorCode: Int, val msg: String?) : Exception(msg)
