package com.application.freadom.utils

/**
 * Holds at most one pending block. A later execute while waiting replaces the earlier one.
 */
class DeferredFlagExecutor {
    // Private property to hold the code block
    private var codeBlock: (() -> Unit)? = null

    // Public property with a custom setter
    var shouldWait: Boolean = false
        set(value) {
            field = value
            // The block is not cleared after it runs, so each later set to false runs it again
            // until clear().
            if (!value) {
                // Execute the stored code block when shouldWait is set to false
                codeBlock?.invoke()
            }
        }

    // Runs the code now, or stores it while shouldWait is true
    fun execute(code: () -> Unit) {
        if (!shouldWait) {
            code()
        } else {
            // Store the code block until shouldWait becomes false
            codeBlock = code
        }
    }

    // Method to clear the code block
    fun clear() {
        codeBlock = null
    }
}
