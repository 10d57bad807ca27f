/*
 * Maps form type strings such as "AnexoG1" to a display name and to a description, and holds eight
 * shared Form constants, each built with a type string and "IRS". Both lookups test the argument
 * against the same twelve type strings in a fixed chain of comparisons. They differ on unknown
 * input: getDisplayName throws and getDescription returns null.
 */
package unnamed;

public class FormTypes implements FormTypeSource {

    private static FormTypes INSTANCE = new FormTypes();

    /**
     * Each constant's first argument is one of the type strings that both lookups accept. AnexoJ,
     * AnexoB, AnexoC and AnexoD are accepted there but have no constant in this class.
     */
    public static final Form ROSTO = new Form("Rosto", "IRS");
    public static final Form ANEXO_A = new Form("AnexoA", "IRS");
    public static final Form ANEXO_H = new Form("AnexoH", "IRS");
    public static final Form ANEXO_I = new Form("AnexoI", "IRS");
    public static final Form ANEXO_E = new Form("AnexoE", "IRS");
    public static final Form ANEXO_F = new Form("AnexoF", "IRS");
    public static final Form ANEXO_G = new Form("AnexoG", "IRS");
    public static final Form ANEXO_G1 = new Form("AnexoG1", "IRS");

    /**
     * Returns a human readble name for the form
     *
     * @param formType The type of form
     * @return a human readble name
     */
    public static String getDisplayName(String formType) {
        // Calls equals on the argument, so a null formType throws NullPointerException before any
        // branch. Matching is exact and case-sensitive, so "anexoa" falls through to the final
        // throw.
        if (formType.equals("Rosto")) {
            return "Rosto";
        } else if (formType.equals("AnexoA")) {
            return "Anexo A";
        } else if (formType.equals("AnexoH")) {
            return "Anexo H";
        } else if (formType.equals("AnexoJ")) {
            return "Anexo J";
        } else if (formType.equals("AnexoB")) {
            return "Anexo B";
        } else if (formType.equals("AnexoC")) {
            return "Anexo C";
        } else if (formType.equals("AnexoD")) {
            return "Anexo D";
        } else if (formType.equals("AnexoE")) {
            return "Anexo E";
        } else if (formType.equals("AnexoF")) {
            return "Anexo F";
        } else if (formType.equals("AnexoG")) {
            return "Anexo G";
        } else if (formType.equals("AnexoG1")) {
            return "Anexo G1";
        } else if (formType.equals("AnexoI")) {
            return "Anexo I";
        } else {
            throw new RuntimeException("Invalid formType:" + formType);
        }
    }

    public String getDescription(String formType) {
        // Puts the literal first, so a null argument is compared without error and reaches the
        // final return null, unlike getDisplayName; "AnexoX" and null both yield null.
        if ("Rosto".equals(formType)) {
            return "Modelo 3";
        } else if ("AnexoA".equals(formType)) {
            return "Rendimentos de Trabalho Dependente e Pensões";
        } else if ("AnexoH".equals(formType)) {
            return "Benefícios fiscais e Deduções";
        } else if ("AnexoJ".equals(formType)) {
            return "Rendimentos obtidos no estrangeiro";
        } else if ("AnexoB".equals(formType)) {
            return "Rendimentos da categoria B";
        } else if ("AnexoC".equals(formType)) {
            return "Rendimentos da categoria B, regime contabilidade organizada";
        } else if ("AnexoD".equals(formType)) {
            return "Transparência Fiscal e Herança Indivisa, Imputação de rendimentos";
        } else if ("AnexoE".equals(formType)) {
            return "Rendimentos de capitais";
        } else if ("AnexoF".equals(formType)) {
            return "Rendimentos prediais";
        } else if ("AnexoG".equals(formType)) {
            return "Mais-Valias e outros incrementos patrimoniais";
        } else if ("AnexoG1".equals(formType)) {
            return "Acções detidas durante mais de 12 meses";
        } else if ("AnexoI".equals(formType)) {
            return "Herança Indivisa";
        }
        return null;
    }
}
