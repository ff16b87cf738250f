/*
 * Reports a fragment choice as a request code with an optional Bundle.
 */
package com.application.freadom.listeners

import android.os.Bundle

interface FragmentSelectionListener {
    fun onFragmentSelected(reqCode: Int, data: Bundle?)
}
