package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.DisplayMode;
import java.awt.FontMetrics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;

/** Static helpers for loading classpath pages, layout bounds, display modes,
    text wrapping and table row heights. */
public class ResourceLoader
{



    /**
     * Caches the class whose getResource lookups locate pages; loadPageHtml fills it on first use
     * and reuses it after.
     */
    public static Class resourceClass;




    /** Show page at anchor. */
    public static void showPageAt( JEditorPane editor, String pageHtml, String anchor )
        throws IOException
    {
        // The scroll is queued with invokeLater so it runs on the event thread after this call
        // returns, once the new text is in place.
        editor.setText( loadPageHtml( editor, pageHtml ) );
        if ( anchor != null )
            SwingUtilities.invokeLater( new Runnable()
            {
                public void run() { editor.scrollToReference( anchor ); }
            } );
    }




    /** Load page HTML from classpath and set document base for relative links. */
    public static String loadPageHtml( JEditorPane editor, String pageHtml )
        throws IOException
    {
        // The editor's document must be an HTMLDocument, or setBase below throws
        // ClassCastException. The URL from this same lookup becomes the document base, so relative
        // links resolve against the page's own location.
        URL docURL = ( ( resourceClass == null ) ? ( resourceClass = ResourceLoader.class ) : resourceClass ).getResource( pageHtml );
        InputStream is = ( ( resourceClass == null ) ? ( resourceClass = ResourceLoader.class ) : resourceClass ).getResourceAsStream( pageHtml );
        // A missing page fails as IOException, not as a null stream.
        if ( is == null )
            throw new IOException( "Page not found in classpath: " + pageHtml );
        StringBuffer sb = new StringBuffer();
        try
        {
            // Pages are always decoded as ISO-8859-1, whatever charset the HTML declares.
            InputStreamReader r = new InputStreamReader( is, "ISO-8859-1" );
            try
            {
                char buf[] = new char[128];
                int read;
                while ( ( read = r.read( buf, 0, buf.length ) ) != -1 )
                    sb.append( buf, 0, read );
            }
            finally { r.close(); }
        }
        finally { is.close(); }
        ( ( HTMLDocument )editor.getDocument() ).setBase( docURL );
        return sb.toString();
    }




    /** Return bounds relative to a component, walking up the parent chain until the target panel. */
    public static Rectangle boundsRelativeTo( JComponent component, JPanel relativeTo )
    {
        Container parent = component;
        // Each loop step adds one ancestor's location. Example: the component is at (10,5) in P1,
        // and P1 at (100,20) in relativeTo; the result is at (110,25).
        Rectangle bounds = component.getBounds( null );
        // Stops at the direct child of relativeTo, or at the top of the hierarchy if relativeTo is
        // not an ancestor.
        while ( parent.getParent() != null && parent.getParent() != relativeTo )
        {
            int x = ( int )bounds.getLocation().getX();
            int y = ( int )bounds.getLocation().getY();
            Point parentPoint = parent.getParent().getBounds().getLocation();
            int parentX = ( int )parentPoint.getX();
            int parentY = ( int )parentPoint.getY();
            parent = parent.getParent();
            bounds.setLocation( x + parentX, y + parentY );
        }
        // The size is that of the last ancestor reached, not the component's own size, unless the
        // component is itself the direct child.
        bounds.setSize( parent.getSize() );
        return bounds;
    }




    /** Return the display mode for the primary screen. */
    public static DisplayMode getPrimaryDisplayMode()
    {
        return getDisplayMode( 0 );
    }




    /** Return the display mode of the screen with the given index. */
    public static DisplayMode getDisplayMode( int screenIndex )
    {
        GraphicsDevice screens[] = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        // screenIndex must be within the device array, or ArrayIndexOutOfBoundsException is
        // thrown.
        return screens[screenIndex].getDisplayMode();
    }





    /** Wrap text on word boundaries using the given line separator. */
    public static String wrapText( String text, String separator, String lineSeparator, int lineWidth )
    {
        StringBuffer sb = new StringBuffer();
        int fromIndex = 0;
        int ncharactersIdx = 0;
        int textLength = text.length();
        // Text no longer than lineWidth skips the loop and is returned unchanged.
        while ( textLength - ncharactersIdx > lineWidth )
        {
            // The candidates are the separators at or before, and at or after, fromIndex +
            // lineWidth.
            int lastSpaceIdx = text.lastIndexOf( separator, fromIndex + lineWidth );
            int nextSpaceIdx = text.indexOf( separator, fromIndex + lineWidth );
            if ( lastSpaceIdx == -1 )
                ncharactersIdx = nextSpaceIdx;
            else
            if ( nextSpaceIdx == -1 )
                ncharactersIdx = lastSpaceIdx;
            else
                ncharactersIdx = ( fromIndex + lineWidth - lastSpaceIdx ) >= ( nextSpaceIdx - ( fromIndex + lineWidth ) ) ? nextSpaceIdx : lastSpaceIdx;
            // If no break is found past fromIndex, setting textLength to fromIndex ends the loop,
            // and the rest is appended unbroken.
            if ( ncharactersIdx == -1 || ncharactersIdx <= fromIndex )
            {
                textLength = ncharactersIdx = fromIndex;
                continue;
            }
            // fromIndex is the separator's index, so every line after the first starts with it.
            // With " " and width 4, "aaa bbb ccc" becomes "aaa", " bbb", " ccc".
            sb.append( text.substring( fromIndex, ncharactersIdx ) );
            sb.append( lineSeparator );
            fromIndex = ncharactersIdx;
        }
        sb.append( text.substring( ncharactersIdx ) );
        return sb.toString();
    }





    /** Wrap plain text to the primary screen width as an HTML tooltip string.
        The width falls back to 800 pixels when the display mode is unavailable
        and is measured in 'm' characters of the tooltip font. */
    public static String wrapInHtml( String text )
    {
        int width;
        try
        {
            width = getPrimaryDisplayMode().getWidth();
        } catch ( InternalError _ex )
        {
            width = 800;
        }
        JToolTip toolTip = new JToolTip();
        FontMetrics fontMetrics = toolTip.getFontMetrics( toolTip.getFont() );
        // Characters per line equal the screen width divided by the width of 'm'; e.g. 1280 / 8 =
        // 160.
        int pixelWidth = fontMetrics.charWidth( 'm' );
        int wrapWidth = width / pixelWidth;
        text = wrapText( text, " ", "<BR>", wrapWidth );
        return ( new StringBuffer() ).append( "<HTML>" ).append( text ).append( "</HTML>" ).toString();
    }




    /** Compute the preferred row height including padding between rows. */
    public static int computeRowHeight( JTable table, int row, int spaceBetweenRows )
    {
        // Starting from the table's row height means the result never falls below it.
        int height = table.getRowHeight();
        for ( int col = 0; col < table.getColumnCount(); col++ )
        {
            Component c = table.prepareRenderer( table.getCellRenderer( row, col ), row, col );
            // Padding counts twice, above and below: a 16-pixel renderer with spaceBetweenRows 2
            // needs 20.
            height = Math.max( height, c.getPreferredSize().height + 2 * spaceBetweenRows );
        }
        return height;
    }




    /** Load a class by name, reporting a missing class as NoClassDefFoundError. */
    public static Class loadClass( String dependantName )
    {
        try
        {
            return Class.forName( dependantName );
        } catch ( ClassNotFoundException e )
        {
            // A checked miss becomes an Error so callers need not declare it; the cause is kept.
            throw ( NoClassDefFoundError )new NoClassDefFoundError().initCause( e );
        }
    }







}
