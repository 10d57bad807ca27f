/*
 * Modal, fixed-size dialog that shows the release notes for the program. It has a toolbar with the
 * logo and the program name in bold, an HTML pane loaded from a resource, and a close button.
 * loadReleaseNotes builds the resource path from the library and style names and fills the title
 * and version placeholders, then applyStyles sets the label font over the whole text. If loading
 * fails, the dialog still opens, just without the notes pane.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Mostra as <code>ReleaseNotes</code> para a versão actual da aplicação.
 * As <i>release notes</i> são carregadas de um ficheiro HTML.
 */
public class ReleaseNotesDialog extends JDialog implements ActionListener
{
    /**
     * Construtor.
     */
    public ReleaseNotesDialog( Frame owner, String programName, String version, String libraryName, String mainStyle ) {
        super(owner);

        setModal(true);
        setResizable(false);
        setTitle(programName);

        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);

        // Called before the first icon lookup in this dialog.
        ActionKeys.init();
        toolBar.add(new JLabel(ActionResources.getIcon(ActionKeys.LOGO_ICON)));
        // The glue takes up the free space, pushing the title to the right end of the toolbar.
        toolBar.add(Box.createHorizontalGlue());

        JLabel title = new JLabel(programName);
        Font titleFont = title.getFont();
        // Bold, and five points larger than the label's default font.
        title.setFont(new Font(titleFont.getFontName(), Font.BOLD, titleFont.getSize() + 5));
        title.setBorder(new EmptyBorder(5, 5, 5, 5));

        toolBar.setMargin(new Insets(5, 5, 5, 5));
        toolBar.add(title);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(toolBar, BorderLayout.NORTH);

        JPanel panel = new JPanel(new BorderLayout())
        {
            // Fixed margins of 5 pixels above and below and 8 at the sides, around the notes and
            // the buttons.
            public Insets getInsets()
            {
                return new Insets(5, 8, 5, 8);
            }
        };

        JEditorPane releaseNotes = null;
        try {
            releaseNotes = loadReleaseNotes(programName, version, libraryName, mainStyle);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (releaseNotes != null) {
            panel.add(releaseNotes, BorderLayout.CENTER);
        }

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton closeButton = new JButton("Fechar");
        closeButton.addActionListener(this);
        buttons.add(closeButton);
        panel.add(buttons, BorderLayout.SOUTH);

        getContentPane().add(panel, BorderLayout.CENTER);
        setSize(300, 360);
        // Called after setSize, so the centring uses the final size.
        setLocationRelativeTo(owner);
    }

    /**
     * Carrega as <code>ReleaseNotes</code> a partir de um ficheiro.
     * @return o painel com as <code>ReleaseNotes</code>.
     * @throws IOException caso ocorra algum erro de IO.
     */
    private JEditorPane loadReleaseNotes( String programName, String version, String libraryName, String mainStyle )
        throws IOException
    {
        JEditorPane pane = new JEditorPane( "text/html", "" );
        pane.setEditable( false );
        pane.setBorder( new LineBorder( UIManager.getColor( "Label.foreground" ) ) );

        // With libraryName "lib" and mainStyle "main", the resource is
        // "/lib/main/ajuda/releaseNotesDialog.htm".
        String content = ResourceLoader.loadPageHtml( pane, "/" + libraryName + "/" + mainStyle + "/ajuda/releaseNotesDialog.htm" );
        // Placeholders are matched case-sensitively, so "#titulo#" would be left as it is.
        content = StringUtils.replaceCaseSensitive( content, "#TITULO#", programName );
        content = StringUtils.replaceCaseSensitive( content, "#VERSAO#", version );
        pane.setText( content );

        // Applied after setText, because setText replaces the document and would drop attributes
        // set earlier.
        applyStyles( pane );

        return pane;
    }

    /**
     * Modifica o estilo um painel de release notes por omissão para ficar de
     * acordo com o resto da aplicação.
     * @param pane o <code>JEditorPane</code> cujo estilo é para ajustar
     */
    private void applyStyles( JEditorPane pane )
    {
        Font font = UIManager.getFont( "Label.font" );

        // The cast holds for the HTML content type, whose document is an HTMLDocument, which is a
        // StyledDocument.
        StyledDocument doc = ( StyledDocument ) pane.getDocument();
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setFontFamily( attrs, font.getFamily() );
        StyleConstants.setFontSize( attrs, font.getSize() );
        // With replace set to false the attributes are merged: family and size are overridden
        // across the whole text, while bold, colour and other attributes from the HTML stay.
        doc.setCharacterAttributes( 0, doc.getLength(), attrs, false );
    }

    /**
     * Invocado quando o botão de fechar é clicado.
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed( ActionEvent e )
    {
        // Close is the only button, so any action event disposes of the dialog.
        dispose( );
    }
}
