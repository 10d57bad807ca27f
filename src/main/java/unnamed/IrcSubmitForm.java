/*
 * Runs the submission of a declaration to a remote service from a form action. actionPerformed
 * checks validation and the taxpayer NIF, then submit asks for credentials in a loop, asks for
 * confirmation, and calls sendSubmission. sendSubmission serialises the document, starts a
 * SubmitWorker, and polls it every 500 ms with a Swing timer. When the worker finishes,
 * handleResponse shows a receipt, an error panel or a new submission attempt, depending on the
 * response code. The credential triples and the poll timer are fields shared across these steps,
 * and clearKeys resets the credentials.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public class IrcSubmitForm extends BaseForm
{
  /**
   * Taxpayer credential holding type "SP", the NIF, and the password; the password element stays
   * null until the prompt accepts it.
   */
  private StringTriple subjectCredential;
  /**
   * Accountant credential of type "TOC", or null when the declaration has none and none was
   * entered in the prompt.
   */
  private StringTriple tocCredential;
  /**
   * Created anew by each sendSubmission; the timer's own listener reads it through getPollTimer to
   * stop it.
   */
  private Timer pollTimer;
  
  public IrcSubmitForm(DocumentModel context, ValidationRules keyChecker)
  {
    super(context, keyChecker, null);
  }
  
  /**
   * Runs the base handling, then revalidates. Any validation error blocks submission, as does a
   * missing cover section, an unset NIF flag or a NIF of 0. Exceptions from these checks, the
   * prompt and the send go to IrcEventExceptionsHandler. The response is handled later by the
   * timer, outside this try.
   */
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      super.actionPerformed(e);
      
      keyChecker.validate();
      
      if (keyChecker.countErrors() != 0)
      {
        Dialogs.getInstance().showMessage("<html><b>A declaração apresenta erros de preenchimento.</b><br>Por favor, valide a declaração antes de proceder à submissão.</html>");
        return;
      }
      
      SectionBundle declaration = (SectionBundle)context.get(DeclarationSlot.ROSTO);
      if ((declaration == null) || (!declaration.address.hasNif) || (declaration.address.getNif() == 0L))
      {
        Dialogs.getInstance().showMessage("<html><b>A declaração necessita de ter preenchido pelo menos o Nif do Sujeito Passivo.</b><br>Por favor, preencha esse campo antes de submeter a declaração.</html>");
        return;
      }
      
      // true so the credentials are rebuilt from the declaration's cover section.
      submit(true);
    }
    catch (Exception ex)
    {
      new IrcEventExceptionsHandler().handle(ex);
    }
  }
  
  /**
   * Cancelling the credential prompt arrives as InterruptedException and ends the attempt
   * silently; declining the replace warning also returns without sending. handleResponse calls
   * this with false on code 98, so the earlier credentials are kept for the new attempt.
   */
  private void submit(boolean promptCredential)
    throws Exception
  {
    try
    {
      promptCredentials(promptCredential);
    }
    catch (InterruptedException ex)
    {
      return;
    }
    if (!Dialogs.getInstance().confirm("<html><b>A declaração que vai submeter irá substituir qualquer previamente aceite e/ou a aguardar validação central!</b><br>Tem a certeza que quer continuar com a submissão da declaração?</html>"))
    {
      return;
    }
    sendSubmission();
  }
  
  /**
   * With clearCredentials true, old keys are dropped and rebuilt from the cover section: the
   * subject NIF always, the accountant NIF only when its flag is set. That path needs a non-null
   * cover section, which actionPerformed has already checked. The dialog then repeats until the
   * input passes or the user cancels.
   */
  private void promptCredentials(boolean clearCredentials)
    throws InterruptedException
  {
    if (clearCredentials)
    {
      clearKeys();
      SectionBundle declaration = (SectionBundle)context.get(DeclarationSlot.ROSTO);
      
      subjectCredential = new StringTriple("SP", String.valueOf(declaration.address.getNif()), null);
      if (declaration.contract.hasNifToc) {
        tocCredential = new StringTriple("TOC", String.valueOf(declaration.contract.getNifToc()), null);
      }
    }
    // The panel is built once before the loop, so what the user typed survives each retry except
    // for the fields a failure resets.
    JPanel panel = createCredentialPanel(subjectCredential, true, tocCredential);
    boolean done = false;
    do
    {
      // Index 0 is "Submeter"; "Cancelar" returns 1, and closing the window returns -1, which is
      // also treated as cancel.
      int option = JOptionPane.showOptionDialog(Dialogs.getMainWindow(), panel, "Submissão de IRC - Modelo 22", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Submeter", "Cancelar" }, "Submeter");
      if (option != 0)
      {
        // Credentials are wiped before the cancel is signalled, so no partly filled credential
        // survives a cancelled prompt.
        clearKeys();
        throw new InterruptedException("User cancelled");
      }
      String subjectPassword = requestPassword(subjectCredential.getFirst());
      if (!isValidPassword(subjectPassword))
      {
        Dialogs.getInstance().showMessage("Senha do Sujeito Passivo inválida!");
        
        resetCredential(subjectCredential);
      }
      else
      {
        subjectCredential.setThird(subjectPassword);
        // Accountant checks run in order: NIF present, NIF accepted by matchesLongValue, password
        // present, then password valid. The first failure shows its message, resets the relevant
        // fields, and the loop asks again.
        if (hasTocCredential())
        {
          String tocNif = getTocNif();
          String tocPassword = getTocPassword();
          if (StringUtils.isBlank(tocNif))
          {
            Dialogs.getInstance().showMessage("Por favor preencha o NIF do TOC.");
            
            resetTocCredential();
          }
          else if (!DialogUtils.matchesLongValue(keyChecker, tocNif))
          {
            Dialogs.getInstance().showMessage("NIF do Sujeito TOC inválido");
            
            resetTocCredential();
          }
          else if (StringUtils.isBlank(tocPassword))
          {
            Dialogs.getInstance().showMessage("Por favor preencha a Senha do TOC.");
            
            resetTocPassword();
          }
          else if (!isValidPassword(tocPassword))
          {
            Dialogs.getInstance().showMessage("Senha do Sujeito TOC inválida!");
            
            resetTocPassword();
          }
          else
          {
            // A new triple is made from the typed NIF only when no accountant came from the
            // declaration; otherwise the existing triple keeps its NIF and only gains the
            // password.
            if (tocCredential == null) {
              tocCredential = new StringTriple("TOC", tocNif, tocPassword);
            } else {
              tocCredential.setThird(tocPassword);
            }
            done = true;
          }
        }
        else
        {
          // Drops any accountant credential so only the taxpayer is sent.
          tocCredential = null;
          done = true;
        }
      }
    } while (!done);
  }
  
  /**
   * Also defers to BaseForm so that its own key state is cleared along with the two credentials.
   */
  public void clearKeys()
  {
    subjectCredential = null;
    tocCredential = null;
    super.clearKeys();
  }
  
  /**
   * Returns the same caption for every credential, so each receipt row, including the
   * accountant's, reads "Sujeito Passivo".
   */
  public String getLabel(StringTriple credential)
  {
    return "Sujeito Passivo";
  }
  
  /**
   * The request lists the taxpayer first and the accountant second, if present, and carries the
   * declaration text written by DeclarationIO. The status dialog is shown before the worker
   * starts. Production mode selects ALTERNATE_SUBMIT_URL; otherwise DEFAULT_SUBMIT_URL is used.
   */
  private void sendSubmission()
    throws Exception
  {
    IrcDeclaration submitDeclaration = new IrcDeclaration();
    submitDeclaration.addUser(subjectCredential);
    if (tocCredential != null) {
      submitDeclaration.addUser(tocCredential);
    }
    StringWriter writer = new StringWriter();
    new DeclarationIO(    context).write(writer);
    submitDeclaration.setContent(writer.toString());
    submitDeclaration.setNomeDeclarante(SubmitSettings.DECLARANT_NAME);
    final JDialog submitDialog = DialogUtils.createSubmitDialog(statusLabel);
    submitDialog.show();
    
    Dialogs.getInstance().showBusy();
    String url = AppConfig.isProduction() ? SubmitSettings.ALTERNATE_SUBMIT_URL
      : SubmitSettings.DEFAULT_SUBMIT_URL;
    final BaseForm.SubmitWorker worker = new BaseForm.SubmitWorker(url, submitDeclaration);
    // The worker runs apart from the event thread, and its result is read only by the timer
    // listener, which Swing runs on the event thread.
    worker.start();
    
    // Polls the worker until the submission finishes, updating the status label meanwhile.
    pollTimer = new Timer(500, new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        if (worker.isFinished())
        {
          // The timer is stopped before handleResponse. The response dialogs are modal and keep
          // dispatching events, so a running timer could fire again and handle the same response
          // twice.
          IrcSubmitForm.this.setEnabled(true);
          Dialogs.getInstance().hideBusy();
          IrcSubmitForm.getPollTimer(IrcSubmitForm.this).stop();
          submitDialog.hide();
          
          IrcSubmitForm.handleResponseFor(IrcSubmitForm.this, worker);
        }
        else
        {
          IrcSubmitForm.getStatusLabel(IrcSubmitForm.this).setText(worker.getStatusText());
        }
      }
    });
    pollTimer.start();
    // The form stays disabled until the timer sees the worker finish, so the action cannot start a
    // second submission while one is in flight.
    setEnabled(false);
  }
  
  /**
   * If the request went through, the service code picks the outcome. Code 0 shows the receipt, 96
   * and 97 show an unavailable message, 98 lists errors and then starts a new attempt with the
   * kept credentials, 99 opens the error dialog, and any other code shows an unknown-code message.
   * If the request failed, the worker's error picks the message. A MalformedURLException is
   * rethrown as a NullPointerException carrying the error text.
   */
  private void handleResponse(BaseForm.SubmitWorker worker)
  {
    if (worker.isSuccessful())
    {
      SubmitResponse response = worker.getResponse();
      switch (response.getCode())
      {
      case 0: 
        if (response.getDeclaration() != null)
        {
          JPanel panel = buildReceiptPanel(response);
          boolean keepShowing = true;
          // The receipt stays up after each print so the user can print again; only "Fechar" or
          // closing the window (returning -1) ends the loop.
          while (keepShowing)
          {
            int option = JOptionPane.showOptionDialog(Dialogs.getMainWindow(), panel, "Dados de IRC - Modelo 22", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new Object[] { "Imprimir", "Fechar" }, "Imprimir");
            if (option == 0) {
              SubmitPrinter.printSubmitResponse(this, response);
            } else {
              keepShowing = false;
            }
          }
        }
        else
        {
          // A code-0 response without declaration data is rejected instead of showing an empty
          // receipt.
          throw new IllegalArgumentException("SubmitResponse invalido: Code - OK; Receipt - Null");
        }
        break;
      case 96: 
      {
        JPanel panel = DialogUtils.buildMessagePanel("Sistema central indisponível. Por favor tente mais tarde.", response.getErrors());
        
        JOptionPane.showMessageDialog(Dialogs.getMainWindow(), panel, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
        
        break;
      }
      case 97: 
      {
        JPanel panel = DialogUtils.buildMessagePanel("Sistema central indisponível. Por favor tente mais tarde.", response.getErrors());
        JOptionPane.showMessageDialog(Dialogs.getMainWindow(), panel, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
        
        break;
      }
      case 98: 
        new SubmissionErrorDialog(response.getErrors(), 1).setVisible(true);
        
        try
        {
          // Passing false keeps the current credentials; any failure is rethrown as
          // IllegalStateException carrying only the message.
          submit(false);
          break;
        }
        catch (Exception ex)
        {
          throw new IllegalStateException(ex.getMessage());
        }
      case 99: 
        SubmissionErrorDialog.createErrorDialog(Dialogs.getMainWindow(), response.getErrors()).setVisible(true);
        
        break;
      default: 
      {
        JPanel panel = DialogUtils.buildMessagePanel("Código de Resposta desconhecido. Por favor tente mais tarde.", response.getErrors());
        
        JOptionPane.showMessageDialog(Dialogs.getMainWindow(), panel, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
        
        break;
      }
      }
    }
    else
    {
      if ((worker.getError() instanceof MalformedURLException)) {
        throw new NullPointerException("Url Inválido [" + worker.getError().toString() + "]");
      }
      String msg = null;
      // The timeout type is tested before the general IOException branch so that it gets its own
      // message.
      if ((worker.getError() instanceof CommunicationTimeoutException)) {
        msg = "<html><b>Ocorreu um erro na submissão da Declaração (Expirou o tempo de Comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
      } else if ((worker.getError() instanceof IOException)) {
        msg = "<html><b>Ocorreu um erro na submissão da Declaração (Problemas de comunicação).</b><br>Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>Por favor, tente novamente.</html>";
      } else {
        msg = "<html><b>Ocorreu um erro na submissão da Declaração.</b><br>Por favor, tente novamente.</html>";
      }
      Dialogs.getInstance().showMessage(msg);
    }
  }
  
  /**
   * Grid rows are three fixed rows (year, declaration id, reception time), plus one per credential
   * item, plus one per extra parameter. For example, two items and both NUM_DUC and VALOR_MONTANTE
   * give 3 + 2 + 2 = 7 rows of label and value.
   */
  private JPanel buildReceiptPanel(SubmitResponse response)
  {
    DeclarationData declaration = response.getDeclaration();
    int credentialCount = declaration.getItems() != null ? declaration.getItems().size() : 0;
    
    Map extraFields = response.getParameters();
    int extraCount = (extraFields != null) && (!extraFields.isEmpty()) ? extraFields.size() : 0;
    JPanel receiptDataPanel = new JPanel(new GridLayout(3 + credentialCount + extraCount, 2, 0, 10));
    
    receiptDataPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    if (declaration.getItems() != null)
    {
      StringTriple credential;
      for (Iterator i = declaration.getItems().iterator(); i.hasNext();)
      {
        credential = (StringTriple)i.next();
        receiptDataPanel.add(new JLabel("<html><b>&nbsp;&nbsp;" + getLabel(credential) + ": </b></html>"));
        
        receiptDataPanel.add(new JLabel(credential.getSecond()));
      }
    }
    receiptDataPanel.add(new JLabel("<html><b>&nbsp;&nbsp;  Ano do Exercício:  </b></html>"));
    receiptDataPanel.add(new JLabel(declaration.getYear()));
    
    receiptDataPanel.add(new JLabel("<html><b>&nbsp;&nbsp;  Identificação da Declaração:  </b></html>"));
    receiptDataPanel.add(new JLabel(declaration.getDeclarationId()));
    
    receiptDataPanel.add(new JLabel("<html><b>&nbsp;&nbsp;  Data e Hora de Recepção:  </b></html>"));
    receiptDataPanel.add(new JLabel(declaration.getReceptionInfo().format3()));
    if ((extraFields != null) && (!extraFields.isEmpty()))
    {
      if (extraFields.containsKey("NUM_DUC"))
      {
        receiptDataPanel.add(new JLabel("<html><b>&nbsp;&nbsp;  Referência para Pagamento:  </b></html>"));
        // The payment reference is reformatted by SeparatedValue with a single space as separator.
        String formatedDuc = new SeparatedValue("ref", (String)extraFields.get("NUM_DUC")).formatWithSeparator(" ");
        receiptDataPanel.add(new JLabel(formatedDuc));
      }
      if (extraFields.containsKey("VALOR_MONTANTE"))
      {
        receiptDataPanel.add(new JLabel("<html><b>&nbsp;&nbsp;  Importância a Pagar:  </b></html>"));
        // The amount string is formatted by DecimalField2 and suffixed with the euro sign.
        DecimalField2 field = new DecimalField2("  Importância a Pagar:  ", (String)extraFields.get("VALOR_MONTANTE"));
        receiptDataPanel.add(new JLabel(field.format() + " €"));
      }
    }
    JPanel infoPanel = new JPanel(new GridLayout(3, 1));
    infoPanel.add(DialogUtils.createHtmlLabel("A declaração foi submetida e provisoriamente aceite pela DGCI.", true, 75));
    
    infoPanel.add(DialogUtils.createHtmlLabel("Deve imprimir esta informação, para poder utilizá-la em contactos posteriores com a Administração Fiscal.", true, 75));
    
    infoPanel.add(DialogUtils.createHtmlLabel("Consulte a situação da declaração dois dias após a submissão, se esta tiver erros centrais deverá corrigi-la num prazo de 30 dias, utilizando a opção Entregar IRC - Modelo 22 disponível no sítio das Declarações Electrónicas.", false, 75));
    
    JPanel panel = new JPanel(new BorderLayout(0, 20));
    panel.add(receiptDataPanel, "North");
    panel.add(infoPanel, "Center");
    return panel;
  }
  
  /**
   * These static bridges let the anonymous timer listener in sendSubmission reach the poll timer,
   * the response handling and the status label.
   */
  public static Timer getPollTimer(IrcSubmitForm ircSubmitForm)
  {
    return ircSubmitForm.pollTimer;
  }
  
  public static void handleResponseFor(IrcSubmitForm ircSubmitForm, BaseForm.SubmitWorker worker)
  {
    ircSubmitForm.handleResponse(worker);
  }
  
  public static JLabel getStatusLabel(IrcSubmitForm ircSubmitForm)
  {
    return ircSubmitForm.statusLabel;
  }
}
