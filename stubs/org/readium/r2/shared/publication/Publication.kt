// A stand-in for the unserved Readium toolkit (readium-shared), written for this project: an EPUB opened
// from its zip: metadata, reading order and table of contents from the package, and its resources.
package org.readium.r2.shared.publication

import java.io.File
import java.util.zip.ZipFile
import org.readium.r2.shared.util.Language

class Publication(
    private val file: File,
    val metadata: Metadata,
    val readingOrder: List<Link>,
    val tableOfContents: List<Link>,
) {

    data class Metadata(val title: String?, val language: Language?)

    /** The bytes of the resource at [href] (a path from the root of the zip), or null if there is none. */
    fun read(href: String): ByteArray? = ZipFile(file).use { zip ->
        zip.getEntry(href.substringBefore('#'))?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }
    }

    fun locatorFromLink(link: Link): Locator? {
        val href = link.href.substringBefore('#')
        val index = readingOrder.indexOfFirst { it.href == href }
        if (index < 0) return null
        val fragment = link.href.substringAfter('#', "")
        return Locator(
            href = href,
            type = readingOrder[index].type ?: "application/xhtml+xml",
            title = link.title ?: titleOf(href, tableOfContents),
            locations = Locator.Locations(
                fragments = if (fragment.isEmpty()) emptyList() else listOf(fragment),
                progression = 0.0,
                position = index + 1,
                totalProgression = index.toDouble() / readingOrder.size,
            ),
        )
    }

    private fun titleOf(href: String, links: List<Link>): String? {
        for (link in links) {
            if (link.href.substringBefore('#') == href) return link.title
            titleOf(href, link.children)?.let { return it }
        }
        return null
    }
}
