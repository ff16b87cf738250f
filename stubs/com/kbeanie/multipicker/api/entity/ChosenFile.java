// A stand-in for the unserved kbeanie multipicker library, written for this project: a picked file.
package com.kbeanie.multipicker.api.entity;

public class ChosenFile {
    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
