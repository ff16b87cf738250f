// A stand-in for the unserved Readium toolkit (readium-streamer), written for this project: opens an
// EPUB file. META-INF/container.xml names the package (OPF); its manifest and spine give the reading
// order, its dc:title and dc:language the metadata, and the navigation document (EPUB 3) or the NCX
// (EPUB 2) the table of contents. Hrefs are paths from the root of the zip.
package org.readium.r2.streamer

import android.content.Context
import java.io.File
import java.net.URI
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Language
import org.w3c.dom.Document
import org.w3c.dom.Element

class Streamer(context: Context) {

    /**
     * Takes a plain file, opens only EPUB and wraps any failure in a Result, whereas Readium's
     * Streamer opens an asset, supports other formats and reports failures as a typed opening
     * error.
     */
    suspend fun open(file: File): Result<Publication> = withContext(Dispatchers.IO) {
        runCatching { ZipFile(file).use { zip -> parse(file, zip) } }
    }

    private fun parse(file: File, zip: ZipFile): Publication {
        fun xml(path: String): Document {
            val entry = zip.getEntry(path) ?: throw IllegalArgumentException("Missing $path in ${file.name}")
            val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            return zip.getInputStream(entry).use { factory.newDocumentBuilder().parse(it) }
        }
        val opfPath = xml("META-INF/container.xml").elements("rootfile").first().getAttribute("full-path")
        val opf = xml(opfPath)

        class Item(val href: String, val type: String, val properties: String)
        val items = opf.elements("item").associate {
            it.getAttribute("id") to Item(resolve(opfPath, it.getAttribute("href")), it.getAttribute("media-type"), it.getAttribute("properties"))
        }
        val readingOrder = opf.elements("itemref").mapNotNull { items[it.getAttribute("idref")] }.map { Link(it.href, it.type) }

        val nav = items.values.firstOrNull { "nav" in it.properties.split(" ") }
        val ncxId = opf.elements("spine").firstOrNull()?.getAttribute("toc")
        val toc = when {
            nav != null -> xml(nav.href).elements("nav")
                .firstOrNull { it.getAttributeNS("http://www.idpf.org/2007/ops", "type") == "toc" }
                ?.let { navList(nav.href, it) }.orEmpty()
            !ncxId.isNullOrEmpty() && items[ncxId] != null -> {
                val ncx = items[ncxId]!!.href
                xml(ncx).elements("navMap").firstOrNull()?.let { ncxList(ncx, it) }.orEmpty()
            }
            else -> emptyList()
        }
        val title = opf.getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", "title").item(0)?.textContent?.trim()
        val language = opf.getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", "language").item(0)?.textContent?.trim()
        return Publication(file, Publication.Metadata(title, language?.takeIf { it.isNotEmpty() }?.let { Language(it) }), readingOrder, toc)
    }

    private fun Document.elements(name: String): List<Element> =
        getElementsByTagNameNS("*", name).let { list -> (0 until list.length).map { list.item(it) as Element } }

    private fun Element.childElements(name: String): List<Element> =
        (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>().filter { it.localName == name }

    /** <ol><li><a href>title</a><ol>...</ol></li></ol> inside the toc nav. */
    private fun navList(base: String, parent: Element): List<Link> =
        parent.childElements("ol").flatMap { it.childElements("li") }.mapNotNull { li ->
            val label = li.childElements("a").firstOrNull() ?: li.childElements("span").firstOrNull() ?: return@mapNotNull null
            Link(resolve(base, label.getAttribute("href")), title = label.textContent.trim(), children = navList(base, li))
        }

    private fun ncxList(base: String, parent: Element): List<Link> =
        parent.childElements("navPoint").map { point ->
            val title = point.childElements("navLabel").firstOrNull()?.textContent?.trim()
            val src = point.childElements("content").firstOrNull()?.getAttribute("src").orEmpty()
            Link(resolve(base, src), title = title, children = ncxList(base, point))
        }

    private fun resolve(base: String, href: String): String =
        URI.create(base.replace(" ", "%20")).resolve(href.substringBefore('#').replace(" ", "%20")).path +
            href.substringAfter('#', "").let { if (it.isEmpty()) "" else "#$it" }
}
