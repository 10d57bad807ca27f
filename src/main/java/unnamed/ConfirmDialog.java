/*
 * Builds a modal Swing confirmation dialog with a bold header bar, an HTML body and a row of
 * buttons, and records which button closed it. The public constructors chain into a private one
 * that checks the button mask, sizes and centres the dialog, and adds the header and buttons. The
 * full constructor then adds the body in the centre region. The body editor takes a style sheet
 * loaded as a resource through the shared resourceClass, and its document base is the error icon
 * URL. Callers show the dialog, which blocks while it is modal, then read getResult: -1 if no
 * button was pressed, 1 for cancel, 2 for continue.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

public class ConfirmDialog
  extends JDialog
  implements ActionListener
{
  /**
   * The class that resources are resolved against, cached in resourceClass.
   */
  private static final URL iconUrl = (ConfirmDialog.resourceClass == null ? (ConfirmDialog.resourceClass = ConfirmDialog.class) : ConfirmDialog.resourceClass).getResource("/icons-small/error.png");
  /**
   * Set to -1 by the constructor and overwritten only by actionPerformed, so it stays -1 when the
   * dialog is closed without pressing a button.
   */
  private int result;
  /**
   * Filled with ConfirmDialog.class on the first resource lookup if still null; assigning another
   * class beforehand makes the icon and style sheet resolve through that class instead.
   */
  public static Class resourceClass;
  
  /**
   * The shared setup runs first through this(), and only then is the body added to the centre
   * region; width and height are the fixed dialog size in pixels.
   */
  public ConfirmDialog(Frame parent, int buttonMask, String title, String htmlHeaderText, String contentHeaderText, String contentFooterText, String instructions, String htmlContentUrlText, String componentDescription, int width, int height)
    throws HeadlessException
  {
    this(parent, buttonMask, title, htmlHeaderText, width, height);
    
    addBody(contentHeaderText, contentFooterText, instructions, htmlContentUrlText, componentDescription);
  }
  
  /**
   * Same as the full constructor with a default size of 500 by 250 pixels.
   */
  public ConfirmDialog(Frame parent, int buttonMask, String title, String htmlHeaderText, String contentHeaderText, String contentFooterText, String instructions, String htmlContentUrlText, String componentDescription)
    throws HeadlessException
  {
    this(parent, buttonMask, title, htmlHeaderText, contentHeaderText, contentFooterText, instructions, htmlContentUrlText, componentDescription, 500, 250);
  }
  
  /**
   * A buttonMask of 1 gives only a cancel button and 2 gives continue and cancel; any other value
   * throws IllegalArgumentException before any component is built. No body is added here, so this
   * constructor is only reached through this() from the public ones.
   */
  private ConfirmDialog(Frame parent, int buttonMask, String title, String htmlHeaderText, int width, int height)
    throws HeadlessException
  {
    super(parent);
    if ((buttonMask != 1) && (buttonMask != 2)) {
      throw new IllegalArgumentException("Invalid dialog type");
    }
    setModal(true);
    setResizable(false);
    setTitle(title);
    setSize(width, height);
    
    // Centring relies on the size set just above, so setSize has to come first.
    setLocationRelativeTo(parent);
    setResizable(true);
    getContentPane().setLayout(new BorderLayout(0, 10));
    getContentPane().add(buildHeader(buttonMask, htmlHeaderText), "North");
    getContentPane().add(buildButtons(buttonMask), "South");
    result = -1;
  }
  
  private void addBody(String contentHeaderText, String contentFooterText, String instructions, String htmlContentUrlText, String componentDescription)
  {
    getContentPane().add(buildBodyPanel(contentHeaderText, instructions, htmlContentUrlText, contentFooterText, componentDescription), "Center");
  }
  
  /**
   * Non-floating toolbar holding the header text in bold, two points above the label's default
   * size, followed by glue that keeps the label at the left edge; text starting with html tags is
   * rendered as HTML by JLabel.
   */
  private JToolBar buildHeader(int buttonMask, String htmlHeaderText)
  {
    JToolBar toolbar = new JToolBar();
    toolbar.setFloatable(false);
    JLabel titleLabel = new JLabel(htmlHeaderText);
    styleLabel(titleLabel, 2, true);
    toolbar.add(titleLabel);
    toolbar.add(Box.createHorizontalGlue());
    return toolbar;
  }
  
  /**
   * The header label is added only when contentHeaderText is non-null, while the footer label is
   * always added. The instructions go into a read-only HTML editor wrapped in a padded scroll
   * pane.
   */
  private JPanel buildBodyPanel(String contentHeaderText, String instructions, String htmlContentUrlText, String contentFooterText, String componentDescription)
  {
    JPanel bodyPanel = new JPanel(new BorderLayout(0, 10));
    
    JLabel label = null;
    if (contentHeaderText != null)
    {
      label = new JLabel(contentHeaderText);
      styleLabel(label, 0, true);
      bodyPanel.add(label, "North");
    }
    JEditorPane editor = new JEditorPane("text/html", "");
    StyleSheet styleSheet = new StyleSheet();
    // htmlContentUrlText is a resource path resolved against resourceClass. The style sheet is
    // imported before the document is created, so the HTML is styled from the first setText.
    styleSheet.importStyleSheet((resourceClass == null ? (resourceClass = ConfirmDialog.class) : resourceClass).getResource(htmlContentUrlText));
    
    editor.setDocument(new HTMLDocument(styleSheet));
    ((HTMLDocument)editor.getDocument()).setBase(iconUrl);
    editor.setEditable(false);
    editor.setBorder(new LineBorder(UIManager.getColor("Label.foreground")));
    // setText must follow setDocument, or the text would land in the editor's previous document
    // without the imported style sheet.
    editor.setText(instructions);
    // Runs after setText because styleEditor covers only the current document length; before the
    // text is set that length is zero and nothing would be styled.
    styleEditor(editor);
    // Moving the caret to the start makes the scroll pane show the top of the instructions rather
    // than wherever setText left it.
    editor.setCaretPosition(0);
    editor.setAutoscrolls(true);
    editor.setToolTipText(componentDescription);
    JScrollPane scrollPane = new JScrollPane(editor);
    scrollPane.setBorder(new EmptyBorder(5, 5, 5, 5));
    bodyPanel.add(scrollPane, "Center");
    
    label = new JLabel(contentFooterText);
    styleLabel(label, 0, true);
    bodyPanel.add(label, "South");
    return bodyPanel;
  }
  
  /**
   * With mask 2, "Continuar" is added before "Cancelar"; with mask 1, only "Cancelar" is added.
   * Both buttons report to this dialog's actionPerformed.
   */
  private JPanel buildButtons(int buttonMask)
  {
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    JButton btn;
    if (buttonMask == 2)
    {
      btn = new JButton("Continuar");
      btn.addActionListener(this);
      buttonPanel.add(btn);
    }
    btn = new JButton("Cancelar");
    btn.addActionListener(this);
    buttonPanel.add(btn);
    return buttonPanel;
  }
  
  /**
   * A button's action command defaults to its text, so "Continuar" yields 2 and any other command,
   * here only "Cancelar", yields 1. dispose then closes the dialog, which ends the modal wait in
   * the caller.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getActionCommand().equals("Continuar")) {
      result = 2;
    } else {
      result = 1;
    }
    dispose();
  }
  
  public int getResult()
  {
    return result;
  }
  
  /**
   * Replaces the font with one of the same name, bold or plain, and its size shifted by
   * sizeRelativeToDefault, so a 12-point default with offset 2 becomes 14. It also adds 5 pixels
   * of padding on every side.
   */
  private void styleLabel(JLabel label, int sizeRelativeToDefault, boolean bold)
  {
    Font defaultFont = label.getFont();
    if (bold) {
      label.setFont(new Font(defaultFont.getFontName(), Font.BOLD, defaultFont.getSize() + sizeRelativeToDefault));
    } else {
      label.setFont(new Font(defaultFont.getFontName(), Font.PLAIN, defaultFont.getSize() + sizeRelativeToDefault));
    }
    label.setBorder(new EmptyBorder(5, 5, 5, 5));
  }
  
  /**
   * Applies the look-and-feel label font family and size to every character currently in the
   * document. Passing false merges these with the existing attributes instead of replacing them.
   */
  private void styleEditor(JEditorPane editor)
  {
    Font font = UIManager.getFont("Label.font");
    
    // The cast holds because buildBodyPanel set an HTMLDocument, which is a StyledDocument.
    StyledDocument styledDoc = (StyledDocument)editor.getDocument();
    
    SimpleAttributeSet s = new SimpleAttributeSet();
    StyleConstants.setFontFamily(s, font.getFamily());
    StyleConstants.setFontSize(s, font.getSize());
    styledDoc.setCharacterAttributes(0, styledDoc.getLength(), s, false);
  }
  

  /**
   * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps the original as
   * its cause, so callers need no try block.
   */
  public static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
