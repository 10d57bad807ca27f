package unnamed;

import java.awt.GridLayout;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Base of the submission action: the declaration and its validator, the credential panel (NIF and
 * password of the Sujeito Passivo, and of the TOC) and the worker that sends the declaration.
 */
public abstract class BaseForm extends NamedAction
{
  protected DocumentModel context;
  protected ValidationRules keyChecker;
  protected JLabel statusLabel = new JLabel();
  
  private JPasswordField subjectPassword;
  private JTextField tocNif;
  private JPasswordField tocPassword;
  
  public BaseForm(DocumentModel context, ValidationRules keyChecker, KeyStroke keyStroke)
  {
    super("Submeter", ActionResources.getIcon("submit.gif"), ActionResources.getAltIcon("submit.gif"), "Submeter declara\u00e7\u00e3o", keyStroke);
    this.context = context;
    this.keyChecker = keyChecker;
  }
  
  /**
   * The label of a credential on the receipt.
   */
  public abstract String getLabel(StringTriple credential);
  
  /**
   * The fields start with the triples' NIFs and passwords; the TOC fields are shown when withToc.
   */
  public JPanel createCredentialPanel(StringTriple subject, boolean withToc, StringTriple toc)
  {
    subjectPassword = new JPasswordField(subject.getThird());
    tocNif = new JTextField(toc == null ? null : toc.getSecond());
    tocPassword = new JPasswordField(toc == null ? null : toc.getThird());
    JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
    panel.add(new JLabel("NIF do Sujeito Passivo:"));
    panel.add(new JLabel(subject.getSecond()));
    panel.add(new JLabel("Senha do Sujeito Passivo:"));
    panel.add(subjectPassword);
    if (withToc)
    {
      panel.add(new JLabel("NIF do TOC:"));
      panel.add(tocNif);
      panel.add(new JLabel("Senha do TOC:"));
      panel.add(tocPassword);
    }
    return panel;
  }
  
  public String requestPassword(String id)
  {
    return new String(("TOC".equals(id) ? tocPassword : subjectPassword).getPassword());
  }
  
  public boolean isValidPassword(String password)
  {
    return !StringUtils.isBlank(password);
  }
  
  public void resetCredential(StringTriple credential)
  {
    credential.setThird(null);
    subjectPassword.setText("");
  }
  
  /**
   * The TOC takes part when either of its fields is filled.
   */
  public boolean hasTocCredential()
  {
    return !StringUtils.isBlank(getTocNif()) || !StringUtils.isBlank(getTocPassword());
  }
  
  public String getTocNif()
  {
    return tocNif.getText();
  }
  
  public String getTocPassword()
  {
    return requestPassword("TOC");
  }
  
  public void resetTocCredential()
  {
    tocNif.setText("");
    resetTocPassword();
  }
  
  public void resetTocPassword()
  {
    tocPassword.setText("");
  }
  
  /**
   * Forgets the panel and what was typed in it.
   */
  public void clearKeys()
  {
    subjectPassword = null;
    tocNif = null;
    tocPassword = null;
  }
  
  /**
   * Sends a declaration on a thread of its own and keeps the answer or the failure.
   */
  public static class SubmitWorker extends Thread
  {
    private String url;
    private IrcDeclaration declaration;
    private TaxSubmitter submitter;
    private SubmitResponse response;
    private Exception error;
    private volatile boolean finished;
    
    public SubmitWorker(String url, IrcDeclaration declaration)
    {
      this.url = url;
      this.declaration = declaration;
    }
    
    public void run()
    {
      try
      {
        submitter = new TaxSubmitter(new URL(url));
        submitter.submit(declaration);
        response = submitter.getResponse();
      }
      catch (Exception e)
      {
        error = e;
      }
      finished = true;
    }
    
    public boolean isFinished()
    {
      return finished;
    }
    
    public boolean isSuccessful()
    {
      return error == null;
    }
    
    public SubmitResponse getResponse()
    {
      return response;
    }
    
    public Exception getError()
    {
      return error;
    }
    
    public String getStatusText()
    {
      return submitter == null ? "Comunicando com o servidor..." : submitter.getStatusMessage();
    }
  }
}
