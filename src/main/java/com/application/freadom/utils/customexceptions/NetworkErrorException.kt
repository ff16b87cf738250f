/*
 * An exception with an optional message. @JvmOverloads also gives Java callers a no-argument
 * constructor.
 */
package com.application.freadom.utils.customexceptions

class NetworkErrorException @JvmOverloads constructor(message: String? = null) : Exception(message)
