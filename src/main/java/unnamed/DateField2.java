package unnamed;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/**
 * Text field for a date typed as yyyyMMdd and shown as "yyyy-MM-dd", through a
 * MaskedTextController.
 */
public class DateField2 extends JTextField {

    public MaskedTextController model;

    public DateField2() {
        super(10);
        model = new MaskedTextController("####-##-##", "    -  -  ", this, 8);
        ((AbstractDocument) getDocument()).setDocumentFilter(model.getDocumentFilter());
        setNavigationFilter(model.getNavigationFilter());
        setMinimumSize(getPreferredSize());
    }

    /** The typed digits, e.g. "20051231". */
    public String getValue() {
        return model.getText();
    }
}
