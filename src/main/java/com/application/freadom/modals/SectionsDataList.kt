package com.application.freadom.modals

import com.application.freadom.modals.response.home.SectionDataSet

data class SectionsDataList(
    var contentType: String? = null,
    var textSections: SectionDataSet? = null,
    var imageSections: SectionDataSet? = null,
    var videoSections: SectionDataSet? = null,
    var audioSections: SectionDataSet? = null,
    var pdfSections: SectionDataSet? = null,
    var epubSections: SectionDataSet? = null
)
