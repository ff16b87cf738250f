// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project.
package org.readium.r2.navigator.util

import android.view.ActionMode
import android.view.Menu

abstract class BaseActionModeCallback : ActionMode.Callback {
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}
