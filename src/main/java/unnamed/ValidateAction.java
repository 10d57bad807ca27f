package unnamed;

import java.awt.event.ActionEvent;

/**
 * Funções > Validar: checks the whole declaration and lists its errors in the help panel's "Erros"
 * page.
 */
public class ValidateAction extends NamedAction {

    private ValidationRules validator;
    private HelpPanel helpPanel;

    public ValidateAction(ValidationRules validator, HelpPanel helpPanel) {
        super("Validar", ActionResources.getIcon(), ActionResources.getIcon(), "Validar declaração", null);
        this.validator = validator;
        this.helpPanel = helpPanel;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            super.actionPerformed(e);
        } catch (CancelException ex) {
            return;
        }
        helpPanel.showErrors(validator.validate(), 0);
        AppState.showHelp();
    }
}
