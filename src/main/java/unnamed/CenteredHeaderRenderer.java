/*
 * Renders table header cells with centered text, taking colours and font from the table's header
 * and the cell border from the look and feel, and shows the full text as a tooltip when it is
 * wider than the column.
 */
package unnamed;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class CenteredHeaderRenderer extends DefaultTableCellRenderer
{
    /** The parent <code>TableSection</code>. */
    private final TableSection owner;

    public CenteredHeaderRenderer( TableSection owner )
    {
        super();
        this.owner = owner;
        setHorizontalAlignment(CENTER);
		}


	/** @return the cell */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// A null value renders as empty text.
		setText((value == null) ? "" : value.toString());
		if(table != null)
		{
			JTableHeader header = table.getTableHeader();
			if (header != null)
			{
				// Example: a column 60 pixels wide whose label measures 90 pixels gets the label
				// as its tooltip.
				int w= table.getColumnModel().getColumn( column).getWidth();
                Font fnt = header.getFont();
                FontMetrics fntMetrics = header.getFontMetrics(fnt);
                int fontW = fntMetrics.stringWidth(getText());

                // set the tooltip text if the cell width is smaller than the text width
                if ( w < fontW)
				    setToolTipText(getText());
                else
				    setToolTipText(null);

				setForeground(header.getForeground());
				setBackground(header.getBackground());
				setFont(header.getFont());
			}
		}

		setBorder(UIManager.getBorder("TableHeader.cellBorder"));

		// The same component is returned for every cell, which is why each call resets the text,
		// the tooltip and the border.
		return this;
	}
}
