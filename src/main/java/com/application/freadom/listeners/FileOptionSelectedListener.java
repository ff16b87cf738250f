/*
 * Receives the chosen file option as a Bundle, and the images, videos or audio picked, as
 * multipicker entity lists.
 */
package com.application.freadom.listeners;

import android.os.Bundle;

import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.List;

public interface FileOptionSelectedListener {
    void onFileOptionSelected(Bundle data);

    void onImagesChosen(List<ChosenImage> images);

    void onVideosChosen(List<ChosenVideo> videos);

    void onAudiosChosen(List<ChosenAudio> audios);
}
