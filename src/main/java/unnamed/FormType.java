package unnamed;

/**
 * Tipos de formulário da declaração e respetivos nomes de apresentação.
 */
public class FormType implements FormTypeSource {
    
    public static final Form faceForm = new Form("Rosto","DUI");
    public static final Form additionForm = new Form("Adicao","1","DUI");
    
    private static FormType INSTANCE = new FormType();
    private FormType() {}
    
    /**
     * Only "Rosto" and "Adicao" are accepted, and anything else throws IllegalArgumentException. A
     * null type throws NullPointerException here but IllegalArgumentException in getDescription.
     */
    public static String getDisplayName(String type) {
        if (type.equals("Rosto")) {
            return "Dados Gerais";
        } else if (type.equals("Adicao")) {
            return "Adição";
        }
        throw new IllegalArgumentException("Invalid formType:" + type);
    }
    
    public String getDescription(String type) {
        if ("Rosto".equals(type)) { return null; }
        if ("Adicao".equals(type)) { return null; }
        throw new IllegalArgumentException("Invalid type:" + type);
    }
    
}
