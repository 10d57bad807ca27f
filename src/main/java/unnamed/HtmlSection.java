package unnamed;

/**
 * Common base of the renderers of the print page (the Rosto and the annexes): writes a text as
 * HTML.
 */
public class HtmlSection {

    /**
     * Escapes &amp;, &lt;, &gt; and &quot;, and writes every character above 127 as &amp;#NNN;, so
     * the text reads the same whatever charset the page is written in.
     */
    protected static String escapeHtml(String text) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&')
                buffer.append("&amp;");
            else if (c == '<')
                buffer.append("&lt;");
            else if (c == '>')
                buffer.append("&gt;");
            else if (c == '"')
                buffer.append("&quot;");
            else if (c > 127)
                buffer.append("&#" + (int) c + ";");
            else
                buffer.append(c);
        }
        return buffer.toString();
    }
}
