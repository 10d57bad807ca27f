package unnamed;

import javax.swing.JMenu;

/** Edit menu with cut, copy and paste actions. */
public class EditMenu extends JMenu
{



    /** Construct the Edit menu and populate it with cut, copy, paste actions. */
    public EditMenu()
    {
        super( "Editar" );
        // Mnemonic E opens the menu; the items follow in cut, copy, paste order.
        setMnemonic( 'e' );
        add( new ActionMenuItem( new CutAction() ) );
        add( new ActionMenuItem( new CopyAction() ) );
        add( new ActionMenuItem( new PasteAction() ) );
    }








}
