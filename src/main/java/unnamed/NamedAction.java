/*
 * Base for Swing actions that keep a separate action name, display label, keyboard shortcut and
 * second icon, and build once a label with the shortcut text appended for display. A caller of
 * actionPerformed gets CancelException when the focused component's InputVerifier rejects its
 * content. Otherwise, events without modifiers move focus on to the next component.
 */
package unnamed;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * NamedAction extends Swing Action by including the action name
 */
public abstract class NamedAction extends AbstractAction
{
    public String actionName;
    public String label;
    public String labelWithShortcut;
    public KeyStroke keyStroke;
    public Icon altIcon;

    public NamedAction(String label, Icon icon, Icon altIcon, KeyStroke keyStroke)
    {
        // The label doubles as the action name in this form.
        this(label, icon, altIcon, label, keyStroke);
    }
    
    public NamedAction(String actionName, Icon icon, Icon altIcon, String label, KeyStroke keyStroke)
    {
        // Swing's NAME property receives actionName, not label, when the two differ.
        super(actionName, icon);
        this.actionName = actionName;
        this.label = label;
        this.keyStroke = keyStroke;
        this.altIcon = altIcon;
        
        // Computed only here, so later changes to the public label or keyStroke fields do not
        // update it. For example, label "Save" with Ctrl+S gives "Save (Ctrl+S)" when key names
        // are in English.
        labelWithShortcut = label;
        if (this.keyStroke != null)
        {
            labelWithShortcut += " (" + NamedAction.shortcutText(this.keyStroke) + ")";
        }
    }

    public String getActionName()
    {
        return actionName;
    }
    
    public final String getLabelWithShortcut()
    {
        return labelWithShortcut;
    }

    public KeyStroke getKeyStroke()
    {
        return this.keyStroke;
    }

    public Icon getAltIcon()
    {
        return altIcon;
    }
    
    public boolean isEnabledInMenu()
    {
        return true;
    }

    public boolean isShownInToolbar()
    {
        return true;
    }
    
    /**
     * @return Printable string representation of the key stroke
     */
    private static String shortcutText(KeyStroke keyStroke)
    {
        // KeyEvent texts follow the platform locale. With no modifiers only the key name is
        // returned, e.g. "F5".
        if (keyStroke.getModifiers() != 0)
        {
            return KeyEvent.getKeyModifiersText(keyStroke.getModifiers()) + "+" +
                KeyEvent.getKeyText(keyStroke.getKeyCode());
        }
        else
        {
            return KeyEvent.getKeyText(keyStroke.getKeyCode());
        }
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        Component comp = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        // The verifier is called with the focused component.
        if (comp != null && comp instanceof javax.swing.JComponent && 
            ((JComponent)comp).getInputVerifier() != null && !((JComponent)comp).getInputVerifier().verify((JComponent)comp))
        {
            // Cancel action, if component requires verification
            throw new CancelException();
        }

        // Verification above runs even for a null event, so a null call can still throw
        // CancelException but never moves focus.
        if (actionEvent == null)
        {
            return;
        }
        
        // Only events whose modifier mask is 0 advance focus; a shortcut fired with Ctrl held does
        // not.
        if (actionEvent.getModifiers() == 0)
        {
            // Give focus to next component
            KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
        }
    }    
}
