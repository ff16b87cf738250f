/*
 * Declares an empty class that holds no data and has no behaviour.
 */
package com.application.freadom.controller.database.entity.Story

class SectionDataDetail
