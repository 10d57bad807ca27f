package unnamed;

import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/**
 * Caret filter of a masked text field: every caret move goes to the field's MaskedFieldModel.
 */
public class DelegatingNavigationFilter extends NavigationFilter {

    public MaskedFieldModel model;

    public DelegatingNavigationFilter(MaskedFieldModel model) {
        this.model = model;
    }

    public void setDot(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        model.setDotPosition(fb, dot, bias);
    }

    public void moveDot(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias) {
        model.moveDotPosition(fb, dot, bias);
    }
}
