/*
 * Mutable bean for one audio item, with plain getters and setters and no checks. Until set, a new
 * instance has audioType 0, both flags false and every string null.
 */
package com.application.freadom.modals;

public class AudioFile {

    private String id;

    private int audioType;

    private String audioName;

    private String audioArtist;

    private String audioImage;

    private String audioUrl;

    /**
     * Path of a local copy of the audio, kept apart from the remote audioUrl.
     */
    private String audioLocalPath;

    /**
     * Whether the item may be liked at all; liked holds its current state.
     */
    private boolean likable;

    private boolean liked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public void setAudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public String getAudioImage() {
        return audioImage;
    }

    public void setAudioImage(String audioImage) {
        this.audioImage = audioImage;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public boolean isLikable() {
        return likable;
    }

    /**
     * Returns the same field as isLikable.
     */
    public boolean getLikable() {
        return likable;
    }

    public void setLikable(boolean likable) {
        this.likable = likable;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
