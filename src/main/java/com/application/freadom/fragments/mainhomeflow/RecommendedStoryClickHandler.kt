/*
 * Adapts ReadBaseFragment.onRecommendedStoryClicked into a one-argument function, so a
 * recommended-story click reaches the fragment given at construction.
 */
package com.application.freadom.fragments.mainhomeflow

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RecommendedStoryClickHandler(fragment: ReadBaseFragment) :
    FunctionReferenceImpl(1, fragment, ReadBaseFragment::class.java, "onRecommendedStoryClicked", "onRecommendedStoryClicked(Ljava/lang/Object;)V", 0),
    Function1<Any, Any?> {
    /**
     * Forwards the story unchanged to the fragment held as receiver.
     */
    override fun invoke(story: Any) {
        (this.receiver as ReadBaseFragment).onRecommendedStoryClicked(story)
    }
}
