package unnamed;

import javax.swing.ListModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model that also acts as a list model whose elements are the
 * 1-based row numbers of the table.
 */
public abstract class ListTableModel extends AbstractTableModel implements ListModel {

    public String[] columnNames;
	public String[] fieldNames;

	/**
	 * Listener support
	 */
	public EventListenerList listenerList = new EventListenerList();

	/**
	 * Create a new row in the table
	 * The row is inserted immediately above the provide row index value
	 *
	 * @param row Index of the row that the selection is before or 'new record' if
	 *		equal to the total number of rows.
	 *
	 */
	public void insertRow(int row) {
		// The data changes before listeners are told, so they see the new row.
		insertData(row);
		fireIntervalAdded(this, row, row);
		fireTableRowsInserted(row, row);
	}//insert

	/**
	 * Remove the nominated row from the table.
	 * Success is a function of the model implementation.
	 *
	 * @param row Index of the row to remove.
	 * @return <code>true</code> if successful, <code>false</code> otherwise.
	 *
	 */
	public boolean removeRow(int row) {
		// Listeners are notified only when deleteData reports success.
		boolean status = deleteData(row);
		if (status) {
			fireIntervalRemoved(this, row, row);
			fireTableRowsDeleted(row, row);
		}
		return status;
	}

	/**
	 * Set the column names
	 */
	public void setColumnNames(String[] names) {
		columnNames = names;
	}//setColumnNames

	/**
	 * Column headings
	 *
	 * @param col Index of the column in question
	 * @return The heading as provided by <code>setColumnNames</code>
	 *
	 */
	public String getColumnName(int col) {
		// Columns past the end of columnNames fall back to AbstractTableModel's default names. A
		// negative col throws.
		if (columnNames != null && col < columnNames.length) {
			return columnNames[col];
		} else {
			return super.getColumnName(col);
		}
	}//getColumnName

	/**
	 * Set the internal field names.
	 */
	public void setFieldNames(String[] names) {
		fieldNames = names;
	}

	/**
	 * Return the index of the field in the field names
	 *
	 * @param str the field name.
	 * @return index, or 0 if not found
	 */
	public int indexOf(String str) {
		// fieldNames must be set and hold no null entries. A name that is not found returns 0, the
		// same as the first field.
		for (int i = 0; i < fieldNames.length; i++) {
			if (fieldNames[i].equals(str)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Return the number of elements.
	 *
	 * @return the number of rows/entries
	 */
	public int getSize() {
		return getRowCount();
	}

    /**
	 * Return the number index of the entry as its name.
	 *
	 * @return the name of the entry at <code>index</code>
	 */
	public Object getElementAt(int index) {
		// Elements are 1-based row numbers as strings: index 0 gives "1".
		return String.valueOf(index + 1);
	}

	/**
	 * Adds a listener to the list that's notified each time a change
	 * to the data model occurs.
	 *
	 * @param l		the <code>ListDataListener</code> to be added
	 */
	public void addListDataListener(ListDataListener l) {
		// This listenerList hides AbstractTableModel's own field, so list listeners are kept apart
		// from table model listeners. insertRow and removeRow notify both.
		listenerList.add(ListDataListener.class, l);
	}

	/**
	 * Removes a listener from the list that's notified each time a
	 * change to the data model occurs.
	 *
	 * @param l		the <code>ListDataListener</code> to be removed
	 */
	public void removeListDataListener(ListDataListener l) {
		listenerList.remove(ListDataListener.class, l);
	}

	/**
	 * Notifies all listeners that the intervals from <i>index0</i> to
	 * <i>index1</i>, inclusive, have been inserted.
	 *
	 * @param source		the <code>ListModel</code> that changed, typically <code>this</code>
	 * @param index0		the first index in the interval
	 * @param index1		the last index in the interval
	 */
	public void fireIntervalAdded(Object source, int index0, int index1) {
		Object[] listeners = listenerList.getListenerList();
		ListDataEvent e = null;

		// The array holds (class, listener) pairs, so the loop steps by 2 from the end. The most
		// recently added listener is called first, and the event is built only if a listener
		// exists.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ListDataListener.class) {
				if (e == null) {
					e = new ListDataEvent(source, ListDataEvent.INTERVAL_ADDED, index0, index1);
				}
				((ListDataListener) listeners[i + 1]).intervalAdded(e);
			}
		}
	}

	/**
	 * Notifies all listeners that the intervals from <i>index0</i> to
	 * <i>index1</i>, inclusive, have been removed.
	 *
	 * @param source		the <code>ListModel</code> that changed, typically <code>this</code>
	 * @param index0		the first index in the interval
	 * @param index1		the last index in the interval
	 */
	public void fireIntervalRemoved(Object source, int index0, int index1) {
		Object[] listeners = listenerList.getListenerList();
		ListDataEvent e = null;

		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ListDataListener.class) {
				if (e == null) {
					e = new ListDataEvent(source, ListDataEvent.INTERVAL_REMOVED, index0, index1);
				}
				((ListDataListener) listeners[i + 1]).intervalRemoved(e);
			}
		}
	}

    public abstract void insertData(int row);

    public abstract boolean deleteData(int row);
}
