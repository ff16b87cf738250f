// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: what a
// navigator offers: moving to a locator, turning pages, the text selection and decorations.
package org.readium.r2.navigator

import android.graphics.RectF
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.shared.publication.Locator

interface Navigator {
    val currentLocator: StateFlow<Locator>

    fun go(locator: Locator, animated: Boolean = false, completion: () -> Unit = {}): Boolean
}

interface VisualNavigator : Navigator {
    fun goForward(animated: Boolean = false, completion: () -> Unit = {}): Boolean

    fun goBackward(animated: Boolean = false, completion: () -> Unit = {}): Boolean

    /** The locator of the first element shown on screen, or null when it can't be told. */
    suspend fun firstVisibleElementLocator(): Locator?
}

/** Pages run left to right here, so left is backward. */
fun VisualNavigator.goLeft(animated: Boolean = false, completion: () -> Unit = {}): Boolean = goBackward(animated, completion)

fun VisualNavigator.goRight(animated: Boolean = false, completion: () -> Unit = {}): Boolean = goForward(animated, completion)

data class Selection(val locator: Locator, val rect: RectF?)

interface SelectableNavigator : Navigator {
    suspend fun currentSelection(): Selection?
}

interface DecorableNavigator : Navigator {
    /** Replaces the decorations of [group] with [decorations]. */
    suspend fun applyDecorations(decorations: List<Decoration>, group: String)

    fun addDecorationListener(group: String, listener: Listener)

    interface Listener {
        fun onDecorationActivated(event: OnActivatedEvent): Boolean
    }

    data class OnActivatedEvent(val decoration: Decoration, val group: String, val rect: RectF?)
}
