/*
 * Runs the Annex A checks on the DerramaForm held in a DocumentModel, and uses the cover sheet
 * (rosto) for cross-checks. validateRows must run first because it fills filledRows, taxableTotal,
 * totalWithholding and seenCodes, which the table 5 and table 6 checks compare against. Those
 * fields start at zero or empty in the constructor and are only ever added to, so their values
 * reflect every validate call made on this instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Checks Annex A for internal consistency and against the cover sheet. Each failure is added as a
 * ValidationMessage to its table, and validate returns how many were added.
 */
public class AnnexAValidator
{

    public AnnexAValidator(DocumentModel form)
    {
        filledRows = 0;
        taxableTotal = 0L;
        totalWithholding = 0L;
        this.form = form;
        seenCodes = "";
        // The cover sheet is read only by validateT6.
        rosto = (SectionBundle)this.form.get(DeclarationSlot.ROSTO);
        annexA = (DerramaForm)this.form.get(DeclarationSlot.ANEXO_A);
    }

    public int validate()
    {
        // With no annex there is nothing to check, so the result is zero messages.
        if(annexA == null)
            return 0;
        int i = 0;
        // An empty annex gets A01, and all the remaining checks still run after it.
        if(isEmptyAnnex())
        {
            annexA.quadro04.addError(new ValidationMessage("A01", new String[] {"AnexoA.t4.l0.f1.c1"}));
            i++;
        }
        i += validateNothing();
        // This must run before validateT5 and validateT6, which read the counters it fills.
        i += validateRows();
        i += validateT5();
        i += validateT6();
        return i;
    }

    private int validateNothing()
    {
        return 0;
    }

    private int validateRows()
    {
        int i = 0;
        int j = 0;
        // j counts rows from 0 and goes into each field reference, as in AnexoA.t4.l0.f1.c1.
        Iterator iterator = annexA.quadro04.items.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            DerramaLine row = (DerramaLine)iterator.next();
            // A code must be exactly four unsigned digits. A code that fails both this and the
            // range check below gets two A02 messages.
            if(row.code != null && (!StringUtils.isUnsignedNumber(row.code) || row.code.length() != 4))
            {
                annexA.quadro04.addError(new ValidationMessage("A02", new String[] {"AnexoA.t4.l" + j + ".f1.c1"}));
                i++;
            }
            // The range 65 to 2299 applies to the numeric value, so 0065 passes while 0064 and
            // 2300 fail.
            if(row.code != null && StringUtils.isUnsignedNumber(row.code) && (Integer.parseInt(row.code) < 65 || Integer.parseInt(row.code) > 2299))
            {
                annexA.quadro04.addError(new ValidationMessage("A02", new String[] {"AnexoA.t4.l" + j + ".f1.c1"}));
                i++;
            }
            // isDuplicateCode records the code as a side effect, so the first row with a value
            // passes and later rows with it fail. The check runs on the integer, so two spellings
            // of the same number count as duplicates.
            if(row.code != null && StringUtils.isUnsignedNumber(row.code) && isDuplicateCode(Integer.parseInt(row.getCode())))
            {
                annexA.quadro04.addError(new ValidationMessage("A03", new String[] {"AnexoA.t4.l" + j + ".f1.c1"}));
                i++;
            }
            if(row.code != null && !row.hasAmount && !row.hasRate)
            {
                annexA.quadro04.addError(new ValidationMessage("A04", new String[] {
                    "AnexoA.t4.l" + j + ".f1.c1", "AnexoA.t4.l" + j + ".f1.c2", "AnexoA.t4.l" + j + ".f1.c3"
                }));
                i++;
            }
            // A row with any of code, amount, rate or product counts as filled. A05, A33, A16 and
            // the A34 checks all depend on this count.
            if(row.code != null || row.hasAmount || row.hasRate || row.hasProduct)
                filledRows++;
            // A zero amount is reported, yet it still counts as present for the other checks and
            // for the filled count.
            if(row.hasAmount && row.getAmount() == 0L)
            {
                annexA.quadro04.addError(new ValidationMessage("A06", new String[] {"AnexoA.t4.l" + j + ".f1.c2"}));
                i++;
            }
            if(row.hasAmount && row.code == null && !row.hasRate)
            {
                annexA.quadro04.addError(new ValidationMessage("A07", new String[] {
                    "AnexoA.t4.l" + j + ".f1.c1", "AnexoA.t4.l" + j + ".f1.c2", "AnexoA.t4.l" + j + ".f1.c3"
                }));
                i++;
            }
            // taxableTotal sums every row amount, including rows already flagged, and validateT5
            // compares it with massaSalarial.
            if(row.hasAmount)
                taxableTotal += row.getAmount();
            // The A11 formula divides the rate by 10000, so 10000 stands for one whole, and 1000
            // caps a row rate at one tenth.
            if(row.hasRate && row.getRate() > 1000)
            {
                annexA.quadro04.addError(new ValidationMessage("A09", new String[] {
                    "AnexoA.t4.l" + j + ".f1.c3"
                }));
                i++;
            }
            if(row.hasRate && row.code == null && !row.hasAmount)
            {
                annexA.quadro04.addError(new ValidationMessage("A10", new String[] {
                    "AnexoA.t4.l" + j + ".f1.c1", "AnexoA.t4.l" + j + ".f1.c2", "AnexoA.t4.l" + j + ".f1.c3"
                }));
                i++;
            }
            // Example: an amount of 50000 and a rate of 150 give 50000 × 0.015 = 750, so any
            // product other than 750 yields A11.
            if(row.hasAmount && row.hasRate && row.hasProduct && row.getProduct() != Math.round(row.getAmount() * (row.getRate() / 10000D)))
            {
                annexA.quadro04.addError(new ValidationMessage("A11", new String[] {
                    "AnexoA.t4.l" + j + ".f1.c4", "AnexoA.t4.l" + j + ".f1.c2", "AnexoA.t4.l" + j + ".f1.c3"
                }));
                i++;
            }
            if(row.hasProduct)
                totalWithholding += row.getProduct();
            // Z75 marks a row with none of its four fields set.
            if(row.code == null && !row.hasAmount && !row.hasRate && !row.hasProduct)
            {
                annexA.quadro04.addError(new ValidationMessage("Z75", new String[] {
                    "AnexoA.t4.l" + j + ".f1.c1"
                }));
                i++;
            }
            j++;
        } while(true);
        // This fires when exactly one row is filled. The message points at the last row index, j -
        // 1, which is the filled row only when that row is last.
        if(filledRows > 0 && filledRows < 2)
        {
            annexA.quadro04.addError(new ValidationMessage("A05", new String[] {
                "AnexoA.t4.l" + (j - 1) + ".f1.c1"
            }));
            i++;
        }
        return i;
    }

    private int validateT5()
    {
        int i = 0;
        // The table 5 total must equal the sum of the row amounts. When massaSalarial is absent
        // the sum must be zero, so rows with amounts and a blank total give A13.
        if((annexA.quadro5.hasMassaSalarial && annexA.quadro5.getMassaSalarial() != taxableTotal) || (!annexA.quadro5.hasMassaSalarial && taxableTotal > 0L))
        {
            annexA.quadro5.addError(new ValidationMessage("A13", new String[] {
                "AnexoA.t5.f1", "AnexoA.t4.l0.f1.c2"
            }));
            i++;
        }
        if((annexA.quadro5.hasProduto && annexA.quadro5.getProduto() != totalWithholding) || (!annexA.quadro5.hasProduto && totalWithholding > 0L))
        {
            annexA.quadro5.addError(new ValidationMessage("A14", new String[] {
                "AnexoA.t5.f2", "AnexoA.t4.l0.f1.c4"
            }));
            i++;
        }
        // Example: a produto of 750 and a massaSalarial of 50000 give 750 / 50000 × 10000 = 150. A
        // zero massaSalarial makes the quotient infinite or NaN, which Math.round turns into
        // Long.MAX_VALUE or 0.
        if(annexA.quadro5.hasMassaSalarial && annexA.quadro5.hasProduto && annexA.quadro5.hasTaxaMedia && annexA.quadro5.getTaxaMedia() != Math.round((double)annexA.quadro5.getProduto() / annexA.quadro5.getMassaSalarial() * 10000D))
        {
            annexA.quadro5.addError(new ValidationMessage("A15", new String[] {
                "AnexoA.t5.f3", "AnexoA.t5.f2", "AnexoA.t5.f1"
            }));
            i++;
        }
        // A taxaMedia of zero does not count as a table 5 value here, which matches isEmptyAnnex.
        if((annexA.quadro5.hasMassaSalarial || annexA.quadro5.hasProduto || (annexA.quadro5.hasTaxaMedia && annexA.quadro5.getTaxaMedia() > 0)) && filledRows == 0)
        {
            annexA.quadro5.addError(new ValidationMessage("A33", new String[] {
                "AnexoA.t5.f1", "AnexoA.t4.l0.f1.c1"
            }));
            i++;
        }
        return i;
    }

    private int validateT6()
    {
        int i = 0;
        // This runs only once some row is filled. With all three values present, colecta must
        // equal the cover colecta plus ircExercAnteriores, for example 8000 + 2000 = 10000. A
        // blank colecta is an error if either cover value is set. A colecta with only one cover
        // value set is not compared.
        if(filledRows > 0 && ((annexA.quadro6.hasColecta && rosto.value.colectaSet && rosto.value.ircExercAnterioresSet && annexA.quadro6.getColecta() != rosto.value.getColecta() + rosto.value.getIrcExercAnteriores()) || (!annexA.quadro6.hasColecta && (rosto.value.colectaSet || rosto.value.ircExercAnterioresSet))))
        {
            annexA.quadro6.addError(new ValidationMessage("A16", new String[] {
                "AnexoA.t6.f1", "Rosto.t10.f351", "Rosto.t10.f363"
            }));
            i++;
        }
        if(annexA.quadro6.hasTaxaMediaDerrama && annexA.quadro5.hasTaxaMedia && annexA.quadro6.getTaxaMediaDerrama() != annexA.quadro5.getTaxaMedia())
        {
            annexA.quadro6.addError(new ValidationMessage("A17", new String[] {
                "AnexoA.t6.f2", "AnexoA.t5.f3"
            }));
            i++;
        }
        // Example: a colecta of 10000 and a rate of 150 give round(10000 × 0.015) = 150 as the
        // expected derrama.
        if(annexA.quadro6.hasDerrama && annexA.quadro6.hasColecta && annexA.quadro6.hasTaxaMediaDerrama && annexA.quadro6.getDerrama() != Math.round(annexA.quadro6.getColecta() * (annexA.quadro6.getTaxaMediaDerrama() / 10000D)))
        {
            annexA.quadro6.addError(new ValidationMessage("A18", new String[] {
                "AnexoA.t6.f3", "AnexoA.t6.f1", "AnexoA.t6.f2"
            }));
            i++;
        }
        // A derrama here requires the cover sheet to hold one too, with the same value.
        if(annexA.quadro6.hasDerrama && (!rosto.value.derramaSet || (rosto.value.derramaSet && annexA.quadro6.getDerrama() != rosto.value.getDerrama())))
        {
            annexA.quadro6.addError(new ValidationMessage("A36", new String[] {
                "AnexoA.t6.f3", "Rosto.t10.f364"
            }));
            i++;
        }
        // Each table 6 field present without any filled row is reported on its own. Here the rate
        // counts even when zero, unlike taxaMedia in A33.
        if(annexA.quadro6.hasColecta && filledRows == 0)
        {
            annexA.quadro6.addError(new ValidationMessage("A34A", new String[] {
                "AnexoA.t6.f1", "AnexoA.t4.l0"
            }));
            i++;
        }
        if(annexA.quadro6.hasTaxaMediaDerrama && filledRows == 0)
        {
            annexA.quadro6.addError(new ValidationMessage("A34B", new String[] {
                "AnexoA.t6.f2", "AnexoA.t4.l0"
            }));
            i++;
        }
        if(annexA.quadro6.hasDerrama && filledRows == 0)
        {
            annexA.quadro6.addError(new ValidationMessage("A34C", new String[] {
                "AnexoA.t6.f3", "AnexoA.t4.l0"
            }));
            i++;
        }
        return i;
    }

    private boolean isEmptyAnnex()
    {
        // Any row, even a blank one, makes the annex non-empty.
        if(!annexA.quadro04.items.isEmpty())
            return false;
        if(annexA.quadro5.hasMassaSalarial || annexA.quadro5.hasProduto || (annexA.quadro5.hasTaxaMedia && annexA.quadro5.getTaxaMedia() > 0))
            return false;
        // The rate and derrama count only when positive, while colecta counts whenever it is
        // present.
        return !annexA.quadro6.hasColecta && (!annexA.quadro6.hasTaxaMediaDerrama || annexA.quadro6.getTaxaMediaDerrama() <= 0) && (!annexA.quadro6.hasDerrama || annexA.quadro6.getDerrama() <= 0L);
    }

    private boolean isDuplicateCode(int code)
    {
        if(seenCodes == null)
            return false;
        // Seen codes are kept in one string as padded entries, each followed by ';', and searched
        // with indexOf.
        String s = StringUtils.padInt(code, 4);
        if(seenCodes.indexOf(s) != -1)
        {
            return true;
        } else
        {
            seenCodes = seenCodes + s + ";";
            return false;
        }
    }

    private DocumentModel form;
    private SectionBundle rosto;
    private DerramaForm annexA;
    private String seenCodes;
    private int filledRows;
    private long taxableTotal;
    private long totalWithholding;
}
