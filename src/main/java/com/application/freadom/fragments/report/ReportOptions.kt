/*
 * Chip label lists for reporting a problem, one list for each kind of content: reading experience,
 * text or instructions, and multiple-choice questions.
 */
package com.application.freadom.fragments.report

/**
 * The options offered for each kind of problem. Each read gives fresh, unselected chips.
 */
val readingExperienceList: List<ReportChipDetail>
    get() = listOf(
        ReportChipDetail("Content did not load"),
        ReportChipDetail("Audio did not play"),
        ReportChipDetail("Pages are missing"),
        ReportChipDetail("Audio and text do not match")
    )

/**
 * Labels for problems with a text or its instructions; this getter also builds a new list on each
 * access.
 */
val textInstructionList: List<ReportChipDetail>
    get() = listOf(
        ReportChipDetail("Spelling mistake"),
        ReportChipDetail("Grammar mistake"),
        ReportChipDetail("Instructions are unclear"),
        ReportChipDetail("Content is not suitable")
    )

/**
 * Labels for multiple-choice problems; "Spelling mistake" appears here too, as its own chip
 * object.
 */
val mcqList: List<ReportChipDetail>
    get() = listOf(
        ReportChipDetail("Correct answer is marked wrong"),
        ReportChipDetail("Question is unclear"),
        ReportChipDetail("Options are missing"),
        ReportChipDetail("Spelling mistake")
    )
