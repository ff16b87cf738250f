package com.application.freadom.customviews;

public interface TtsCallback {
    void onStart(String utteranceId);

    void onDone(String utteranceId);

    void onError(String utteranceId);

    void onRangeStart(String utteranceId, int start, int end, int frame);
}
