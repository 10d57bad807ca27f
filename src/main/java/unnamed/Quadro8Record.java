/*
 * Holds the eleven optional S/N answers of Quadro 8 as public strings, plus the validation
 * messages attached to the section. Setters assign directly, null included. Getters return a value
 * only when it is set and throw otherwise, so reading code tests the public field before calling a
 * getter. hashCode mixes the eleven answers, and the message list takes no part in it. addError,
 * hasItems, getItems and clearItems manage the messages, and getName returns the fixed label
 * "Quadro 8".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 8: eleven optional S/N fields (boxes 241 to 245, 248, 260, 261, 247, 246 and 249, in
 * the order of record 08 columns 3 to 13) plus a lazily created list of child items.
 */
public class Quadro8Record implements AnnexSection {

  /**
   * Stays null until the first addError.
   */
  private List items;    
  
  /**
   * Each answer field is public, and null means unanswered. The order of these declarations is the
   * order in which hashCode mixes them.
   */
  public String socGestao;
  public String estEnsinoParticular;
  public String jurosDepOutrosRend;
  public String microempresas;
  public String incentivosFiscais;
  public String estatutoFiscalCoop;
  public String entLicMadeira;
  public String indBordados;
  public String field247;
  public String regAutAcores;
  public String regAutMadeira;

  //Constructors
  public Quadro8Record() {
    
  }

  //Methods
  public void setSocGestao(String socGestao) {
   
    // No validation is done: any string, including null, is stored as given.
    this.socGestao = socGestao;
  }
  public void setEstEnsinoParticular(String estEnsinoParticular) {
   
    this.estEnsinoParticular = estEnsinoParticular;
  }
  public void setJurosDepOutrosRend(String jurosDepOutrosRend) {
   
    this.jurosDepOutrosRend = jurosDepOutrosRend;
  }
  public void setMicroempresas(String microempresas) {
   
    this.microempresas = microempresas;
  }
  public void setIncentivosFiscais(String incentivosFiscais) {
   
    this.incentivosFiscais = incentivosFiscais;
  }
  public void setEstatutoFiscalCoop(String estatutoFiscalCoop) {
   
    this.estatutoFiscalCoop = estatutoFiscalCoop;
  }
  public void setEntLicMadeira(String entLicMadeira) {
   
    this.entLicMadeira = entLicMadeira;
  }
  public void setIndBordados(String indBordados) {
   
    this.indBordados = indBordados;
  }
  public void setField247(String field247) {
   
    this.field247 = field247;
  }
  public void setRegAutAcores(String regAutAcores) {
   
    this.regAutAcores = regAutAcores;
  }
  public void setRegAutMadeira(String regAutMadeira) {
   
    this.regAutMadeira = regAutMadeira;
  }
  

  //Getters...
 public String getSocGestao() {
    // Each getter throws on a null field. Callers must test the public field first, for example
    // socGestao != null, since there is no has-method.
    if(socGestao == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return socGestao;
  }
  public String getEstEnsinoParticular() {
    if(estEnsinoParticular == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return estEnsinoParticular;
  }
  public String getJurosDepOutrosRend() {
    if(jurosDepOutrosRend == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return jurosDepOutrosRend;
  }
  public String getMicroempresas() {
    if(microempresas == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return microempresas;
  }
  public String getIncentivosFiscais() {
    if(incentivosFiscais == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return incentivosFiscais;
  }
  public String getEstatutoFiscalCoop() {
    if(estatutoFiscalCoop == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return estatutoFiscalCoop;
  }
  public String getEntLicMadeira() {
    if(entLicMadeira == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return entLicMadeira;
  }
  public String getIndBordados() {
    if(indBordados == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return indBordados;
  }
  public String getField247() {
    if(field247 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return field247;
  }
  public String getRegAutAcores() {
    if(regAutAcores == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return regAutAcores;
  }
  public String getRegAutMadeira() {
    if(regAutMadeira == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return regAutMadeira;
  }    
    
  

  public int hashCode() {
    // Starts at 17 and, for each field in declaration order, multiplies by 29 and adds that
    // field's hash, or 0 for null. For a record whose only set field is regAutMadeira, the result
    // is 17 times 29 to the eleventh power plus that value's hash, in wrapping int arithmetic.
    int result = 17;
    result = 29 * result + (socGestao!=null ? socGestao.hashCode() : 0);
    result = 29 * result + (estEnsinoParticular!=null ? estEnsinoParticular.hashCode() : 0);
    result = 29 * result + (jurosDepOutrosRend!=null ? jurosDepOutrosRend.hashCode() : 0);
    result = 29 * result + (microempresas!=null ? microempresas.hashCode() : 0);
    result = 29 * result + (incentivosFiscais!=null ? incentivosFiscais.hashCode() : 0);
    result = 29 * result + (estatutoFiscalCoop!=null ? estatutoFiscalCoop.hashCode() : 0);
    result = 29 * result + (entLicMadeira!=null ? entLicMadeira.hashCode() : 0);
    result = 29 * result + (indBordados!=null ? indBordados.hashCode() : 0);
    result = 29 * result + (field247!=null ? field247.hashCode() : 0);
    result = 29 * result + (regAutAcores!=null ? regAutAcores.hashCode() : 0);
    result = 29 * result + (regAutMadeira!=null ? regAutMadeira.hashCode() : 0);
    return result;
  }
  
  
  public void addError(ValidationMessage item) {
    // ArrayList keeps the messages in insertion order and keeps duplicates, since each call adds
    // one entry.
    if(this.items==null)
      this.items=new ArrayList();
    this.items.add(item);    
  }

  public boolean hasItems() {    
    // A list that was never created and a list that was cleared both count as having no items.
    return this.items!=null && ! this.items.isEmpty();
  }

  public List getItems() {    
    // Returns the stored list itself, not a copy, so a caller's changes alter this record's
    // messages. Callers test hasItems first, since the result can be null.
    return this.items;
  }

  public void clearItems() {
    // Empties the list but keeps it, so after a clear getItems returns an empty list rather than
    // null.
    if(this.items!=null)
      this.items.clear();    
  }

  public String getName() {    
    return "Quadro 8";
  }

  public List toList() 
  {
    return null;
  }

}
