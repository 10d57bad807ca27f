/*
 * Converts one fixed-width record whose type code is "03" between its text form and fields held in
 * a SectionBundle, spread over its contact, address, activity and contract parts. parseRecord
 * reads the fields in layout order from a FieldReader, turns blank or zero text into null, and
 * hands each value to a setter that validates and stores it, raising RecordException on bad input.
 * writeRecord walks the same layout with a FixedWidthWriter, using the getters to turn stored
 * values back into record text and writing zero or blank fill for fields that were never set.
 * Yes/no flags are kept as "S" or "N" in the section but appear in the record as a digit code or
 * "0".
 */
package unnamed;

import java.util.Map;

/**
 * Holds no state of its own, so one instance can serve any number of SectionBundle objects; every
 * read and write goes through the section passed in. The widths read by parseRecord add up to 171
 * characters: 2, 4, 1, seven 1-character income flags, 9, four 1-character codes, six 1-character
 * special-declaration flags, 8, three 1-character annex flags, 9, 9 and 109.
 */
public class IrcRecord03Mapper {
    
    //*****************  TIPOREGISTO *********************//
    
    public String getTipoRegisto() {
        // Constant record type; nothing is stored for it, and setTipoRegisto only checks incoming
        // text against the same "03", so writeRecord always writes this value in the first 2
        // characters.
        return "03"; 
    }
    
    //*****************  ANO *********************//
    
    public String getAno(SectionBundle section) {
        // Null means the year was never set, either because setAno got null or empty text or
        // because parseRecord read "0000"; writeRecord turns that case back into "0000".
        if (section.contact.ano != null) 
            return section.contact.getAno();
        return null;
    }

    //*****************  TIPOSUJPASSIVO *********************//
    
    public byte getTipoSujPassivo(SectionBundle section) {
        // Returns 0 when hasTipoSujPassivo is false, so 0 cannot tell absent from a stored zero.
        // writeRecord tests hasTipoSujPassivo itself for that reason.
        if (section.address.hasTipoSujPassivo) 
            return section.address.getTipoSujPassivo();
        return 0;
    }

    //*****************  RENDIMENTOS1 *********************//
    
    public String getRendimentos1(SectionBundle section) {
        // Maps the stored flag to its record code: "S" becomes "1" and "N" becomes "0"; any other
        // stored text is returned as it is, and null comes back when the flag was never set. The
        // sibling getters below work the same way with their own digit, so for example
        // rendimentos5 stored as "S" yields "5".
        if (section.address.rendimentos1 != null)  {
            String tmp = section.address.getRendimentos1();
            if (tmp.equals("S")) {
                tmp = "1";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  RENDIMENTOS3 *********************//
    
    public String getRendimentos3(SectionBundle section) {
        if (section.address.rendimentos3 != null)  {
            String tmp = section.address.getRendimentos3();
            if (tmp.equals("S")) {
                tmp = "3";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  RENDIMENTOS4 *********************//
    
    public String getRendimentos4(SectionBundle section) {
        if (section.address.rendimentos4 != null)  {
            String tmp = section.address.getRendimentos4();
            if (tmp.equals("S")) {
                tmp = "4";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  RENDIMENTOS5 *********************//
    
    public String getRendimentos5(SectionBundle section) {
        if (section.address.rendimentos5 != null)  {
            String tmp = section.address.getRendimentos5();
            if (tmp.equals("S")) {
                tmp = "5";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  RENDIMENTOS6 *********************//
    
    public String getRendimentos6(SectionBundle section) {
        if (section.address.rendimentos6 != null)  {
            String tmp = section.address.getRendimentos6();
            if (tmp.equals("S")) {
                tmp = "6";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  RENDIMENTOS7 *********************//
    
    public String getRendimentos7(SectionBundle section) {
        if (section.address.rendimentos7 != null)  {
            String tmp = section.address.getRendimentos7();
            if (tmp.equals("S")) {
                tmp = "7";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  RENDIMENTOS8 *********************//
    
    public String getRendimentos8(SectionBundle section) {
        if (section.address.rendimentos8 != null)  {
            String tmp = section.address.getRendimentos8();
            if (tmp.equals("S")) {
                tmp = "8";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }
    
    //*****************  NIPCSOCDOMINANTE *********************//
    
    public long getNipcSocDominante(SectionBundle section) {
        // Same 0-when-absent rule as getTipoSujPassivo; a 9-digit number fits a long, and
        // writeRecord checks hasNipcSocDominante before calling, so this 0 is never what gets
        // written for an unset field.
        if (section.address.hasNipcSocDominante) 
            return section.address.getNipcSocDominante();
        return 0;
    }
    
    //*****************  TIPODECL *********************//
    
    public byte getTipoDecl(SectionBundle section) {
        // Returns 0 when hasTipoDecl is false; because setTipoDecl accepts "0" as a real code,
        // only the has-flag tells a stored 0 from an unset one.
        if (section.activity.hasTipoDecl) 
            return section.activity.getTipoDecl();
        return 0;
    }
 
    //*****************  RESULTADODECL *********************//
    
    public byte getResultadoDecl(SectionBundle section) {
        if (section.activity.hasResultadoDecl) 
            return section.activity.getResultadoDecl();
        return 0;
    }

    //*****************  RESULTADOLIQPAGAR *********************//
    
    public byte getResultadoLiqPagar(SectionBundle section) {
        // Returns the stored code, which setResultadoLiqPagar limits to 0, 1 or 2, or 0 when
        // hasResultadoLiqPagar is false.
        if (section.activity.hasResultadoLiqPagar) 
            return section.activity.getResultadoLiqPagar();
        return 0;
    }
    
    //*****************  RESULTADOLIQRECUPERAR *********************//
    
    public byte getResultadoLiqRecuperar(SectionBundle section) {
        // Stored codes are 0, 3 or 4 as setResultadoLiqRecuperar allows; 0 also comes back when
        // nothing was set.
        if (section.activity.hasResultadoLiqRecuperar) 
            return section.activity.getResultadoLiqRecuperar();
        return 0;
    }

    //*****************  DECLSESPECIAIS1 *********************//
    
    public String getDeclsEspeciais1(SectionBundle section) {
        // Stored "S" becomes "1" and "N" becomes "0", as with the income flags; the
        // special-declaration getters below have the same shape, each returning its own digit for
        // "S".
        if (section.activity.declsEspeciais1 != null)  {
            String tmp = section.activity.getDeclsEspeciais1();
            if (tmp.equals("S")) {
                tmp = "1";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  DECLSESPECIAIS2 *********************//
    
    public String getDeclsEspeciais2(SectionBundle section) {
        if (section.activity.declsEspeciais2 != null)  {
            String tmp = section.activity.getDeclsEspeciais2();
            if (tmp.equals("S")) {
                tmp = "2";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  DECLSESPECIAIS3 *********************//
    
    public String getDeclsEspeciais3(SectionBundle section) {
        if (section.activity.declsEspeciais3 != null)  {
            String tmp = section.activity.getDeclsEspeciais3();
            if (tmp.equals("S")) {
                tmp = "3";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    
    //*****************  DECLSESPECIAIS4 *********************//
    
    public String getDeclsEspeciais4(SectionBundle section) {
        if (section.activity.declsEspeciais4 != null)  {
            String tmp = section.activity.getDeclsEspeciais4();
            if (tmp.equals("S")) {
                tmp = "4";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  DECLSESPECIAIS5 *********************//
    
    public String getDeclsEspeciais5(SectionBundle section) {
        if (section.activity.declsEspeciais5 != null)  {
            String tmp = section.activity.getDeclsEspeciais5();
            if (tmp.equals("S")) {
                tmp = "5";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  DECLSESPECIAIS7 *********************//
    
    public String getDeclsEspeciais7(SectionBundle section) {
        if (section.activity.declsEspeciais7 != null)  {
            String tmp = section.activity.getDeclsEspeciais7();
            if (tmp.equals("S")) {
                tmp = "7";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    
    //*****************  DATADECL *********************//
    
    public DateTime getDataDecl(SectionBundle section) {
        // Returns the stored DateTime or null; writeRecord passes null straight to writeFormatted
        // when no date was set.
        if (section.activity.dataDecl != null) 
            return section.activity.getDataDecl();
        return null;
    }

    //*****************  ANEXOA *********************//
    
    public String getAnexoA(SectionBundle section) {
        // Annex flags map "S" and "N" like the other flags, but an unset annex is written by
        // writeRecord as empty text rather than "0", so "N" and unset give different record text.
        if (section.activity.anexoA != null)  {
            String tmp = section.activity.getAnexoA();
            if (tmp.equals("S")) {
                tmp = "1";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  ANEXOB *********************//
    
    public String getAnexoB(SectionBundle section) {
        // Yes code for this annex is "2"; a stored "N" gives "0", the same text parseRecord hands
        // to setAnexoB as an explicit no.
        if (section.activity.anexoB != null)  {
            String tmp = section.activity.getAnexoB();
            if (tmp.equals("S")) {
                tmp = "2";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  ANEXOC *********************//
    
    public String getAnexoC(SectionBundle section) {
        if (section.activity.anexoC != null)  {
            String tmp = section.activity.getAnexoC();
            if (tmp.equals("S")) {
                tmp = "3";
            } else if (tmp.equals("N")) {
                tmp = "0";
            }
            return tmp;
        }
        return null;
    }

    //*****************  NIFREPRESENTANTE *********************//
    
    public long getNifRepresentante(SectionBundle section) {
        // Returns 0 for an unset representative number; writeRecord relies on hasNifRepresentante,
        // not on this 0, to choose zero fill.
        if (section.contract.hasNifRepresentante) 
            return section.contract.getNifRepresentante();
        return 0;
    }

    //*****************  NIFTOC *********************//
    
    public long getNifToc(SectionBundle section) {
        // Same 0-when-unset pattern as getNifRepresentante, reading from the contract part.
        if (section.contract.hasNifToc) 
            return section.contract.getNifToc();
        return 0;
    }
    
    //*****************  FILLER *********************//
    
    public String getFiller() {
        // Builds the 109-character trailing fill with StringUtils.padRight; parseRecord compares
        // the incoming filler against padRight of an empty string at the same width.
        return StringUtils.padRight(null, 109);    
    } // filler

    // Setters
    
    public void setTipoRegisto(String tipoRegisto) {
        // Null or empty text is accepted without effect, which is how parseRecord handles a blank
        // type field; any other text but "03" fails with RecordException. The value is only
        // checked, never stored.
        if (tipoRegisto != null && tipoRegisto.length() != 0)  {
            if (tipoRegisto != null && tipoRegisto.equals("03")) return; // só aceita o valor definido para o próprio registo.
            throw new RecordException("tipoRegisto tem valor fixo = 03 diferente do que se tentou atribuir: " + tipoRegisto) ;    
        } 
    } 
    
    public void setAno(String ano, SectionBundle section) {
        // Null or empty input leaves any year already in the section unchanged; parseRecord relies
        // on this to treat "0000" as no year.
        if (ano == null || ano.length() == 0) {
               return;
        }
        // Spaces around the year are trimmed before it is stored; the 4-character field read by
        // parseRecord is passed in as read.
        section.contact.setAno(ano.trim());
    }
    
    /**
     * Null means absent and leaves the section untouched. Non-null text passes three checks in
     * order: membership in the listed codes, then unsigned-number format, and only then
     * Byte.parseByte, so parsing never sees text that failed an earlier check.
     */
    public void setTipoSujPassivo(String tipoSujPassivo, SectionBundle section) {
        if (tipoSujPassivo != null) {
            // indexOf searches the literal text "0,1,2,3,4" as a substring, so with one character
            // from parseRecord a digit from 0 to 4 passes while "5" fails with the listed-values
            // message.
            if ("0,1,2,3,4".indexOf(tipoSujPassivo) == -1) {
               throw  new RecordException("tipoSujPassivo contém um valor diferente dos possíveis (0,1,2,3,4):" + tipoSujPassivo);
            }
            // Reached only after the list check; a value rejected here is split into the signed
            // case, reported with the record and field names, and any other non-numeric text,
            // reported with the generic invalid-number message.
            if (!StringUtils.isUnsignedNumber(tipoSujPassivo)) {
                if (StringUtils.isSignedNumber(tipoSujPassivo)) {
                    throw new RecordException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "tipoSujPassivo");                               
                } else {
                   throw new RecordException("tipoSujPassivo contém um número inválido:" + tipoSujPassivo);
                }
            }
            // The parsed byte goes to the address part of the section, which is where
            // getTipoSujPassivo and writeRecord look for it.
            byte data = Byte.parseByte(tipoSujPassivo);
            section.address.setTipoSujPassivo(data);
        }
    }
    
    /**
     * Empty or null input is ignored; the only accepted texts are "0" and "1", stored as "N" and
     * "S" so getRendimentos1 can map them back. parseRecord never passes "0" here, turning it into
     * null instead, so from a record only "S" is ever stored and a "0" field stays unset.
     */
    public void setRendimentos1(String regTribRendimentos1, SectionBundle section) {
        if (regTribRendimentos1 == null || regTribRendimentos1.length() == 0) {
            return;
        }
        // A space or any other character fails here, so a blank flag in the record is an error
        // rather than an absent value.
        if (!regTribRendimentos1.equals("0") && !regTribRendimentos1.equals("1")) {
            throw  new RecordException("regTribRendimentos1 contém um valor diferente dos possíveis (0,1):" + regTribRendimentos1);
        }
        if (regTribRendimentos1.equals("1")) regTribRendimentos1 = "S";
        if (regTribRendimentos1.equals("0")) regTribRendimentos1 = "N";
        section.address.setRendimentos1(regTribRendimentos1.trim());
    }
    
    /**
     * Accepts "0" or "3" only; the yes code matches the flag's number, and getRendimentos3 turns a
     * stored "S" back into "3".
     */
    public void setRendimentos3(String regTribRendimentos3, SectionBundle section) {
        if (regTribRendimentos3 == null || regTribRendimentos3.length() == 0) {
            return;
        }
        if (!regTribRendimentos3.equals("0") && !regTribRendimentos3.equals("3")) {            
            throw  new RecordException("regTribRendimentos3 contém um valor diferente dos possíveis (0,3):" + regTribRendimentos3);
        }
        if (regTribRendimentos3.equals("3")) regTribRendimentos3 = "S";
        if (regTribRendimentos3.equals("0")) regTribRendimentos3 = "N";
        section.address.setRendimentos3(regTribRendimentos3.trim());
    }
    
    public void setRendimentos4(String regTribRendimentos4, SectionBundle section) {
        if (regTribRendimentos4 == null || regTribRendimentos4.length() == 0) {
            return;
        }
        if (!regTribRendimentos4.equals("0") && !regTribRendimentos4.equals("4")) {
            throw  new RecordException("regTribRendimentos4 contém um valor diferente dos possíveis (0,4):" + regTribRendimentos4);
        }
        if (regTribRendimentos4.equals("4")) regTribRendimentos4 = "S";
        if (regTribRendimentos4.equals("0")) regTribRendimentos4 = "N";
        section.address.setRendimentos4(regTribRendimentos4.trim());
    }
    
    public void setRendimentos5(String regTribRendimentos5, SectionBundle section) {
        if (regTribRendimentos5 == null || regTribRendimentos5.length() == 0) {
            return;
        }
        if (!regTribRendimentos5.equals("0") && !regTribRendimentos5.equals("5")) {           
            throw  new RecordException("regTribRendimentos5 contém um valor diferente dos possíveis (0,5):" + regTribRendimentos5);
        }
        if (regTribRendimentos5.equals("5")) regTribRendimentos5 = "S";
        if (regTribRendimentos5.equals("0")) regTribRendimentos5 = "N";
        section.address.setRendimentos5(regTribRendimentos5.trim());
    }
    
    public void setRendimentos6(String regTribRendimentos6, SectionBundle section) {
        if (regTribRendimentos6 == null || regTribRendimentos6.length() == 0) {
            return;
        }
        if (!regTribRendimentos6.equals("0") && !regTribRendimentos6.equals("6")) {           
            throw  new RecordException("regTribRendimentos6 contém um valor diferente dos possíveis (0,6):" + regTribRendimentos6);
        }
        if (regTribRendimentos6.equals("6")) regTribRendimentos6 = "S";
        if (regTribRendimentos6.equals("0")) regTribRendimentos6 = "N";
        section.address.setRendimentos6(regTribRendimentos6.trim());
    }
    
    public void setRendimentos7(String regTribRendimentos7, SectionBundle section) {
        if (regTribRendimentos7 == null || regTribRendimentos7.length() == 0) {
            return;
        }
        if (!regTribRendimentos7.equals("0") && !regTribRendimentos7.equals("7")) {                   
            throw  new RecordException("regTribRendimentos7 contém um valor diferente dos possíveis (0,7):" + regTribRendimentos7);
        }
        if (regTribRendimentos7.equals("7")) regTribRendimentos7 = "S";
        if (regTribRendimentos7.equals("0")) regTribRendimentos7 = "N";
        section.address.setRendimentos7(regTribRendimentos7.trim());
    }
    
    /**
     * Last of the income flags; same rules as setRendimentos1 with "8" as the yes code.
     */
    public void setRendimentos8(String regTribRendimentos8, SectionBundle section) {
        if (regTribRendimentos8 == null || regTribRendimentos8.length() == 0) {
            return;
        }
        if (!regTribRendimentos8.equals("0") && !regTribRendimentos8.equals("8")) {                   
            throw  new RecordException("regTribRendimentos8 contém um valor diferente dos possíveis (0,8):" + regTribRendimentos8);
        }
        if (regTribRendimentos8.equals("8")) regTribRendimentos8 = "S";
        if (regTribRendimentos8.equals("0")) regTribRendimentos8 = "N";
        section.address.setRendimentos8(regTribRendimentos8.trim());
    }

    /**
     * No list check here: any text that passes the unsigned-number check is parsed as a long, and
     * the 9-character field read by parseRecord always fits in one.
     */
    public void setNipcSocDominante(String nipcSocDominante, SectionBundle section) {
        if (nipcSocDominante != null) {
            if (!StringUtils.isUnsignedNumber(nipcSocDominante)) {
                if (StringUtils.isSignedNumber(nipcSocDominante)) {
                    throw new RecordException("nipcSocDominante - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "nipcSocDominante");                               
                } else {
                   throw new RecordException("nipcSocDominante contém um número inválido:" + nipcSocDominante);
                }
            }
            // Long.parseLong runs only after the number checks; leading zeros such as "000123456"
            // give 123456, which writeRecord writes back at width 9 with writeNumber.
            long data = Long.parseLong(nipcSocDominante);
            section.address.setNipcSocDominante(data);
        }
    }




    
    /**
     * Same check order as setTipoSujPassivo, with the list "0,1,2,3"; for example "3" is stored as
     * byte 3 on the activity part while "4" fails the list check.
     */
    public void setTipoDecl(String tipoDecl, SectionBundle section) {
        if (tipoDecl != null) {
            if ("0,1,2,3".indexOf(tipoDecl) == -1) {
               throw  new RecordException("tipoDecl contém um valor diferente dos possíveis (0,1,2,3):" + tipoDecl);
            }
            if (!StringUtils.isUnsignedNumber(tipoDecl)) {
                if (StringUtils.isSignedNumber(tipoDecl)) {
                    throw new RecordException("tipoDecl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "tipoDecl");                               
                } else {
                   throw new RecordException("tipoDecl contém um número inválido:" + tipoDecl);
                }
            }
            byte data = Byte.parseByte(tipoDecl);
            section.activity.setTipoDecl(data);
        }
    }

    /**
     * Accepts 0 to 3 like setTipoDecl and stores on the activity part, where getResultadoDecl and
     * writeRecord read it.
     */
    public void setResultadoDecl(String resultadoDecl, SectionBundle section) {
        if (resultadoDecl != null) {
            if ("0,1,2,3".indexOf(resultadoDecl) == -1) {
               throw  new RecordException("resultadoDecl contém um valor diferente dos possíveis (0,1,2,3):" + resultadoDecl);
            }
            if (!StringUtils.isUnsignedNumber(resultadoDecl)) {
                if (StringUtils.isSignedNumber(resultadoDecl)) {
                    throw new RecordException("resultadoDecl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "resultadoDecl");                               
                } else {
                   throw new RecordException("resultadoDecl contém um número inválido:" + resultadoDecl);
                }
            }
            byte data = Byte.parseByte(resultadoDecl);
            section.activity.setResultadoDecl(data);
        }
    }

    
    public void setResultadoLiqPagar(String resultadoLiqPagar, SectionBundle section) {
        if (resultadoLiqPagar != null) {
            // Accepted codes are 0, 1 and 2 only; "3" is rejected here though
            // setResultadoLiqRecuperar accepts it.
            if ("0,1,2".indexOf(resultadoLiqPagar) == -1) {
               throw  new RecordException("resultadoLiqPagar contém um valor diferente dos possíveis (0,1,2):" + resultadoLiqPagar);
            }
            if (!StringUtils.isUnsignedNumber(resultadoLiqPagar)) {
                if (StringUtils.isSignedNumber(resultadoLiqPagar)) {
                    throw new RecordException("resultadoLiqPagar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "resultadoLiqPagar");                               
                } else {
                   throw new RecordException("resultadoLiqPagar contém um número inválido:" + resultadoLiqPagar);
                }
            }
            byte data = Byte.parseByte(resultadoLiqPagar);
            section.activity.setResultadoLiqPagar(data);
        }
    }
    
    public void setResultadoLiqRecuperar(String resultadoLiqRecuperar, SectionBundle section) {
        if (resultadoLiqRecuperar != null) {
            // The list skips 1 and 2: "0", "3" and "4" pass, so "1" fails with the listed-values
            // message.
            if ("0,3,4".indexOf(resultadoLiqRecuperar) == -1) {
               throw  new RecordException("resultadoLiqRecuperar contém um valor diferente dos possíveis (0,3,4):" + resultadoLiqRecuperar);
            }
            if (!StringUtils.isUnsignedNumber(resultadoLiqRecuperar)) {
                if (StringUtils.isSignedNumber(resultadoLiqRecuperar)) {
                    throw new RecordException("resultadoLiqRecuperar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "resultadoLiqRecuperar");                               
                } else {
                   throw new RecordException("resultadoLiqRecuperar contém um número inválido:" + resultadoLiqRecuperar);
                }
            }
            byte data = Byte.parseByte(resultadoLiqRecuperar);
            section.activity.setResultadoLiqRecuperar(data);
        }
    }

    
    /**
     * Same rules as setRendimentos1, with values stored on the activity part: "1" becomes "S", "0"
     * becomes "N", and anything else non-empty throws.
     */
    public void setDeclsEspeciais1(String regTribDeclEspeciais1, SectionBundle section) {
        if (regTribDeclEspeciais1 == null || regTribDeclEspeciais1.length() == 0) {
            return;
        }
        if (!regTribDeclEspeciais1.equals("0") && !regTribDeclEspeciais1.equals("1")) {
            throw  new RecordException("declsEspeciais1 contém um valor diferente dos possíveis (0,1):" + regTribDeclEspeciais1);
        }
        if (regTribDeclEspeciais1.equals("1")) regTribDeclEspeciais1 = "S";
        if (regTribDeclEspeciais1.equals("0")) regTribDeclEspeciais1 = "N";
        section.activity.setDeclsEspeciais1(regTribDeclEspeciais1.trim());
    }

    public void setDeclsEspeciais2(String regTribDeclEspeciais2, SectionBundle section) {
        if (regTribDeclEspeciais2 == null || regTribDeclEspeciais2.length() == 0) {
            return;
        }
        if (!regTribDeclEspeciais2.equals("0") && !regTribDeclEspeciais2.equals("2")) {
            throw  new RecordException("declsEspeciais2 contém um valor diferente dos possíveis (0,2):" + regTribDeclEspeciais2);
        }
        if (regTribDeclEspeciais2.equals("2")) regTribDeclEspeciais2 = "S";
        if (regTribDeclEspeciais2.equals("0")) regTribDeclEspeciais2 = "N";
        section.activity.setDeclsEspeciais2(regTribDeclEspeciais2.trim());
    }
    
    public void setDeclsEspeciais3(String regTribDeclEspeciais3, SectionBundle section) {
        if (regTribDeclEspeciais3 == null || regTribDeclEspeciais3.length() == 0) {
            return;
        }
        if (!regTribDeclEspeciais3.equals("0") && !regTribDeclEspeciais3.equals("3")) {
            throw  new RecordException("declsEspeciais3 contém um valor diferente dos possíveis (0,3):" + regTribDeclEspeciais3);
        }
        if (regTribDeclEspeciais3.equals("3")) regTribDeclEspeciais3 = "S";
        if (regTribDeclEspeciais3.equals("0")) regTribDeclEspeciais3 = "N";
        section.activity.setDeclsEspeciais3(regTribDeclEspeciais3.trim());
    }
    
    public void setDeclsEspeciais4(String regTribDeclEspeciais4, SectionBundle section) {
        if (regTribDeclEspeciais4 == null || regTribDeclEspeciais4.length() == 0) {
            return;
        }
        if (!regTribDeclEspeciais4.equals("0") && !regTribDeclEspeciais4.equals("4")) {           
            throw  new RecordException("declsEspeciais4 contém um valor diferente dos possíveis (0,4):" + regTribDeclEspeciais4);
        }
        if (regTribDeclEspeciais4.equals("4")) regTribDeclEspeciais4 = "S";
        if (regTribDeclEspeciais4.equals("0")) regTribDeclEspeciais4 = "N";
        section.activity.setDeclsEspeciais4(regTribDeclEspeciais4.trim());
    }
    
    public void setDeclsEspeciais5(String regTribDeclEspeciais5, SectionBundle section) {
        if (regTribDeclEspeciais5 == null || regTribDeclEspeciais5.length() == 0) {
            return;
        }
        if (!regTribDeclEspeciais5.equals("0") && !regTribDeclEspeciais5.equals("5")) {            
            throw  new RecordException("declsEspeciais5 contém um valor diferente dos possíveis (0,5):" + regTribDeclEspeciais5);
        }
        if (regTribDeclEspeciais5.equals("5")) regTribDeclEspeciais5 = "S";
        if (regTribDeclEspeciais5.equals("0")) regTribDeclEspeciais5 = "N";
        section.activity.setDeclsEspeciais5(regTribDeclEspeciais5.trim());
    }
    
    /**
     * Accepts "0" or "7"; getDeclsEspeciais7 returns "7" for a stored "S".
     */
    public void setDeclsEspeciais7(String regTribDeclEspeciais7, SectionBundle section) {
        if (regTribDeclEspeciais7 == null || regTribDeclEspeciais7.length() == 0) {
            return;
        }
        if (!regTribDeclEspeciais7.equals("0") && !regTribDeclEspeciais7.equals("7")) {             
            throw  new RecordException("declsEspeciais7 contém um valor diferente dos possíveis (0,7):" + regTribDeclEspeciais7);
        }
        if (regTribDeclEspeciais7.equals("7")) regTribDeclEspeciais7 = "S";
        if (regTribDeclEspeciais7.equals("0")) regTribDeclEspeciais7 = "N";
        section.activity.setDeclsEspeciais7(regTribDeclEspeciais7.trim());
    }
    
    /**
     * Null leaves any stored date in place; parseRecord passes null when the field equals the
     * all-zero date text from FixedWidthWriter.zeroDateParts. Other text is parsed with the
     * yyyyMMdd pattern, and any exception from the DateTime constructor is reported by parseRecord
     * as field 22.
     */
    public void setDataDecl(String dateString, SectionBundle section) {
        if (dateString == null) return; 
        DateTime data = new DateTime(dateString, "yyyyMMdd");
        if (data == null) return;
        section.activity.setDataDecl(data);
    }
    
    /**
     * Unlike the flags above, parseRecord hands "0" through to this setter, so a record "0" is
     * stored as "N" and only a blank field leaves the annex unset.
     */
    public void setAnexoA(String anexoA, SectionBundle section) {
        if (anexoA == null || anexoA.length() == 0) {
            return;
        }
        if (!anexoA.equals("0") && !anexoA.equals("1")) {             
            throw  new RecordException("anexoA contém um valor diferente dos possíveis (0,1):" + anexoA);
        }
        if (anexoA.equals("1")) anexoA = "S";
        if (anexoA.equals("0")) anexoA = "N";
        section.activity.setAnexoA(anexoA.trim());
    }
    
    /**
     * Yes code is "2"; "0" becomes "N", "2" becomes "S", and any other non-empty text throws.
     */
    public void setAnexoB(String anexoB, SectionBundle section) {
        if (anexoB == null || anexoB.length() == 0) {
            return;
        }
        if (!anexoB.equals("0") && !anexoB.equals("2")) {            
            throw  new RecordException("anexoB contém um valor diferente dos possíveis (0,2):" + anexoB);
        }
        if (anexoB.equals("2")) anexoB = "S";
        if (anexoB.equals("0")) anexoB = "N";
        section.activity.setAnexoB(anexoB.trim());
    }
    
    public void setAnexoC(String anexoC, SectionBundle section) {
        if (anexoC == null || anexoC.length() == 0) {
            return;
        }
        if (!anexoC.equals("0") && !anexoC.equals("3")) {            
            throw  new RecordException("anexoC contém um valor diferente dos possíveis (0,3):" + anexoC);
        }
        if (anexoC.equals("3")) anexoC = "S";
        if (anexoC.equals("0")) anexoC = "N";
        section.activity.setAnexoC(anexoC.trim());
    }

    /**
     * Accepts any unsigned number text; its length is bounded by the 9-character read in
     * parseRecord, and the parsed long goes to the contract part.
     */
    public void setNifRepresentante(String nifRepresentante, SectionBundle section) {
        if (nifRepresentante != null) {
            if (!StringUtils.isUnsignedNumber(nifRepresentante)) {
                if (StringUtils.isSignedNumber(nifRepresentante)) {
                    throw new RecordException("nifRepresentante - Valor indicado com sinal em campo sem sinal", 
                            "IRCFileRegisto03", "nifRepresentante");                               
                } else {
                   throw new RecordException("nifRepresentante contém um número inválido:" + nifRepresentante);
                }
            }
            long data = Long.parseLong(nifRepresentante);
            section.contract.setNifRepresentante(data);
        }
    }

    /**
     * Mirrors setNifRepresentante but reports errors under the name nifTOC, and stores the value
     * on the contract part.
     */
    public void setNifToc(String nifToc, SectionBundle section) {
        if (nifToc != null) {
            if (!StringUtils.isUnsignedNumber(nifToc)) {
                if (StringUtils.isSignedNumber(nifToc)) {
                    throw new RecordException("nifTOC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto03", "nifTOC");                               
                } else {
                   throw new RecordException("nifTOC contém um número inválido:" + nifToc);
                }
            }
            long data = Long.parseLong(nifToc);
            section.contract.setNifToc(data);
        }
    }
    
    /**
     * Reads the 28 fields of the record in layout order, one reader.read call per field, so the
     * calls must keep the same order and widths as writeRecord or every later field shifts. Fields
     * are stored into section as they are read, so when a later field fails the earlier ones are
     * already set in the section.
     */
    public void parseRecord(FieldReader reader, SectionBundle section, Map fileHdr) {
        // Counts fields from 1 and is incremented before each read, so the error message names the
        // field being read; for example an invalid tipoSujPassivo reports field 3.
        int numCampo = 0;
        try {
            String tempStr;
            
            numCampo++;
            // A blank type field is passed as null, which setTipoRegisto accepts; only non-blank
            // text other than "03" stops the parse.
            tempStr = reader.read(2);
            if (! StringUtils.isBlank(tempStr)) {
                setTipoRegisto(tempStr);
            } else {
                setTipoRegisto(null);
            }

            numCampo++;
            tempStr = reader.read(4);
            // An all-zero year is treated as absent, so it never reaches setAno and writeRecord
            // later writes "0000" again.
            if (tempStr == null || tempStr.equals("0000")) {
                setAno(null, section);
            } else {
                setAno(tempStr, section);
            }

            numCampo++;
            tempStr = reader.read(1);
            // Blank text, as judged by BlankChecks, marks the code as absent; a non-blank
            // character goes to the setter for validation.
            if (! BlankChecks.isBlank(tempStr)) {
                setTipoSujPassivo(tempStr, section);
            } else {
                setTipoSujPassivo(null, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            // A "0" flag becomes null and leaves the field unset, matching writeRecord, which
            // writes "0" for an unset flag; the same pattern repeats for the other income flags.
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos1(null, section);
            } else {
                setRendimentos1(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos3(null, section);
            } else {
                setRendimentos3(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos4(null, section);
            } else {
                setRendimentos4(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos5(null, section);
            } else {
                setRendimentos5(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos6(null, section);
            } else {
                setRendimentos6(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos7(null, section);
            } else {
                setRendimentos7(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setRendimentos8(null, section);
            } else {
                setRendimentos8(tempStr, section);
            }


            numCampo++;
            // 9-character number; blank text becomes null and leaves hasNipcSocDominante as it
            // was.
            tempStr = reader.read(9);
            if (! BlankChecks.isBlank(tempStr)) {
                setNipcSocDominante(tempStr, section);
            } else {
                setNipcSocDominante(null, section);
            }
 
            numCampo++;
            tempStr = reader.read(1);
            if (! BlankChecks.isBlank(tempStr)) {
                setTipoDecl(tempStr, section);
            } else {
                setTipoDecl(null, section);
            }

            numCampo++;
            tempStr = reader.read(1);
            if (! BlankChecks.isBlank(tempStr)) {
                setResultadoDecl(tempStr, section);
            } else {
                setResultadoDecl(null, section);
            }

            numCampo++;
            tempStr = reader.read(1);
            if (! BlankChecks.isBlank(tempStr)) {
                setResultadoLiqPagar(tempStr, section);
            } else {
                setResultadoLiqPagar(null, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (! BlankChecks.isBlank(tempStr)) {
                setResultadoLiqRecuperar(tempStr, section);
            } else {
                setResultadoLiqRecuperar(null, section);
            }


            // Special-declaration flags use the same "0"-to-null rule as the income flags, so only
            // a yes code reaches the setter.
            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setDeclsEspeciais1(null, section);
            } else {
                setDeclsEspeciais1(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setDeclsEspeciais2(null, section);
            } else {
                setDeclsEspeciais2(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setDeclsEspeciais3(null, section);
            } else {
                setDeclsEspeciais3(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setDeclsEspeciais4(null, section);
            } else {
                setDeclsEspeciais4(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setDeclsEspeciais5(null, section);
            } else {
                setDeclsEspeciais5(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (tempStr == null || tempStr.equals("0")) {
                setDeclsEspeciais7(null, section);
            } else {
                setDeclsEspeciais7(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(8);
            // Comparison uses the text FixedWidthWriter.zeroDateParts builds for yyyyMMdd rather
            // than a literal, and a match is treated as no date.
            if (tempStr == null || tempStr.equals(FixedWidthWriter.zeroDateParts("yyyyMMdd"))) {
                setDataDecl(null, section);
            } else {
                setDataDecl(tempStr, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            // Annex fields use StringUtils.isBlank and not a "0" test, so "0" reaches setAnexoA
            // and is stored as "N".
            if (! StringUtils.isBlank(tempStr)) {
                setAnexoA(tempStr, section);
            } else {
                setAnexoA(null, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (! StringUtils.isBlank(tempStr)) {
                setAnexoB(tempStr, section);
            } else {
                setAnexoB(null, section);
            }


            numCampo++;
            tempStr = reader.read(1);
            if (! StringUtils.isBlank(tempStr)) {
                setAnexoC(tempStr, section);
            } else {
                setAnexoC(null, section);
            }


            numCampo++;
            // Two 9-character tax numbers follow; blank text leaves either one unset.
            tempStr = reader.read(9);
            if (! BlankChecks.isBlank(tempStr)) {
                setNifRepresentante(tempStr, section);
            } else {
                setNifRepresentante(null, section);
            }


            numCampo++;
            tempStr = reader.read(9);
            if (! BlankChecks.isBlank(tempStr)) {
                setNifToc(tempStr, section);
            } else {
                setNifToc(null, section);
            }


            numCampo++;
            // The last 109 characters are read as a single block.
            tempStr = reader.read(109);
            // The filler must be exactly the 109-character padRight of an empty string; any other
            // content stops the parse with "Filler errado." reported as field 28.
            if (! StringUtils.padRight("",109).equals(tempStr)) {
                throw new Exception("Filler errado.");
            }
        } catch (Exception e) {
            // Any exception, including a RecordException from a setter, is rethrown as a
            // RecordException carrying the field number and the record name; e.toString() stands
            // in when the exception has no message.
            String msg;
            if (e.getMessage() != null) msg = e.getMessage(); else msg = e.toString();
            throw new RecordException("Error parsing field '" + numCampo + "' in record 'IRCFileRegisto03' : " + msg);
        }
    }
    
    /**
     * Writes the record in the same field order and widths that parseRecord reads. For each field
     * it tests the section's null check or has-flag itself and calls the getter only when a value
     * is present, writing "0000", "0", empty text or zero fill otherwise.
     */
    public void writeRecord(FixedWidthWriter writer, SectionBundle section, Map fileHdr) {
        int numCampo = 0;
        try {
            numCampo++;
            writer.writeLeft(getTipoRegisto(), 2);
            
            numCampo++;
            if (section.contact.ano != null) 
                writer.writeLeft(getAno(section), 4);
            else 
                writer.writeLeft("0000", 4);

            numCampo++;
            // Math.abs widens the byte to int before writeNumber; values stored by the setters are
            // already non-negative.
            if (section.address.hasTipoSujPassivo) 
                writer.writeNumber(Math.abs(getTipoSujPassivo(section)), 1);
            else 
                writer.writeZeroPadded("", 1);
  
            numCampo++;
            // An unset flag and a stored "N" both produce "0", so after a round trip through
            // parseRecord a stored "N" comes back as unset.
            if (section.address.rendimentos1 != null) 
                writer.writeLeft(getRendimentos1(section), 1);
            else 
                writer.writeLeft("0", 1);

            numCampo++;
            if (section.address.rendimentos3 != null) 
                writer.writeLeft(getRendimentos3(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.address.rendimentos4 != null) 
                writer.writeLeft(getRendimentos4(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.address.rendimentos5 != null) 
                writer.writeLeft(getRendimentos5(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.address.rendimentos6 != null) 
                writer.writeLeft(getRendimentos6(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.address.rendimentos7 != null) 
                writer.writeLeft(getRendimentos7(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.address.rendimentos8 != null) 
                writer.writeLeft(getRendimentos8(section), 1);
            else 
                writer.writeLeft("0", 1);

            numCampo++;
            // An unset number is written with writeZeroPadded at width 9 instead of calling
            // getNipcSocDominante.
            if (section.address.hasNipcSocDominante) 
                writer.writeNumber(Math.abs(getNipcSocDominante(section)), 9);
            else 
                writer.writeZeroPadded("", 9);

            numCampo++;
            // The four 1-character codes use the same has-flag test; a stored 0 is written through
            // writeNumber, while an unset code goes through writeZeroPadded.
            if (section.activity.hasTipoDecl) 
                writer.writeNumber(Math.abs(getTipoDecl(section)), 1);
            else 
                writer.writeZeroPadded("", 1);
 
            numCampo++;
            if (section.activity.hasResultadoDecl) 
                writer.writeNumber(Math.abs(getResultadoDecl(section)), 1);
            else 
                writer.writeZeroPadded("", 1);

            numCampo++;
            if (section.activity.hasResultadoLiqPagar) 
                writer.writeNumber(Math.abs(getResultadoLiqPagar(section)), 1);
            else 
                writer.writeZeroPadded("", 1);

            numCampo++;
            if (section.activity.hasResultadoLiqRecuperar) 
                writer.writeNumber(Math.abs(getResultadoLiqRecuperar(section)), 1);
            else 
                writer.writeZeroPadded("", 1);


            numCampo++;
            // Special-declaration flags follow the income-flag rule: unset writes "0", otherwise
            // the getter's digit or "0".
            if (section.activity.declsEspeciais1 != null) 
                writer.writeLeft(getDeclsEspeciais1(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.activity.declsEspeciais2 != null) 
                writer.writeLeft(getDeclsEspeciais2(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.activity.declsEspeciais3 != null) 
                writer.writeLeft(getDeclsEspeciais3(section), 1);
            else 
                writer.writeLeft("0", 1);

            numCampo++;
            if (section.activity.declsEspeciais4 != null) 
                writer.writeLeft(getDeclsEspeciais4(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.activity.declsEspeciais5 != null) 
                writer.writeLeft(getDeclsEspeciais5(section), 1);
            else 
                writer.writeLeft("0", 1);

                
            numCampo++;
            if (section.activity.declsEspeciais7 != null) 
                writer.writeLeft(getDeclsEspeciais7(section), 1);
            else 
                writer.writeLeft("0", 1);
 
            numCampo++;
            // writeFormatted is given only the pattern, no width; null is passed on when no date
            // is stored.
            if (section.activity.dataDecl != null) 
                writer.writeFormatted(getDataDecl(section), "yyyyMMdd");
            else 
                writer.writeFormatted(null, "yyyyMMdd");
                
        
            numCampo++;
            // An unset annex is written as empty text at width 1 rather than "0", which keeps it
            // apart from a stored "N".
            if (section.activity.anexoA != null) 
                writer.writeLeft(getAnexoA(section), 1);
            else 
                writer.writeLeft("", 1);
                
        
            numCampo++;
            if (section.activity.anexoB != null) 
                writer.writeLeft(getAnexoB(section), 1);
            else 
                writer.writeLeft("", 1);
                
            numCampo++;
            if (section.activity.anexoC != null) 
                writer.writeLeft(getAnexoC(section), 1);
            else 
                writer.writeLeft("", 1);

            // Both tax numbers use writeNumber at width 9 when their has-flag is set and zero fill
            // otherwise.
            numCampo++;
            if (section.contract.hasNifRepresentante) 
                writer.writeNumber(Math.abs(getNifRepresentante(section)), 9);
            else 
                writer.writeZeroPadded("", 9);

            numCampo++;
            if (section.contract.hasNifToc) 
                writer.writeNumber(Math.abs(getNifToc(section)), 9);
            else 
                writer.writeZeroPadded("", 9);

 
            numCampo++;
            // Filler text comes from getFiller, the 109-character padding parseRecord checks on
            // the way in.
            writer.writeLeft(getFiller(), 109);
        } catch (Exception e) {
            // Only the field number and e.toString() are reported; unlike parseRecord, the record
            // name is not part of the message.
            throw new RecordException("Error constructing string [" + numCampo  +"]: " + e.toString());
        }
    }
    
}
