/*
 * Base for actions that compute a result for one Form and store it in a DocumentModel.
 * actionPerformed first runs the inherited handling, and a CancelException there ends it quietly.
 * Otherwise, later on the Swing event thread, the form is checked again with canRun. If it passes,
 * getResult is stored under the form and each registered FormTypeVisitor visits it in the order
 * added.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public abstract class FormAction extends NamedAction
{

    public FormAction(String name, Icon icon, Form form, DocumentModel document)
    {
        super(name, icon, icon, null);
        target = form;
        this.document = document;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        try
        {
            super.actionPerformed(actionevent);
        }
        catch(CancelException cancelexception)
        {
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                if(canRun(target))
                {
                    // The result is stored before any listener visits the target form.
                    document.put(target, getResult());
                    if(listeners != null)
                    {
                        FormTypeVisitor formvisitor;
                        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); formvisitor.visit(target))
                            formvisitor = (FormTypeVisitor)iterator.next();
                    }

                }
            }

        });
    }

    public abstract Object getResult();

    /**
     * The action can run only when a document is set and its validate returns null for the form.
     * isEnabled repeats this check each time it is asked.
     */
    public boolean canRun(Form form)
    {
        return this.document != null && this.document.validate(form) == null;
    }

    public boolean isEnabled()
    {
        return super.isEnabled() && canRun(target);
    }

    public void addListener(FormTypeVisitor formvisitor)
    {
        if(listeners == null)
            listeners = new ArrayList();
        listeners.add(formvisitor);
    }

    public Form target;
    public DocumentModel document;
    public List listeners;



}
