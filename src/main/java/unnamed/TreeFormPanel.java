/*
 * Tree node whose label follows a tree's selection: on each selection change it shows the selected
 * node's name, followed by a description looked up from a FormTypeSource when that node is a
 * ModelHolder.
 */
package unnamed;

import java.awt.Color;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class TreeFormPanel extends ColoredTreeNode implements TreeSelectionListener {
    private FormTypeSource labelResolver;

    public TreeFormPanel(String recordName, FormTypeSource sp) {
        // Without a colour, the node uses ActionKeys.defaultColor.
        this(recordName, sp, ActionKeys.defaultColor);
    }

    public TreeFormPanel(String recordName, FormTypeSource sp, Color c) {
        super(null, recordName, c);
        labelResolver = sp;
    }

    public void valueChanged(TreeSelectionEvent e) {
        DebugLog.log("FormPanel.valueChanged: " + e);
        TreePath path = e.getNewLeadSelectionPath();
        // A cleared selection has no lead path, so the label keeps its previous text.
        if (path == null) return;
        FormNode selectedNode = (FormNode)path.getLastPathComponent();
        if (selectedNode == null) return;
        String fieldHelp = null;
        if (selectedNode instanceof ModelHolder) {
            fieldHelp = labelResolver.getDescription(((ModelHolder) selectedNode).getModel().name);
        }
        // A null description, or a node that is not a ModelHolder, leaves the bare name.
        if (fieldHelp != null) {
            setLabel(selectedNode.getName() + " - " + fieldHelp);
        } else {
            setLabel(selectedNode.getName());
        }
    }
}
