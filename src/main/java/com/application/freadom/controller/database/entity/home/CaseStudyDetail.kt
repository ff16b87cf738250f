/*
 * Declares an empty CaseStudyDetail class with no properties, methods or annotations.
 */
package com.application.freadom.controller.database.entity.home

class CaseStudyDetail
