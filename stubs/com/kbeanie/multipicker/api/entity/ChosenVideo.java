// A stand-in for the unserved kbeanie multipicker library, written for this project: a picked video and
// its preview image.
package com.kbeanie.multipicker.api.entity;

public class ChosenVideo extends ChosenFile {
    private String previewThumbnail;

    public String getPreviewThumbnail() {
        return previewThumbnail;
    }

    public void setPreviewThumbnail(String previewThumbnail) {
        this.previewThumbnail = previewThumbnail;
    }
}
