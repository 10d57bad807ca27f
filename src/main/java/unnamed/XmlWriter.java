/*
 * Builds XML text by appending tags and content through the DelegatingWriter base class, and every
 * tag method returns this so calls can be chained. The element helpers open a tag, append the
 * content, then close the tag and start a new line.
 */
package unnamed;

public class XmlWriter extends DelegatingWriter {

    public XmlWriter() {
    }

    public XmlWriter(TextAppender out) {
        super(out);
    }

    public XmlWriter(String initialBuffer) {
        super(initialBuffer);
    }

    public XmlWriter(int initialBufferSize) {
        super(initialBufferSize);
    }
    
    public XmlWriter openTag(String tag, boolean newline) {
        return openTagWithAttr(tag, null, newline);
    }
    
    public XmlWriter closeTag(String tag) {
        return closeTagWithNewline(tag, true);
    }
    
    public XmlWriter openTagWithAttr(String tag, String attr, boolean newline) {
        append('<').append(tag);
        // A non-null attr is appended as given after one space, so tag item with attr id="1"
        // yields <item id="1">.
        if(attr!=null)
            append(' ').append(attr);
        append('>');
        if(newline)
            newLine();
        return this;
    }
    
    public XmlWriter closeTagWithNewline(String tag, boolean newline) {
        append("</").append(tag).append('>');
        if(newline)
            newLine();
        return this;
    }
    
    public XmlWriter writeElementValue(String tag, Object value) {
        // value must be non-null, because toString is called on it.
        return writeElement(tag, value.toString());
    }    
    
    public XmlWriter writeElement(String tag, String content) {
        // The opening tag gets no newline, so tag name with content x yields <name>x</name>
        // followed by a new line.
        openTag(tag, false);
        appendLine(content, false);
        closeTag(tag);
        return this;
    }
    
    public XmlWriter writeElementWithAttr(String tag, String attr, boolean value) {
        // The boolean becomes the element content as the text true or false.
        return writeElementWithAttrs(tag, attr, String.valueOf(value), false);
    }
    
    public XmlWriter writeElementWithAttrs(String tag, String attr, String content, 
            boolean newline) {
        openTagWithAttr(tag, attr, newline);
        appendLine(content, newline);
        // The closing tag is always followed by a new line, whatever the newline argument says.
        return closeTagWithNewline(tag, true);
    }
    
    public static String wrapCData( String str ) {
        // The capacity adds 12 for the 9-character opening marker and the 3-character closing
        // marker.
        return new StringBuffer( str.length() + 12 )
            .append("<![CDATA[").append(str).append("]]>").toString();
    }

}
