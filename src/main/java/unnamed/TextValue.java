package unnamed;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/**
 * Right-aligned text field that takes digits only (up to nine), through a MaskedTextModel
 * without literals, so its text is the number itself.
 */
public class TextValue extends JTextField {

    public MaskedTextModel model;

    public TextValue() {
        this(2);
    }

    public TextValue(int columns) {
        super(columns);
        model = new MaskedTextModel("#########", "", "", this, 9, false);
        ((AbstractDocument) getDocument()).setDocumentFilter(model.getDocumentFilter());
        setNavigationFilter(model.getNavigationFilter());
        setHorizontalAlignment(RIGHT);
        setMinimumSize(getPreferredSize());
    }

    public String getFieldText() {
        return model.getText();
    }

    public void setFieldText(String text) {
        model.setText(text);
    }
}
