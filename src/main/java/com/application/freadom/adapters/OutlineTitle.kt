package com.application.freadom.adapters

import org.readium.r2.shared.publication.Link

/**
 * The text a table-of-contents row shows for a link: its title, or its href when it has none.
 */
fun Link.getOutlineTitle(): String = title ?: href
