package unnamed;

import java.awt.Insets;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JToolBar;

/** Toolbar constructed from a RecordMap of NamedActions,
    with an optional trailing action button. */
public class ActionToolBar extends JToolBar
{



	/** Construct toolbar with horizontal orientation. */
	public ActionToolBar( RecordMap actionMap, NamedAction trailingAction, int verticalTextPosition )
	{
		// The bar is always horizontal; verticalTextPosition only picks the text placement.
		this( actionMap, trailingAction, HORIZONTAL, verticalTextPosition );
	}

	/** Construct a toolbar with the given orientation and text position from an actionMap. */
	public ActionToolBar( RecordMap actionMap, NamedAction trailingAction, int orientation, int verticalTextPosition )
	{
        super( "Standard", orientation );
		setFloatable( false );
		setRollover( true );
		setBorder( null );
		// The unchecked cast needs getOrderedValues to hold NamedActions; a BlankEntry becomes a
		// separator.
		for ( NamedAction action : ( List<NamedAction> )actionMap.getOrderedValues() )
		{
			if ( action instanceof BlankEntry )
			{
				addSeparator();
				continue;
			}
			// Actions not enabled in the menu get no button at all, not a disabled one.
			if ( action.isEnabledInMenu() )
			{
				JButton button = new JButton( action );
				button.setIcon( action.getAltIcon() );
				if ( verticalTextPosition == CENTER )
					button.setHorizontalTextPosition( TRAILING );
				else
                    button.setHorizontalTextPosition( CENTER );
				// verticalTextPosition goes straight to setVerticalTextPosition, which accepts only TOP,
				// CENTER (0) or BOTTOM.
				button.setVerticalTextPosition( verticalTextPosition );
				if ( action.isShownInToolbar() )
					button.setText( action.getActionName() );
				else
                    button.setText( null );
				button.setMargin( new Insets( 2, 6, 2, 6 ) );
				button.setToolTipText( action.getLabelWithShortcut() );
				add( button );
			}
		}

		if ( trailingAction != null )
		{
			// Glue pushes the trailing action's button to the far end of the bar.
			add( Box.createHorizontalGlue() );
			HoverBorderButton trailingButton = new HoverBorderButton( trailingAction );
			add( trailingButton );
		}
	}





}
