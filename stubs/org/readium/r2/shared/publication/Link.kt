// A stand-in for the unserved Readium toolkit (readium-shared), written for this project: a resource of
// a publication, or an entry of its table of contents.
package org.readium.r2.shared.publication

data class Link(
    val href: String,
    val type: String? = null,
    val title: String? = null,
    val children: List<Link> = emptyList(),
)
