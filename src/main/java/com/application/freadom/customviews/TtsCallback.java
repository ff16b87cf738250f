/*
 * Speech callbacks per utterance id; each is a no-op by default, so implementers override only
 * what they need.
 */
package com.application.freadom.customviews;

public interface TtsCallback {
    default void onStart(String utteranceId) {}

    default void onDone(String utteranceId) {}

    default void onError(String utteranceId) {}

    default void onRangeStart(String utteranceId, int start, int end, int frame) {}
}
