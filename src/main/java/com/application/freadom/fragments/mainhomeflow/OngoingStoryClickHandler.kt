/*
 * Adapts ReadBaseFragment.onGoingStoryClicked into a one-argument function, so an ongoing-story
 * click is forwarded to the fragment given at construction.
 */
package com.application.freadom.fragments.mainhomeflow

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OngoingStoryClickHandler(fragment: ReadBaseFragment) :
    FunctionReferenceImpl(1, fragment, ReadBaseFragment::class.java, "onGoingStoryClicked", "onGoingStoryClicked(Ljava/lang/Object;)V", 0),
    Function1<Any, Any?> {
    /**
     * The receiver is the fragment bound in the constructor; the story passes through unchanged.
     */
    override fun invoke(story: Any) {
        (this.receiver as ReadBaseFragment).onGoingStoryClicked(story)
    }
}
