/*
 * Java bean holding a content type string and one section set for each media kind. Each getter
 * returns the stored reference and each setter replaces it, with no copying or validation. All
 * fields start as null, so a getter returns null for any section kind that was never assigned.
 */
package com.application.freadom.modals;

import com.application.freadom.modals.response.home.SectionDataSet;

public class SectionsDataList {

    /**
     * A plain string with no checks; nothing here ties its value to which section field is filled.
     */
    private String contentType;

    /**
     * Each section field is independent: setting one leaves the others as they were, so several
     * kinds can be non-null at once or all can stay null.
     */
    private SectionDataSet textSections;

    private SectionDataSet imageSections;

    private SectionDataSet videoSections;

    private SectionDataSet audioSections;

    private SectionDataSet pdfSections;

    private SectionDataSet epubSections;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public SectionDataSet getTextSections() {
        return textSections;
    }

    public void setTextSections(SectionDataSet textSections) {
        this.textSections = textSections;
    }

    public SectionDataSet getImageSections() {
        return imageSections;
    }

    public void setImageSections(SectionDataSet imageSections) {
        this.imageSections = imageSections;
    }

    public SectionDataSet getVideoSections() {
        return videoSections;
    }

    public void setVideoSections(SectionDataSet videoSections) {
        this.videoSections = videoSections;
    }

    public SectionDataSet getAudioSections() {
        return audioSections;
    }

    public void setAudioSections(SectionDataSet audioSections) {
        this.audioSections = audioSections;
    }

    public SectionDataSet getPdfSections() {
        return pdfSections;
    }

    public void setPdfSections(SectionDataSet pdfSections) {
        this.pdfSections = pdfSections;
    }

    public SectionDataSet getEpubSections() {
        return epubSections;
    }

    public void setEpubSections(SectionDataSet epubSections) {
        this.epubSections = epubSections;
    }
}
