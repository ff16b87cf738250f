// A stand-in for the unserved Readium toolkit (readium-navigator), written for this project: the EPUB
// navigator. Each resource of the reading order is a page of a ViewPager (resourcePager) shown in a
// WebView, which gets the publication's resources and the served app assets from https://readium/,
// lays the resource out in screen-wide columns (its pages) and reports their count (totalBookPages).
// Page turns, locators, the text selection and the decorations (kept per group, drawn as <mark>s,
// reported when tapped) go through a small script in each WebView.
package org.readium.r2.navigator.epub

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.SelectableNavigator
import org.readium.r2.navigator.Selection
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Each WebView's load ends in layout(), which styles and paginates its resource and records the
 * page count. A go() to a resource not yet measured parks its locator in targets until then, and
 * pages holds the page shown in each resource. Unlike Readium, this stub is always paginated in
 * screen-wide columns and has no scrolled mode.
 */
class EpubNavigatorFragment internal constructor(
    private val publication: Publication,
    initialLocator: Locator?,
    private val readingOrder: List<Link>,
    initialPreferences: EpubPreferences,
    listener: Listener?,
    private val paginationListener: PaginationListener?,
    private val configuration: Configuration,
) : Fragment(), VisualNavigator, SelectableNavigator, DecorableNavigator, Configurable<EpubSettings, EpubPreferences> {

    /**
     * The listener passed to the constructor is never stored or called here, unlike Readium, whose
     * fragment reports events such as external link taps to its listener.
     */
    interface Listener

    interface PaginationListener {
        fun onPageChanged(pageIndex: Int, totalPages: Int, locator: Locator) {}

        /** A resource was laid out and its page count is known. */
        fun onPageLoaded() {}

        /** Every resource of the reading order has been laid out. */
        fun onAllPagesLoaded() {}
    }

    class Configuration {
        var servedAssets: List<String> = emptyList()
        var selectionActionModeCallback: ActionMode.Callback? = null
        internal val fontFamilies = mutableListOf<MutableFontFamilyDeclaration>()

        fun addFontFamilyDeclaration(fontFamily: FontFamily, builder: MutableFontFamilyDeclaration.() -> Unit) {
            fontFamilies += MutableFontFamilyDeclaration(fontFamily.name).apply(builder)
        }

        companion object {
            operator fun invoke(builder: Configuration.() -> Unit): Configuration = Configuration().apply(builder)
        }
    }

    private val _settings = MutableStateFlow(EpubSettings.from(initialPreferences))
    override val settings: StateFlow<EpubSettings> = _settings.asStateFlow()

    private val _currentLocator = MutableStateFlow(initialLocator ?: publication.locatorFromLink(readingOrder.first())!!)
    override val currentLocator: StateFlow<Locator> = _currentLocator.asStateFlow()

    lateinit var resourcePager: ViewPager

    /** The page count of each resource of the reading order (1 until it is laid out). */
    var totalBookPages: List<Int> = List(readingOrder.size) { 1 }
        private set

    private val pages = IntArray(readingOrder.size)
    private val measured = BooleanArray(readingOrder.size)
    private var allMeasured = false
    private val targets = HashMap<Int, Locator>()
    private val webViews = HashMap<Int, WebView>()
    private val decorations = LinkedHashMap<String, List<Decoration>>()
    private val decorationListeners = HashMap<String, MutableList<DecorableNavigator.Listener>>()
    private val main = Handler(Looper.getMainLooper())
    private lateinit var assets: AssetManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        assets = requireContext().assets
        resourcePager = ViewPager(requireContext()).apply {
            id = View.generateViewId()
            offscreenPageLimit = readingOrder.size.coerceAtLeast(1)
            adapter = ResourceAdapter()
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = notifyPageChanged()
            })
        }
        go(currentLocator.value)
        return resourcePager
    }

    private fun indexOf(href: String) = readingOrder.indexOfFirst { it.href == href.substringBefore('#') }

    /**
     * Position and totalProgression count screen pages across resources, with each unmeasured
     * resource counted as 1. For example, with pages [3, 1, 4] and index 2 on page 1, position is
     * 4+1+1 = 6 and totalProgression is 5/8. Unlike Readium, which takes both from the
     * publication's positions list, these values shift as resources are laid out.
     */
    private fun locatorAt(index: Int): Locator {
        val count = totalBookPages[index]
        val before = totalBookPages.take(index).sum()
        return publication.locatorFromLink(readingOrder[index])!!.copyWithLocations(
            progression = pages[index].toDouble() / count,
            position = before + pages[index] + 1,
            totalProgression = (before + pages[index]).toDouble() / totalBookPages.sum(),
        )
    }

    private fun notifyPageChanged() {
        val index = resourcePager.currentItem
        val locator = locatorAt(index)
        _currentLocator.value = locator
        paginationListener?.onPageChanged(pages[index], totalBookPages[index], locator)
    }

    private fun showPage(index: Int, page: Int) {
        pages[index] = page.coerceIn(0, totalBookPages[index] - 1)
        webViews[index]?.evaluateJavascript("readium.scrollToPage(${pages[index]})", null)
        if (::resourcePager.isInitialized && index == resourcePager.currentItem) notifyPageChanged()
    }

    private fun moveWithin(index: Int, locator: Locator) {
        val selector = locator.locations.cssSelector
        val webView = webViews[index]
        if (selector != null && webView != null) {
            webView.evaluateJavascript("readium.pageOf(${JSONObject.quote(selector)})") { result ->
                result?.toIntOrNull()?.let { showPage(index, it) }
            }
        } else {
            showPage(index, ((locator.locations.progression ?: 0.0) * totalBookPages[index]).toInt())
        }
    }

    override fun go(locator: Locator, animated: Boolean, completion: () -> Unit): Boolean {
        val index = indexOf(locator.href)
        if (index < 0) return false
        if (measured[index]) moveWithin(index, locator) else targets[index] = locator
        resourcePager.setCurrentItem(index, animated)
        completion()
        return true
    }

    override fun goForward(animated: Boolean, completion: () -> Unit): Boolean {
        val index = resourcePager.currentItem
        when {
            pages[index] < totalBookPages[index] - 1 -> showPage(index, pages[index] + 1)
            index < readingOrder.size - 1 -> {
                showPage(index + 1, 0)
                resourcePager.setCurrentItem(index + 1, animated)
            }
            else -> return false
        }
        completion()
        return true
    }

    override fun goBackward(animated: Boolean, completion: () -> Unit): Boolean {
        val index = resourcePager.currentItem
        when {
            pages[index] > 0 -> showPage(index, pages[index] - 1)
            index > 0 -> {
                showPage(index - 1, totalBookPages[index - 1] - 1)
                resourcePager.setCurrentItem(index - 1, animated)
            }
            else -> return false
        }
        completion()
        return true
    }

    private suspend fun evaluate(script: String): Any? {
        val webView = webViews[resourcePager.currentItem] ?: return null
        val result = suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(script) { continuation.resume(it) }
        }
        return result?.let { JSONTokener(it).nextValue() }?.takeIf { it != JSONObject.NULL }
    }

    override suspend fun firstVisibleElementLocator(): Locator? {
        val locator = locatorAt(resourcePager.currentItem)
        val selector = evaluate("readium.firstVisibleSelector()") as? String ?: return locator
        return locator.copyWithLocations(otherLocations = mapOf("cssSelector" to selector))
    }

    override suspend fun currentSelection(): Selection? {
        val selection = evaluate("readium.selection()") as? JSONObject ?: return null
        val locator = locatorAt(resourcePager.currentItem)
            .copyWithLocations(otherLocations = mapOf("cssSelector" to selection.getString("selector")))
            .copy(text = Locator.Text(selection.optString("before"), selection.getString("highlight"), selection.optString("after")))
        // The rect is always null here, unlike Readium, which reports the bounds of the selected
        // text.
        return Selection(locator, null)
    }

    override suspend fun applyDecorations(decorations: List<Decoration>, group: String) {
        this.decorations[group] = decorations
        webViews.keys.forEach { render(it, group) }
    }

    override fun addDecorationListener(group: String, listener: DecorableNavigator.Listener) {
        decorationListeners.getOrPut(group) { mutableListOf() } += listener
    }

    override fun submitPreferences(preferences: EpubPreferences) {
        _settings.value = EpubSettings.from(preferences)
        webViews.keys.forEach { layout(it) }
    }

    private fun decorationsIn(index: Int, group: String) =
        decorations[group].orEmpty().filter { it.locator.href.substringBefore('#') == readingOrder[index].href }

    /**
     * Unlike Readium, which draws decorations in a separate overlay layer, the script looks for
     * before+text in the whitespace-collapsed text of the element the selector matches, or of the
     * body. It wraps the match in a <mark> inside the document; the locator's text after is not
     * used, and a decoration whose text isn't found is not drawn.
     */
    private fun render(index: Int, group: String) {
        val webView = webViews[index] ?: return
        val items = JSONArray()
        for (decoration in decorationsIn(index, group)) {
            val style = decoration.style
            val rgb = "${style.tint shr 16 and 0xFF},${style.tint shr 8 and 0xFF},${style.tint and 0xFF}"
            items.put(
                JSONObject()
                    .put("selector", decoration.locator.locations.cssSelector.orEmpty())
                    .put("before", decoration.locator.text.before.orEmpty())
                    .put("text", (style as? Decoration.Style.Highlight)?.annotationMark ?: decoration.locator.text.highlight.orEmpty())
                    .put(
                        "css", when (style) {
                            is Decoration.Style.Highlight -> "background-color:rgba($rgb,${if (style.isActive) 0.6 else 0.4})"
                            is Decoration.Style.Underline -> "border-bottom:2px solid rgb($rgb)"
                        }
                    )
            )
        }
        webView.evaluateJavascript("readium.decorate(${JSONObject.quote(group)},$items)", null)
    }

    /**
     * Of the settings, only publisherStyles, backgroundColor and the theme's content color reach
     * the page, and the side margins are a fixed 16px; Readium also applies the others, such as
     * font size and page margins. With publisherStyles off, the first declared font family is
     * forced regardless of any font family preference, unlike Readium, which uses that preference.
     */
    private fun css(): String {
        val settings = settings.value
        fun hex(color: Int) = String.format("#%06X", color and 0xFFFFFF)
        val fonts = configuration.fontFamilies.joinToString("") { it.css("$BASE/assets/") }
        val font = configuration.fontFamilies.firstOrNull()?.takeIf { !settings.publisherStyles }
            ?.let { "body,body *{font-family:\"${it.fontFamily}\" !important}" }.orEmpty()
        return fonts +
            "html{height:100vh;margin:0;padding:0;column-width:100vw;column-gap:0;column-fill:auto;overflow:hidden;" +
            "background-color:${hex(settings.backgroundColor.int)} !important;color:${hex(settings.theme.contentColor)} !important}" +
            "body{margin:0;padding:0}body>*{margin-left:16px;margin-right:16px}" + font
    }

    /** Styles and paginates the resource, then takes its page count. */
    private fun layout(index: Int) {
        val webView = webViews[index] ?: return
        webView.evaluateJavascript(SCRIPT + "readium.setup(${JSONObject.quote(css())})") { result ->
            totalBookPages = totalBookPages.toMutableList().also { it[index] = result?.toIntOrNull()?.coerceAtLeast(1) ?: 1 }
            measured[index] = true
            targets.remove(index)?.let { moveWithin(index, it) } ?: showPage(index, pages[index])
            decorations.keys.forEach { render(index, it) }
            paginationListener?.onPageLoaded()
            if (!allMeasured && measured.all { it }) {
                allMeasured = true
                paginationListener?.onAllPagesLoaded()
            }
        }
    }

    private fun serve(url: Uri): WebResourceResponse? {
        if (url.host != "readium") return null
        val path = url.path?.removePrefix("/") ?: return null
        val type = readingOrder.firstOrNull { "publication/${it.href}" == path }?.type
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.').lowercase())
            ?: "application/octet-stream"
        return when {
            path.startsWith("publication/") -> publication.read(path.removePrefix("publication/"))
                ?.let { WebResourceResponse(type, null, it.inputStream()) }
            path.startsWith("assets/") -> path.removePrefix("assets/")
                .takeIf { asset -> configuration.servedAssets.any { Regex(it).matches(asset) } }
                ?.let { WebResourceResponse(type, null, assets.open(it)) }
            else -> null
        }
    }

    private inner class Bridge(private val index: Int) {
        @JavascriptInterface
        fun onDecorationActivated(group: String, position: Int) {
            main.post {
                val decoration = decorationsIn(index, group).getOrNull(position) ?: return@post
                // The event's rect is null here, unlike Readium, which gives the decoration's
                // on-screen bounds.
                decorationListeners[group]?.forEach { it.onDecorationActivated(DecorableNavigator.OnActivatedEvent(decoration, group, null)) }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
    private inner class ResourceWebView(index: Int) : WebView(requireContext()) {
        init {
            settings.javaScriptEnabled = true
            addJavascriptInterface(Bridge(index), "ReadiumAndroid")
            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest) = serve(request.url)

                override fun onPageFinished(view: WebView, url: String) = layout(index)
            }
        }

        override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
            super.startActionMode(configuration.selectionActionModeCallback ?: callback, type)
    }

    private inner class ResourceAdapter : PagerAdapter() {
        override fun getCount() = readingOrder.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val webView = ResourceWebView(position)
            container.addView(webView)
            webViews[position] = webView
            webView.loadUrl("$BASE/publication/${readingOrder[position].href}")
            return webView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
            webViews.remove(position)
            (item as WebView).destroy()
        }
    }

    private companion object {
        const val BASE = "https://readium"

        val SCRIPT = """
            window.readium = window.readium || {
              setup: function(css) {
                var s = document.getElementById('readium-css');
                if (!s) { s = document.createElement('style'); s.id = 'readium-css'; document.head.appendChild(s); }
                s.textContent = css;
                return Math.max(1, Math.round(document.documentElement.scrollWidth / window.innerWidth));
              },
              scrollToPage: function(page) { window.scrollTo(page * window.innerWidth, 0); },
              pageOf: function(selector) {
                var e = document.querySelector(selector);
                return e ? Math.floor((e.getClientRects()[0].left + window.scrollX) / window.innerWidth) : null;
              },
              selectorOf: function(e) {
                if (e.id) return '[id="' + e.id + '"]';
                var path = '';
                for (; e && e !== document.body; e = e.parentElement) {
                  var i = 1;
                  for (var s = e.previousElementSibling; s; s = s.previousElementSibling) i++;
                  path = ' > :nth-child(' + i + ')' + path;
                }
                return 'body' + path;
              },
              firstVisibleSelector: function() {
                var all = document.body.getElementsByTagName('*');
                for (var i = 0; i < all.length; i++) {
                  var e = all[i], text = false;
                  for (var c = e.firstChild; c; c = c.nextSibling) if (c.nodeType === 3 && c.data.trim()) text = true;
                  if (!text) continue;
                  var rects = e.getClientRects();
                  for (var j = 0; j < rects.length; j++) if (rects[j].right > 0 && rects[j].left < window.innerWidth) return readium.selectorOf(e);
                }
                return null;
              },
              selection: function() {
                var s = window.getSelection();
                if (!s || s.isCollapsed) return null;
                var text = s.toString(), n = s.anchorNode, e = n.nodeType === 3 ? n.parentElement : n;
                var all = e.textContent, at = all.indexOf(text);
                return { selector: readium.selectorOf(e), highlight: text,
                  before: at > 0 ? all.substring(Math.max(0, at - 50), at) : '', after: at >= 0 ? all.substr(at + text.length, 50) : '' };
              },
              decorate: function(group, items) {
                var old = document.querySelectorAll('mark[data-group="' + group + '"]');
                for (var i = 0; i < old.length; i++) {
                  var m = old[i], p = m.parentNode;
                  while (m.firstChild) p.insertBefore(m.firstChild, m);
                  p.removeChild(m);
                  p.normalize();
                }
                items.forEach(function(d, index) {
                  var root = (d.selector && document.querySelector(d.selector)) || document.body;
                  var flat = '', map = [], w = document.createTreeWalker(root, NodeFilter.SHOW_TEXT);
                  for (var n = w.nextNode(); n; n = w.nextNode()) for (var k = 0; k < n.data.length; k++) {
                    var ch = n.data[k];
                    if (/\s/.test(ch)) { if (!flat.length || flat[flat.length - 1] === ' ') continue; ch = ' '; }
                    flat += ch; map.push([n, k]);
                  }
                  var at = flat.indexOf(d.before + d.text);
                  if (at < 0 || !d.text) return;
                  at += d.before.length;
                  var range = document.createRange();
                  range.setStart(map[at][0], map[at][1]);
                  var end = map[at + d.text.length - 1];
                  range.setEnd(end[0], end[1] + 1);
                  var mark = document.createElement('mark');
                  mark.setAttribute('data-group', group);
                  mark.style.cssText = 'background-color:transparent;color:inherit;' + d.css;
                  mark.onclick = function() { ReadiumAndroid.onDecorationActivated(group, index); };
                  mark.appendChild(range.extractContents());
                  range.insertNode(mark);
                });
              }
            };
        """.trimIndent()
    }
}
