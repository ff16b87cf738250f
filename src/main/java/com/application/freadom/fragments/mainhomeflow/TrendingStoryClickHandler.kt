/*
 * Adapts ReadBaseFragment.onTrendingStoryClicked into a one-argument function, so a trending-story
 * click is delivered to the fragment passed in.
 */
package com.application.freadom.fragments.mainhomeflow

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TrendingStoryClickHandler(fragment: ReadBaseFragment) :
    FunctionReferenceImpl(1, fragment, ReadBaseFragment::class.java, "onTrendingStoryClicked", "onTrendingStoryClicked(Ljava/lang/Object;)V", 0),
    Function1<Any, Any?> {
    /**
     * Passes the clicked story as is to the bound fragment.
     */
    override fun invoke(story: Any) {
        (this.receiver as ReadBaseFragment).onTrendingStoryClicked(story)
    }
}
