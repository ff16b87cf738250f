/*
 * Adapts ReadBaseFragment.onPopularStoryClicked into a one-argument function, so a popular-story
 * click reaches the fragment passed to the constructor.
 */
package com.application.freadom.fragments.mainhomeflow

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PopularStoryClickHandler(fragment: ReadBaseFragment) :
    FunctionReferenceImpl(1, fragment, ReadBaseFragment::class.java, "onPopularStoryClicked", "onPopularStoryClicked(Ljava/lang/Object;)V", 0),
    Function1<Any, Any?> {
    /**
     * Forwards the clicked story unchanged to the bound fragment.
     */
    override fun invoke(story: Any) {
        (this.receiver as ReadBaseFragment).onPopularStoryClicked(story)
    }
}
