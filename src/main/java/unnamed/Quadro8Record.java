package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Eleven optional text fields plus a lazily created list of child items.
 */
public class Quadro8Record implements AnnexSection {

  /**
   * Stays null until the first addItem.
   */
  private List items;    
  
  public String text1;
  public String text2;
  public String text3;
  public String text4;
  public String text5;
  public String text6;
  public String text7;
  public String text8;
  public String text9;
  public String text10;
  public String text11;

  //Constructors
  public Quadro8Record() {
    
  }

  //Methods
  public void setText1(String text1) {
   
    this.text1 = text1;
  }
  public void setText2(String text2) {
   
    this.text2 = text2;
  }
  public void setText3(String text3) {
   
    this.text3 = text3;
  }
  public void setText4(String text4) {
   
    this.text4 = text4;
  }
  public void setText5(String text5) {
   
    this.text5 = text5;
  }
  public void setText6(String text6) {
   
    this.text6 = text6;
  }
  public void setText7(String text7) {
   
    this.text7 = text7;
  }
  public void setText8(String text8) {
   
    this.text8 = text8;
  }
  public void setText9(String text9) {
   
    this.text9 = text9;
  }
  public void setText10(String text10) {
   
    this.text10 = text10;
  }
  public void setText11(String text11) {
   
    this.text11 = text11;
  }
  

  //Getters...
 public String getText1() {
    // Each getter throws on a null field. Callers must test the public field first, for example
    // text1 != null, since there is no has-method.
    if(text1 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text1;
  }
  public String getText2() {
    if(text2 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text2;
  }
  public String getText3() {
    if(text3 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text3;
  }
  public String getText4() {
    if(text4 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text4;
  }
  public String getText5() {
    if(text5 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text5;
  }
  public String getText6() {
    if(text6 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text6;
  }
  public String getText7() {
    if(text7 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text7;
  }
  public String getText8() {
    if(text8 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text8;
  }
  public String getText9() {
    if(text9 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text9;
  }
  public String getText10() {
    if(text10 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text10;
  }
  public String getText11() {
    if(text11 == null)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return text11;
  }    
    
  

  /**
   * Starts at 17 and multiplies by 29 per field. A null field adds 0, the same as "", so the two
   * hash alike.
   */
  public int hashCode() {
    int result = 17;
    result = 29 * result + (text1!=null ? text1.hashCode() : 0);
    result = 29 * result + (text2!=null ? text2.hashCode() : 0);
    result = 29 * result + (text3!=null ? text3.hashCode() : 0);
    result = 29 * result + (text4!=null ? text4.hashCode() : 0);
    result = 29 * result + (text5!=null ? text5.hashCode() : 0);
    result = 29 * result + (text6!=null ? text6.hashCode() : 0);
    result = 29 * result + (text7!=null ? text7.hashCode() : 0);
    result = 29 * result + (text8!=null ? text8.hashCode() : 0);
    result = 29 * result + (text9!=null ? text9.hashCode() : 0);
    result = 29 * result + (text10!=null ? text10.hashCode() : 0);
    result = 29 * result + (text11!=null ? text11.hashCode() : 0);
    return result;
  }
  
  
  /**
   * The list is created on the first add.
   */
  public void addItem(ChildItem item) {
    if(this.items==null)
      this.items=new ArrayList();
    this.items.add(item);    
  }

  /**
   * False both when no item was ever added and after clearItems.
   */
  public boolean hasItems() {    
    return this.items!=null && ! this.items.isEmpty();
  }

  /**
   * Returns the internal list itself, not a copy, or null if nothing was ever added. Changes made
   * by the caller change this record.
   */
  public List getItems() {    
    return this.items;
  }

  /**
   * Keeps the list object, so getItems afterwards returns an empty list rather than null.
   */
  public void clearItems() {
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
