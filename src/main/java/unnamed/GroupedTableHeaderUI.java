/*
 * Paints and sizes a Swing table header in which each column can sit beneath a stack of group
 * headers taken from the GroupedTableHeader this UI is installed on. paint walks the columns left
 * to right and stacks each column's group headers from the top. The column header gets whatever
 * height is left below them. getPreferredSize sums the columns' preferred widths, and
 * computeHeaderSize and computeHeaderHeight turn that sum into a margin-adjusted width and the
 * height of the tallest column stack. The header must be a GroupedTableHeader, because paint and
 * computeHeaderHeight cast it to that type.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupedTableHeaderUI
extends BasicTableHeaderUI 
{

    // Painting

    @Override
    public void paint(Graphics clientGraphics, JComponent component) {
        // Only column headers are tested against this clip; group headers are painted whatever the
        // clip.
        Rectangle clipBounds = clientGraphics.getClipBounds();

        if (header.getColumnModel() == null) {
            return;
        }

        // columnIndex follows model order and goes to the renderer, while clientRectangle.x
        // accumulates column widths to place each column.
        int columnIndex = 0;
        Dimension size = header.getSize();
        Rectangle clientRectangle = new Rectangle(0, 0, size.width, size.height);
        // Maps each group header met in this pass to the rectangle it was first given, so a group
        // shared by several columns is laid out once; a new map is built on every paint.
        Hashtable groupHeaderBounds = new Hashtable();

        Enumeration enumeration = header.getColumnModel().getColumns();

        while (enumeration.hasMoreElements()) {
            clientRectangle.height = size.height;
            clientRectangle.y = 0;
            TableColumn tableColumn = (TableColumn) enumeration.nextElement();
            Enumeration groupEnum = 
                ((GroupedTableHeader) header).getGroupHeaders(tableColumn);

            // A column with no group headers gets a null enumeration, and its header fills the
            // full height.
            if (groupEnum != null) {
                int y = 0;

                while (groupEnum.hasMoreElements()) {
                    ColumnHeader groupHeader = 
                        (ColumnHeader) groupEnum.nextElement();
                    Rectangle rect = 
                        (Rectangle) groupHeaderBounds.get(groupHeader);

                    // First sighting of this group: its rectangle starts at the current column's x
                    // and the y reached so far, sized by computeSize, and later columns under the
                    // same group reuse it, so it extends rightwards from the first column it was
                    // met with.
                    if (rect == null) {
                        rect = new Rectangle(clientRectangle);
                        Dimension groupDim =
                            groupHeader.computeSize(header.getTable());
                        rect.width = groupDim.width;
                        rect.height = groupDim.height;
                        groupHeaderBounds.put(groupHeader, rect);
                    }

                    paintGroupHeader(clientGraphics, rect, groupHeader);
                    // Example: a header height of 40 and one group of height 18 leave the column
                    // header at y 18 with height 22.
                    y += rect.height;
                    clientRectangle.height = size.height - y;
                    clientRectangle.y = y;
                }

            }

            clientRectangle.width = tableColumn.getWidth();

            if (clientRectangle.intersects(clipBounds)) {
                paintColumnHeader(clientGraphics, clientRectangle, columnIndex);
            }

            // x advances by the column width alone, so columns are placed edge to edge with no
            // margin added.
            clientRectangle.x += clientRectangle.width;
            columnIndex++;
        }
    } // end of paint(java.awt.Graphics, javax.swing.JComponent)

    /**
    * Paints a column header.
    *
    * @param   clientGraphics    The graphics used to draw.
    * @param   clientRectangle   The area available for painting the header.
    * @param   columnIndex       The index of the column to paint.
    */
    private void paintColumnHeader(Graphics clientGraphics, Rectangle clientRectangle, int columnIndex) {
        // Renders through the header's default renderer with row -1, the row JTable header
        // renderers are given, and the column's model index; the renderer pane then paints the
        // component into the given rectangle.
        TableColumn tableColumn = header.getColumnModel().getColumn(columnIndex);
        TableCellRenderer cellRenderer = header.getDefaultRenderer();
        Component renderer =  cellRenderer.getTableCellRendererComponent(
            header.getTable(),
            tableColumn.getHeaderValue(),
            false, // isSelected
            false, // hasFocus
            -1, // row
            columnIndex
        );
        rendererPane.add(renderer);
        rendererPane.paintComponent(
            clientGraphics,
            renderer,
            header,
            clientRectangle.x,
            clientRectangle.y,
            clientRectangle.width,
            clientRectangle.height,
            true // doubleBuffered
        );
    }

    /**
     * Paints a group header.
     *
     * @param   clientGraphics    The graphics used to draw.
     * @param   clientRectangle   The area available for painting the header.
     * @param   columnHeader      The column header to paint.
     */
    private void paintGroupHeader(Graphics clientGraphics, Rectangle clientRectangle, ColumnHeader columnHeader) {
        // Uses the group header's own renderer and value, and passes column -1 because a group
        // belongs to no single column.
        TableCellRenderer renderer = 
            columnHeader.getRenderer();
        Component component = 
            renderer.getTableCellRendererComponent(
                header.getTable(),
        columnHeader.getValue(),
                false, // isSelected
                false, // hasFocus
                -1,    // row
                -1
            );

        rendererPane.add(component);
        rendererPane.paintComponent(
            clientGraphics,
            component,
            header,
            clientRectangle.x,
            clientRectangle.y,
            clientRectangle.width,
            clientRectangle.height,
            true // doubleBuffered
        );
    }

    // Computing

    /**
     * Returns the height of the header.
     */
    private int computeHeaderHeight() {
        // The result is the tallest column stack: the column header's preferred height plus the
        // heights of all its group headers. Example: a column header of 20 under groups of 18 and
        // 16 gives 54, and a neighbour of 20 with no groups gives 20, so 54 is returned. An empty
        // column model gives 0.
        int height = 0;
        TableColumnModel columnModel = header.getColumnModel();

        for (int columnIndex = 0; columnIndex < columnModel.getColumnCount(); columnIndex++) {
            int groupHeaderHeight = 0;
            TableColumn tableColumn = columnModel.getColumn(columnIndex);
            Component component = header.getDefaultRenderer().getTableCellRendererComponent(
                header.getTable(),
                tableColumn.getHeaderValue(),
                false, // isSelected
                false, // hasFocus
                -1,
                columnIndex 
            );

            int columnHeight = component.getPreferredSize().height;
            Enumeration enumeration = 
                ((GroupedTableHeader) header).getGroupHeaders(tableColumn);

            if (enumeration != null) {

                while (enumeration.hasMoreElements()) {
                    ColumnHeader groupHeader = 
                        (ColumnHeader) enumeration.nextElement();
                    Dimension dim = 
                        groupHeader.computeSize(header.getTable());
                    groupHeaderHeight += dim.height;
                }

            }

            columnHeight += groupHeaderHeight;
            height = Math.max(height, columnHeight);
        }

        return height;
    } 

    /**
     * Computes the size of the header.
     *
     * @param    tableWidth  The summed preferred width of all columns.
     */
    private Dimension computeHeaderSize(long tableWidth) {
        TableColumnModel columnModel = header.getColumnModel();
        // The margin is added once per column, and the sum stays a long so that large widths reach
        // the clamp below instead of wrapping. Example: preferred widths of 75 and 75 with a
        // margin of 1 over two columns give 152.
        tableWidth += columnModel.getColumnMargin() * columnModel.getColumnCount();

        if (tableWidth > Integer.MAX_VALUE) {
            tableWidth = Integer.MAX_VALUE;
        }

        return new Dimension((int) tableWidth, computeHeaderHeight());
    }

    // Overwritten methods

    public Dimension getPreferredSize(JComponent component) {
        // Widths are summed as a long so that many wide columns cannot overflow int before
        // computeHeaderSize clamps them. The component argument is not read; the installed header
        // is used instead.
        long width = 0;
        Enumeration enumeration = header.getColumnModel().getColumns();

        while (enumeration.hasMoreElements()) {
            TableColumn tableColumn = (TableColumn) enumeration.nextElement();
            width += tableColumn.getPreferredWidth();
        }

        return computeHeaderSize(width);
    }

}
