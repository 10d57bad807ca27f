package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/************************************************************************
The GroupedTableHeader class is an implementation of a JTableHeader (the component
dealing with column header in a JTable) that supports grouping of columns under parent
column headers.
*/
public class GroupedTableHeader extends JTableHeader {

    /************************************************************************
    * Our list of column groups.<br>
    */
    public Vector columnGroups = null;

    /**
     * Reordering is turned off here, and the override below keeps it off.
     */
    public GroupedTableHeader(TableColumnModel cm) {
        super(cm);
        setUI(new GroupedTableHeaderUI());
        setReorderingAllowed(false);
    }
    
    /************************************************************************
    * Column reordering is always disabled.<br>
    */
    public void setReorderingAllowed(boolean b) {
        // The argument is ignored and the field is written directly, so no caller can turn
        // reordering back on.
        this.reorderingAllowed = false;
    }

    /************************************************************************
    * Adds a column group.<br>
    */
    public void addColumnGroup(ColumnHeader g) {
        // The vector is created on first add. Until then getGroupHeaders returns null.
        if ( columnGroups == null ) {
            columnGroups = new Vector();
        }
        columnGroups.addElement(g);
    }

    /************************************************************************
    * Return an Enumeration of columngroups to which the given column belongs.<br>
    */
    public Enumeration getGroupHeaders(TableColumn col) {
        // Returns null, not an empty enumeration, when no group was added or no group contains the
        // column. Otherwise it returns the path from the first top-level group whose findPath
        // gives non-null.
        if ( columnGroups == null ) return null;
        Enumeration groups = columnGroups.elements();
        while ( groups.hasMoreElements() ) {
            ColumnHeader column = ((ColumnHeader) groups.nextElement());
            Vector path = column.findPath(col, new Vector());
            if ( path != null ) {
                return path.elements();
            }
        } // while
        return null;
    }

} // GroupedTableHeader
