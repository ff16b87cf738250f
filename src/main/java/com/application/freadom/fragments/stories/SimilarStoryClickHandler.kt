/*
 * Wraps a bound reference to onSimilarStoryClicked as a one-argument function.
 */
package com.application.freadom.fragments.stories

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SimilarStoryClickHandler(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        NewStoryDescriptionFragment::class.java,
        "onSimilarStoryClicked",
        "onSimilarStoryClicked(Ljava/lang/Object;)V",
        0
    ),
    Function1<Any?, Any?> {
    /**
     * Casts the receiver on each call, so it must be a NewStoryDescriptionFragment or this throws.
     */
    override fun invoke(p1: Any?) {
        (this.receiver as NewStoryDescriptionFragment).onSimilarStoryClicked(p1)
    }
}
