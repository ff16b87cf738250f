// A stand-in for the unserved kbeanie multipicker library, written for this project: a picked image and
// the thumbnails made from it.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage extends ChosenFile {
    private String thumbnailPath;
    private String thumbnailSmallPath;

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    public void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }
}
