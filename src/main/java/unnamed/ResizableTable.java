/*
 * JTable that widens to fill its viewport when column auto-resize is off and the viewport is the
 * wider of the two. It starts editing whenever a cell is selected and uses a GroupedTableHeader as
 * its header.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.table.JTableHeader;

public class ResizableTable extends JTable
{
    /** The parent <code>TableSection</code>. */
    private final TableSection owner;

    public ResizableTable( TableSection owner )
    {
        super();
        this.owner = owner;
    }

    /**
     * @see Scrollable#getScrollableTracksViewportWidth()
     */
    public boolean getScrollableTracksViewportWidth( )
    {
        if ( autoResizeMode == JTable.AUTO_RESIZE_OFF )
        {
            Container c = getParent( );

            if ( c instanceof JViewport )
            {
                // Example: a 600-pixel viewport and a 450-pixel table give true, so the table
                // stretches; an 800-pixel table gives false and scrolls sideways.
                return ( ( ( JViewport ) c ).getSize( ).getWidth( ) >
                        getPreferredSize( ).getWidth( ) );
            }
        }

        return super.getScrollableTracksViewportWidth( );
    }


    /**
     * This implementation of <code>changeSelection(...)</code>
     * method begins editing of the new selected cell and transfers focus
     * to the editor component.
     */
    public void changeSelection( int rowIndex, int columnIndex,
                                 boolean toggle, boolean extend )
    {
        super.changeSelection( rowIndex, columnIndex, toggle, extend );
        // editCellAt returns false for cells that can't be edited, leaving only the selection
        // change.
        if ( editCellAt( rowIndex, columnIndex ) )
        {
            Component editorComp = getEditorComponent();
            // For a panel editor, focus goes to the first focusable component inside it rather
            // than to the panel itself.
            if ( editorComp instanceof JPanel )
            {
                ( ( Container ) editorComp ).transferFocusDownCycle( );
            }
            else
            {
                editorComp.requestFocus( );
            }
        }
    }

    public boolean processKeyBinding( KeyStroke keyStroke, KeyEvent e,
                                      int condition, boolean pressed )
    {
        return super.processKeyBinding( keyStroke, e, condition, pressed );
    }

    /** create GroupedTableHeader */
    public JTableHeader createDefaultTableHeader()
    {
        // JTable's constructor calls this during super(), before owner is assigned, so only
        // columnModel is used here.
        return new GroupedTableHeader( columnModel );
    }
}
