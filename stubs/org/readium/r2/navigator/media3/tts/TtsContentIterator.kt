// A stand-in for the unserved Readium toolkit (readium-navigator-media3), written for this project:
// walks the text of the reading order's (X)HTML resources from a locator on, block element by block
// element, one token (of the tokenizer's unit) at a time, each with its block's CSS selector and the
// text around it.
package org.readium.r2.navigator.media3.tts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Language
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer

class TtsContentIterator(
    private val publication: Publication,
    private val tokenizerFactory: (Language?) -> DefaultTextContentTokenizer,
    initialLocator: Locator?,
) {

    data class Utterance(val text: String, val resourceIndex: Int, val cssSelector: String, val textBefore: String?, val textAfter: String?)

    private val tokenizer by lazy { tokenizerFactory(publication.metadata.language) }
    private var start = initialLocator
    private var resourceIndex = initialLocator
        ?.let { locator -> publication.readingOrder.indexOfFirst { it.href == locator.href.substringBefore('#') } }
        ?.takeIf { it >= 0 } ?: 0
    private val pending = ArrayDeque<Utterance>()

    /**
     * Moves only forward in this stub, whereas Readium's iterator can also step back to earlier
     * utterances and seek to a locator.
     */
    suspend fun nextUtterance(): Utterance? = withContext(Dispatchers.IO) {
        while (pending.isEmpty() && resourceIndex < publication.readingOrder.size) {
            load(resourceIndex++)
        }
        pending.removeFirstOrNull()
    }

    private fun load(index: Int) {
        val html = publication.read(publication.readingOrder[index].href)?.toString(Charsets.UTF_8) ?: return
        var blocks = HtmlBlocks.parse(html)
        start?.let { locator ->
            val selector = locator.locations.cssSelector
            val from = if (selector != null) {
                blocks.indexOfFirst {
                    it.selector == selector || it.path == selector || it.path.startsWith("$selector > ") || selector.startsWith("${it.path} > ")
                }
            } else {
                ((locator.locations.progression ?: 0.0) * blocks.size).toInt()
            }
            blocks = blocks.drop(from.coerceAtLeast(0))
        }
        start = null
        for (block in blocks) {
            val text = block.text
            for (range in tokenizer.tokenize(text)) {
                pending += Utterance(
                    text = text.substring(range),
                    resourceIndex = index,
                    cssSelector = block.selector,
                    textBefore = text.substring(maxOf(0, range.first - 50), range.first),
                    textAfter = text.substring(range.last + 1, minOf(text.length, range.last + 51)),
                )
            }
        }
    }
}

/**
 * The text of each block element of an (X)HTML document's body, whitespace collapsed, with the element's
 * CSS selector: [id="…"] when it has an id, else its path of :nth-child steps from body (its [path]).
 * Text in inline elements belongs to the nearest block around it.
 */
internal object HtmlBlocks {

    class Block(val selector: String, val path: String, val builder: StringBuilder = StringBuilder()) {
        val text get() = builder.toString().replace(Regex("[\\s\\p{Z}\\uFEFF]+"), " ").trim()
    }

    private val blockNames = setOf(
        "body", "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "td", "th", "blockquote", "pre", "dt", "dd",
        "figcaption", "caption", "section", "article", "aside", "header", "footer", "nav", "figure", "table", "ul", "ol",
    )
    private val voidNames = setOf("br", "img", "hr", "meta", "link", "input", "col", "area", "base", "wbr", "source", "embed", "param", "track")
    private val hiddenNames = setOf("head", "script", "style")
    private val token = Regex("<!--.*?-->|<!\\[CDATA\\[(.*?)]]>|<[!?][^>]*>|<(/?)([A-Za-z][\\w:-]*)([^>]*?)(/?)>|[^<]+", RegexOption.DOT_MATCHES_ALL)
    private val idAttribute = Regex("\\bid\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")
    private val entity = Regex("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);")
    private val named = mapOf("amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to "\u00A0", "mdash" to "\u2014", "ndash" to "\u2013", "hellip" to "\u2026", "lsquo" to "\u2018", "rsquo" to "\u2019", "ldquo" to "\u201C", "rdquo" to "\u201D")

    private class Element(val name: String, val path: String?, val block: Block?) {
        var children = 0
    }

    /**
     * Splits the markup with regular expressions, whereas Readium reads resource content through a
     * full HTML parser, so odd or malformed markup can give other blocks and selectors here.
     */
    fun parse(html: String): List<Block> {
        val blocks = mutableListOf<Block>()
        val stack = ArrayDeque<Element>()
        var hidden = 0
        for (match in token.findAll(html)) {
            val value = match.value
            val name = match.groups[3]?.value?.lowercase()
            when {
                name == null -> {
                    if (value.startsWith("<!--") || (value.startsWith("<") && !value.startsWith("<![CDATA["))) continue
                    if (hidden > 0) continue
                    val text = match.groups[1]?.value ?: decode(value)
                    stack.lastOrNull { it.block != null }?.block?.builder?.append(text)
                }
                match.groups[2]?.value == "/" -> {
                    val at = stack.indexOfLast { it.name == name }
                    if (at < 0) continue
                    while (stack.size > at) {
                        val closed = stack.removeLast()
                        if (closed.name in hiddenNames) hidden--
                    }
                }
                else -> {
                    val parent = stack.lastOrNull()
                    val path = when {
                        name == "body" -> "body"
                        parent?.path != null -> "${parent.path} > :nth-child(${++parent.children})"
                        else -> null
                    }
                    val selfClosing = match.groups[5]?.value == "/" || name in voidNames
                    if (selfClosing) continue
                    if (name in hiddenNames) hidden++
                    val id = idAttribute.find(match.groups[4]?.value.orEmpty())?.let { it.groups[2]?.value ?: it.groups[3]?.value }
                    val block = if (path != null && name in blockNames) {
                        Block(if (id.isNullOrEmpty()) path else "[id=\"$id\"]", path).also { blocks += it }
                    } else null
                    stack.addLast(Element(name, path, block))
                }
            }
        }
        return blocks.filter { it.text.isNotEmpty() }
    }

    private fun decode(text: String): String = entity.replace(text) { m ->
        val code = m.groupValues[1]
        when {
            code.startsWith("#x") -> code.substring(2).toIntOrNull(16)?.let { String(Character.toChars(it)) }
            code.startsWith("#") -> code.substring(1).toIntOrNull()?.let { String(Character.toChars(it)) }
            else -> named[code]
        } ?: m.value
    }
}
