/*
 * Holds a submitted declaration's receipt: the StringTriple users in the order added, plus the
 * year, id and reception time, each set separately.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt of a submitted declaration: its NIFs, year, id and time of receipt.
 */
public class DeclarationData {

	private List items = new ArrayList();
	private String year;
	private String declarationId;
	private DateTime receptionInfo;

	public void addUser(StringTriple user) {
		items.add(user);
	}

	/**
	 * Gives the list itself, so a caller's changes to it show here.
	 */
	public List getItems() {
		return items;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getYear() {
		return year;
	}

	public void setDeclId(String declarationId) {
		this.declarationId = declarationId;
	}

	public String getDeclarationId() {
		return declarationId;
	}

	public void setDate(DateTime receptionInfo) {
		this.receptionInfo = receptionInfo;
	}

	public DateTime getReceptionInfo() {
		return receptionInfo;
	}
}
