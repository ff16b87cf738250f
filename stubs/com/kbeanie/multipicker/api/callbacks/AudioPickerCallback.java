// A stand-in for the unserved kbeanie multipicker library, written for this project.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

public interface AudioPickerCallback {
    void onAudiosChosen(List<ChosenAudio> audios);

    void onError(String message);
}
