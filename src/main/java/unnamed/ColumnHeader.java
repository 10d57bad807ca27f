/*
 * Models one node of a grouped table header: a caption, a renderer, and children that are table
 * columns or nested headers. This forms a tree whose leaves are columns. findPath searches the
 * tree depth-first for the chain of headers above a column. computeSize derives a header's size
 * from its renderer's preferred height and the widths of everything beneath it.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ColumnHeader {
    public TableCellRenderer renderer;
    /**
     * Extra pixels added once for each direct TableColumn child in computeSize; nested headers
     * apply their own value.
     */
    public int columnSpacing = 0;
    public Vector children;
    public String value;

    public ColumnHeader(String value) {
        this(null, value);
    }

    public ColumnHeader(TableCellRenderer renderer, String value) {
        // set renderer
        if (renderer == null) {
            // Without a caller renderer, the caption is drawn like a standard header cell: the
            // table header's colours and font when the table has a header, centred text, an empty
            // string for null, and the look and feel's header cell border.
            this.renderer = new DefaultTableCellRenderer() {

                public Component getTableCellRendererComponent(JTable table,
                        Object value, boolean isSelected, boolean hasFocus,
                        int row, int column) {
                    JTableHeader header = table.getTableHeader();

                    if (header != null) {
                        setForeground(header.getForeground());
                        setBackground(header.getBackground());
                        setFont(header.getFont());
                    }

                    setHorizontalAlignment(SwingConstants.CENTER);
                    setText((value == null) ? "" : value.toString());
                    setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                    return this;
                }
            };
        } else
            this.renderer = renderer;

        // set value
        this.value = value;

        // create children vector
        children = new Vector();
    }

    /**
     * Null children are ignored, so the search and the size sums below never meet a null element.
     */
    public void addChild(Object child) {
        if (child == null)
            return;
        else
            children.addElement(child);
    }

    /**
     * Appends this header to path and returns it if tc is a direct child. Otherwise each nested
     * header searches with its own copy of the path, so a failed branch leaves no entries behind.
     * If tc sits under group A under root, the result is [root, A]; it is null when tc is nowhere
     * below.
     */
    public Vector findPath(TableColumn tc, Vector path) {
        // add it to new path
        path.addElement(this);

        // is tc in children ?
        if (children.contains(tc)) {
            // that's it ! return path in its current state
            return path;
        } else {
            // check if children have more headers and search them for tc
            Enumeration en;
            Object o;
            ColumnHeader ch;
            Vector p;
            for (en = children.elements(); en.hasMoreElements(); ) {
                o = en.nextElement();
                if (o instanceof ColumnHeader) {
                    ch = (ColumnHeader) o;
                    p = ch.findPath(tc, (Vector) path.clone());
                    if (p != null)
                        return p;
                }
            }
        }

        // didin't find it
        return null;
    }

    public TableCellRenderer getRenderer() {
        return renderer;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Width is summed recursively: columns of width 50 and 70 with columnSpacing 2 give 124. A
     * child that is not a TableColumn is treated as a ColumnHeader. Height is this header's
     * rendered height only, asked for with row and column -1.
     */
    public Dimension computeSize(JTable table) {
        Component comp = renderer.getTableCellRendererComponent(table, getValue(), false, false, -1, -1);
        int height = (int) comp.getPreferredSize().getHeight();
        int width = 0;
        Enumeration e;
        Object o;
        TableColumn c;
        for (e = children.elements(); e.hasMoreElements();) {
            o = e.nextElement();
            if (o instanceof TableColumn) {
                c = (TableColumn) o;
                width += c.getWidth() + columnSpacing;
            } else {
                width += ((ColumnHeader) o).computeSize(table).width;
            }
        }
        return new Dimension(width, height);
    }
}
