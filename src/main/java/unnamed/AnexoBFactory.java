/*
 * Builds the Anexo B entry form and returns it for the caller to place. The shorter overload
 * passes readOnly as false, so the form is editable unless the caller asks otherwise.
 */
package unnamed;

import javax.swing.event.ChangeListener;

public class AnexoBFactory
{
	public static FormPanel createAnexoB(RecordLookup slt, String title, AnexoBRecord data, ChangeListener modelListener)
	{
		return createAnexoB(slt,title,data,modelListener,false);
	}

	/**
	 * The form holds one table, "03"/"3", edited through a TaxableProfitDialog over data.quadro3.
	 */
	public static FormPanel createAnexoB(RecordLookup slt, String title, AnexoBRecord data, ChangeListener modelListener, boolean readOnly)
	{
		FormPanel form = new FormPanel("AnexoB", title, modelListener, slt);

		// readOnly goes to the table panel, not to the FormPanel itself.
		TablePanel dialog = new TaxableProfitDialog(form, data.quadro3, readOnly);

		form.addTable("03", "3", dialog);
		return form;
	}
}
