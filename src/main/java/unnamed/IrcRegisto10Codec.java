/*
 * Reads and writes one fixed-width record of type "10", 171 characters long, against a
 * SectionBundle, storing most fields in its exemption section and two in its declaration section.
 * parseRecord cuts the line into fields in a fixed order and passes each raw string to a setter,
 * which checks it, parses it to a long and stores it; a null argument makes the setter return
 * without touching the bundle. formatRecord walks the same fields in the same order, writing a
 * number when the section's has-flag is set and a placeholder when it is not. Every failure comes
 * out as a RecordException that names the position of the field being processed.
 */
package unnamed;

import java.util.Map;

public class IrcRegisto10Codec {
	

    /**
     * Null or empty input is accepted silently; any other value must be exactly "10", so "11" or "
     * 10" throws.
     */
    public void setRecordType(String sTipoRegisto) {
		
        if (sTipoRegisto!=null && sTipoRegisto.length()!=0){
            if (sTipoRegisto == null || !sTipoRegisto.equals("10"))
                throw new RecordException("tipoRegisto tem valor fixo = 10 diferente do que se tentou atribuir: " + sTipoRegisto);
        }
    }

    public String getRecordType() {
        return "10";
    }
	

    /**
     * Pattern shared by the unsigned setters: null means the field was blank and nothing is
     * stored. Text that fails isUnsignedNumber is split into two errors: a signed number such as
     * "-00000000005" gets the "signed value in an unsigned field" error with record and field
     * names, and anything else, such as "12A", gets the generic invalid-number error.
     * Long.parseLong accepts the leading zeros, so "000000001500" stores 1500, and 12 or 14 digits
     * always fit in a long.
     */
    public void setPrejFiscaisDedN3(String sPrejFiscaisDedN3, SectionBundle sectionBundle) {
            if (sPrejFiscaisDedN3 == null)
                return;
            if(!StringUtils.isUnsignedNumber(sPrejFiscaisDedN3)){
                if(StringUtils.isSignedNumber(sPrejFiscaisDedN3))
                    throw new RecordException("prejFiscaisDedN_3_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "prejFiscaisDedN_3_Isencao");
                throw new RecordException("prejFiscaisDedN_3_Isencao contém um número inválido:" + sPrejFiscaisDedN3);
            }
            long lValue = Long.parseLong(sPrejFiscaisDedN3);


                sectionBundle.exemption.setPrejFiscaisDedN3Isencao(lValue);
	}
		
    public long getPrejFiscaisDedN3(SectionBundle sectionBundle){
        // Getter pattern shared by this class: the has-flag decides, and an absent value reads as
        // 0, not as an error.
        return sectionBundle.exemption.hasPrejFiscaisDedN3Isencao ? sectionBundle.exemption.getPrejFiscaisDedN3Isencao() : 0L;
    }

    public void setTotalProveitosExerc(String sTotalProveitosExerc, SectionBundle sectionBundle) {

            if (sTotalProveitosExerc == null)
                return;
            if(!StringUtils.isUnsignedNumber(sTotalProveitosExerc)){
                if(StringUtils.isSignedNumber(sTotalProveitosExerc))
                    throw new RecordException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "totalProveitosExerc");
                throw new RecordException("totalProveitosExerc contém um número inválido:" + sTotalProveitosExerc);
            }
            long lValue = Long.parseLong(sTotalProveitosExerc);

                // Unlike the other unsigned fields, this one is stored in the declaration section,
                // as is volumeNegExercAnterior.
                sectionBundle.declaration.setTotalProveitosExerc(lValue);


    }

    public long getPrejFiscaisDedN2(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasPrejFiscaisDedN2Isencao ? sectionBundle.exemption.getPrejFiscaisDedN2Isencao() : 0L;
    }

	public void setPrejFiscaisDedN2(String sPrejFiscaisDedN2, SectionBundle sectionBundle) {

            if (sPrejFiscaisDedN2 == null)
                return;
            if(!StringUtils.isUnsignedNumber(sPrejFiscaisDedN2)){
                if(StringUtils.isSignedNumber(sPrejFiscaisDedN2))
                    throw new RecordException("prejFiscaisDedN_2_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "prejFiscaisDedN_2_Isencao");
                throw new RecordException("prejFiscaisDedN_2_Isencao contém um número inválido:" + sPrejFiscaisDedN2);
            }
            long lValue = Long.parseLong(sPrejFiscaisDedN2);


                sectionBundle.exemption.setPrejFiscaisDedN2Isencao(lValue);
	}
		
    public long getPrejFiscaisDedN1(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasPrejFiscaisDedN1Isencao ? sectionBundle.exemption.getPrejFiscaisDedN1Isencao() : 0L;
    }

    public void setBeneficiosFiscais(String sBeneficiosFiscais, SectionBundle sectionBundle) {
        if (sBeneficiosFiscais == null)
            return;
        if(!StringUtils.isUnsignedNumber(sBeneficiosFiscais)){
            if(StringUtils.isSignedNumber(sBeneficiosFiscais))
                throw new RecordException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "BeneficiosFiscais_Isencao");
            throw new RecordException("beneficiosFiscais_Isencao contém um número inválido:" + sBeneficiosFiscais);
        }
        long lValue = Long.parseLong(sBeneficiosFiscais);


            sectionBundle.exemption.setBeneficiosFiscaisIsencao(lValue);

    }
		
    public long getDeducoesPrejFiscDed(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasDeducoesPrejFiscDedIsencao ? sectionBundle.exemption.getDeducoesPrejFiscDedIsencao() : 0L;
    }

    public void setLucrosDistribuidos(String sLucrosDistribuidos, SectionBundle sectionBundle) {
        if (sLucrosDistribuidos == null)
            return;

        if(!StringUtils.isUnsignedNumber(sLucrosDistribuidos)){
            if(StringUtils.isSignedNumber(sLucrosDistribuidos))
                throw new RecordException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "lucrosDistribuidos");
            throw new RecordException("lucrosDistribuidos contém um número inválido:" + sLucrosDistribuidos);
        }

        long lValue = Long.parseLong(sLucrosDistribuidos);

            sectionBundle.exemption.setLucrosDistribuidos(lValue);

    }

    public long getBeneficiosFiscais(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasBeneficiosFiscaisIsencao ? sectionBundle.exemption.getBeneficiosFiscaisIsencao() : 0L;
    }

    public void setMateriaColectavel(String sMateriaColectavel, SectionBundle sectionBundle) {
        if (sMateriaColectavel == null)
            return;
        if(!StringUtils.isUnsignedNumber(sMateriaColectavel)){
            if(StringUtils.isSignedNumber(sMateriaColectavel))
                throw new RecordException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "materiaColectavel_Isencao");
            throw new RecordException("materiaColectavel_Isencao contém um número inválido:" + sMateriaColectavel);
        }
        long lValue = Long.parseLong(sMateriaColectavel);


            sectionBundle.exemption.setMateriaColectavelIsencao(lValue);

    }
		
    public long getLucrosDistribuidos(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasLucrosDistribuidos ? sectionBundle.exemption.getLucrosDistribuidos() : 0L;
    }

    public void setAcrescMatColectavel(String sAcrescMatColectavel, SectionBundle sectionBundle) {
        if (sAcrescMatColectavel == null)
            return;
        if(!StringUtils.isUnsignedNumber(sAcrescMatColectavel)){
            if(StringUtils.isSignedNumber(sAcrescMatColectavel))
                throw new RecordException("acrescMatColectavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "acrescMatColectavel");
            throw new RecordException("acrescMatColectavel contém um número inválido:" + sAcrescMatColectavel);
        }
        long lValue = Long.parseLong(sAcrescMatColectavel);

            sectionBundle.exemption.setAcrescMatColectavel(lValue);
    }
		
    public long getAcrescMatColectavel(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasAcrescMatColectavel ? sectionBundle.exemption.getAcrescMatColectavel() : 0L;
    }

    public void setMatColectavelTotal(String sMatColectavelTotal, SectionBundle sectionBundle) {
        if (sMatColectavelTotal == null)
            return;
        if(!StringUtils.isUnsignedNumber(sMatColectavelTotal)){
            if(StringUtils.isSignedNumber(sMatColectavelTotal))
                throw new RecordException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "matColectavelTotal");	
            throw new RecordException("matColectavelTotal contém um número inválido:" + sMatColectavelTotal);
        }
        long lValue = Long.parseLong(sMatColectavelTotal);


            sectionBundle.exemption.setMatColectavelTotal(lValue);
    }
		
    public long getMateriaColectavel(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasMateriaColectavelIsencao ? sectionBundle.exemption.getMateriaColectavelIsencao() : 0L;
    }

    /**
     * Signed field: only isSignedNumber is checked, so both signs pass. By the time parseRecord
     * calls this, a '+' has been removed and zeros after a '-' stripped, so typical inputs are
     * "000000012345" or "-12345".
     */
    public void setValorLiquido(String sValorLiquido, SectionBundle sectionBundle) {

        if(sValorLiquido == null)
            return;

        if(!StringUtils.isSignedNumber(sValorLiquido))
            throw new RecordException("valorLiquido contém um número inválido:" + sValorLiquido);

        long lValue;
        // Only strings that contain '-' go through stripLeadingChar; positive strings reach
        // parseLong with their leading zeros, which it accepts.
        if(sValorLiquido.indexOf('-') != -1)
            sValorLiquido = StringUtils.stripLeadingChar(sValorLiquido,'0');

        lValue = Long.parseLong(sValorLiquido);

            sectionBundle.exemption.setValorLiquido(lValue);

    }
		
    public long getMatColectavelTotal(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasMatColectavelTotal ? sectionBundle.exemption.getMatColectavelTotal() : 0L;

    }

    /**
     * Same handling as setValorLiquido: signed text is allowed, and parseLong receives either a
     * zero-padded positive value or a '-' followed by digits.
     */
    public void setSomaAlgebrica(String sSomaAlgebrica, SectionBundle sectionBundle) {
        if (sSomaAlgebrica == null)
            return;

        if(!StringUtils.isSignedNumber(sSomaAlgebrica))
            throw new RecordException("somaAlgebrica contém um número inválido:" + sSomaAlgebrica);

        long lValue;
        if(sSomaAlgebrica.indexOf('-') != -1)
            sSomaAlgebrica = StringUtils.stripLeadingChar(sSomaAlgebrica,'0');

        lValue = Long.parseLong(sSomaAlgebrica);

            sectionBundle.exemption.setSomaAlgebrica(lValue);
    }
		
    public long getTotalProveitosExerc(SectionBundle sectionBundle){
        return sectionBundle.declaration.hasTotalProveitosExerc ? sectionBundle.declaration.getTotalProveitosExerc() : 0L;
    }

    public void setPrejFiscaisDedN1(String sPrejFiscaisDedN1, SectionBundle sectionBundle) {

        if (sPrejFiscaisDedN1 == null)
            return;

        if(!StringUtils.isUnsignedNumber(sPrejFiscaisDedN1)){
            if(StringUtils.isSignedNumber(sPrejFiscaisDedN1))
                throw new RecordException("prejFiscaisDedN_1_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "prejFiscaisDedN_1_Isencao");
            throw new RecordException("prejFiscaisDedN_1_Isencao contém um número inválido:" + sPrejFiscaisDedN1);
        }

        long lValue = Long.parseLong(sPrejFiscaisDedN1);

            sectionBundle.exemption.setPrejFiscaisDedN1Isencao(lValue);

    }

    public long getSomaAlgebrica(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasSomaAlgebrica ? sectionBundle.exemption.getSomaAlgebrica() : 0L;
    }

    public void setDeducoesPrejFiscDed(String sDeducoesPrejFiscDed, SectionBundle sectionBundle) {

        if (sDeducoesPrejFiscDed == null)
            return;

        if(!StringUtils.isUnsignedNumber(sDeducoesPrejFiscDed)){
            if(StringUtils.isSignedNumber(sDeducoesPrejFiscDed))
                throw new RecordException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "deducoes_PrejFiscDed_Isencao");
            throw new RecordException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + sDeducoesPrejFiscDed);
        }

        long lValue = Long.parseLong(sDeducoesPrejFiscDed);

            sectionBundle.exemption.setDeducoesPrejFiscDedIsencao(lValue);
    }

    public long getValorLiquido(SectionBundle sectionBundle){
        return sectionBundle.exemption.hasValorLiquido ? sectionBundle.exemption.getValorLiquido() : 0L;
    }

    public void setVolumeNegExercAnterior(String sVolumeNegExercAnterior, SectionBundle sectionBundle) {

        if (sVolumeNegExercAnterior == null)
            return;

        if(!StringUtils.isUnsignedNumber(sVolumeNegExercAnterior)){
            if(StringUtils.isSignedNumber(sVolumeNegExercAnterior))
                throw new RecordException("volumeNegExercAnterior - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "volumeNegExercAnterior");
            throw new RecordException("volumeNegExercAnterior contém um número inválido:" + sVolumeNegExercAnterior);
        }

        long lValue = Long.parseLong(sVolumeNegExercAnterior);

            sectionBundle.declaration.setVolumeNegExercAnterior(lValue);

    }
		
    public long getVolumeNegExercAnterior(SectionBundle sectionBundle){
        return sectionBundle.declaration.hasVolumeNegExercAnterior ? sectionBundle.declaration.getVolumeNegExercAnterior() : 0L;
    }
	
    public String getFiller(){
        return StringUtils.padRight(null, 5);
    }

    public void parseRecord(FieldReader fr, SectionBundle bundle, Map unusedMap){
        // index is incremented before each read, so in an error it is the 1-based number of the
        // field being parsed: a failure in the third read (prejFiscaisDedN2) reports 3, and a bad
        // filler reports 15.
        int index = 0;
        try {
            index++;
            // Widths add up to 2 + 5×12 + 12 + 12 + 14 + 13 + 12 + 13 + 14 + 14 + 5 = 171
            // characters, matching what formatRecord writes field by field.
            String rawValue = fr.read(2);
            if (!StringUtils.isBlank(rawValue)) {
               setRecordType(rawValue);
            } else {
               setRecordType(null);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setPrejFiscaisDedN3(rawValue, bundle);
            } else {
                setPrejFiscaisDedN3(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setPrejFiscaisDedN2(rawValue, bundle);
            } else {
                setPrejFiscaisDedN2(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setPrejFiscaisDedN1(rawValue, bundle);
            } else {
                setPrejFiscaisDedN1(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setDeducoesPrejFiscDed(rawValue, bundle);
            } else {
                setDeducoesPrejFiscDed(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setBeneficiosFiscais(rawValue, bundle);
            } else {
                setBeneficiosFiscais(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            // This field counts as blank only when it is exactly twelve spaces, the same
            // placeholder formatRecord writes when the value is absent, so an absent value
            // round-trips to a null setter call.
            if (rawValue != null && !rawValue.equals("            ")) {
                setMateriaColectavel(rawValue, bundle);
            } else {
                setMateriaColectavel(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setAcrescMatColectavel(rawValue, bundle);
            } else {
                setAcrescMatColectavel(null, bundle);
            }
            index++;
            // The total is 14 characters wide, two more than the preceding unsigned amounts.
            rawValue = fr.read(14);
            if (!BlankChecks.isBlank(rawValue)) {
                setMatColectavelTotal(rawValue, bundle);
            } else {
                setMatColectavelTotal(null, bundle);
            }
            index++;
            rawValue = fr.read(13);
            if (rawValue != null) {
                // A 13-character signed field is a sign followed by 12 digits. '+' is simply
                // dropped, leaving "000000012345" for the setter.
                if (rawValue.charAt(0) == '+') {
                    rawValue = rawValue.substring(1, rawValue.length());
                } else if (rawValue.charAt(0) == '-') {
                    String signal = "-";
                    String data = rawValue.substring(1, rawValue.length() - 1);
                    rawValue = signal + StringUtils.stripLeadingChar(data, '0') + rawValue.charAt(rawValue.length() - 1);
                } else {
                    // Any other first character is rejected, including the space of an all-blank
                    // field, so this field cannot be left empty in the input.
                    throw new RecordException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto10", "somaAlgebrica");
                }
            }
            // Reached only with the sign already checked, so the blank branch applies only when
            // the reader returned null.
            if (!BlankChecks.isBlank(rawValue)) {
                setSomaAlgebrica(rawValue, bundle);
            } else {
                setSomaAlgebrica(null, bundle);
            }
            index++;
            rawValue = fr.read(12);
            if (!BlankChecks.isBlank(rawValue)) {
                setLucrosDistribuidos(rawValue, bundle);
            } else {
                setLucrosDistribuidos(null, bundle);
            }
            index++;
            rawValue = fr.read(13);
            // Same sign handling as somaAlgebrica: '+' is dropped, '-' keeps at least one digit,
            // and anything else throws.
            if (rawValue != null) {
                if (rawValue.charAt(0) == '+') {
                    rawValue = rawValue.substring(1, rawValue.length());
                } else if (rawValue.charAt(0) == '-') {
                    String signal = "-";
                    String data = rawValue.substring(1, rawValue.length() - 1);
                    rawValue = signal + StringUtils.stripLeadingChar(data, '0') + rawValue.charAt(rawValue.length() - 1);
                } else {
                    throw new RecordException("valorLiquido - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto10", "valorLiquido");
                }
            }
            if (!BlankChecks.isBlank(rawValue)) {
                setValorLiquido(rawValue, bundle);
            } else {
                setValorLiquido(null, bundle);
            }
            index++;
            rawValue = fr.read(14);
            // As with materiaColectavel, only exactly fourteen spaces count as blank, the
            // placeholder formatRecord writes for an absent value.
            if (rawValue != null && !rawValue.equals("              ")) {
               setTotalProveitosExerc(rawValue, bundle);
            } else {
               setTotalProveitosExerc(null, bundle);
            }
            index++;
            rawValue = fr.read(14);
            if (rawValue != null && !rawValue.equals("              ")) {
               setVolumeNegExercAnterior(rawValue, bundle);
            } else {
               setVolumeNegExercAnterior(null, bundle);
            }
            index++;
            rawValue = fr.read(5);
            // The last five characters must equal padRight("", 5). A mismatch throws a plain
            // Exception that the catch below wraps like any other error.
            if (!StringUtils.padRight("", 5).equals(rawValue)) {
               throw new Exception("Filler errado.");
            }
        } catch (Exception e) {
            // RecordExceptions thrown by the setters are caught here too and rewrapped, so the
            // caller always sees the field index. An exception without a message falls back to
            // toString().
            String msg;
            if (e.getMessage() != null) {
                msg = e.getMessage();
            } else {
                msg = e.toString();
            }
            throw new RecordException("Error parsing field '" + index + "' in record 'IRCFileRegisto10' : " + msg);
        }
    }

    public void formatRecord(FixedWidthWriter wr, SectionBundle sectionBundle, Map map) {
        // index is incremented just before each field is written, so it uses the same 1-based
        // numbering as parseRecord.
        int index = 0;
        String rawString;
        try {
            rawString = getRecordType();
            index++;
            wr.writeLeft(rawString, 2);
            index++;
            // A set has-flag writes the magnitude in the field width; otherwise writeZeroPadded is
            // given an empty string for the same width. Math.abs ensures writeNumber never
            // receives a sign in these unsigned columns.
            if (sectionBundle.exemption.hasPrejFiscaisDedN3Isencao) {
                wr.writeNumber(Math.abs(getPrejFiscaisDedN3(sectionBundle)), 12);
            } else {
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasPrejFiscaisDedN2Isencao) {
                wr.writeNumber(Math.abs(getPrejFiscaisDedN2(sectionBundle)), 12);
            } else {
               wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasPrejFiscaisDedN1Isencao) {
                wr.writeNumber(Math.abs(getPrejFiscaisDedN1(sectionBundle)), 12);
            } else {
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasDeducoesPrejFiscDedIsencao) {
                wr.writeNumber(Math.abs(getDeducoesPrejFiscDed(sectionBundle)), 12);
            } else {
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasBeneficiosFiscaisIsencao) {
                wr.writeNumber(Math.abs(getBeneficiosFiscais(sectionBundle)), 12);
            } else {
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasMateriaColectavelIsencao) {
                wr.writeNumber(Math.abs(getMateriaColectavel(sectionBundle)), 12);
            } else {
                // An absent value here is written as twelve spaces, not zero-padded, and
                // parseRecord reads exactly that back as blank.
                wr.writeLeft("            ", 12);
            }
            index++;
            if (sectionBundle.exemption.hasAcrescMatColectavel) {
                wr.writeNumber(Math.abs(getAcrescMatColectavel(sectionBundle)), 12);
            } else {
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasMatColectavelTotal) {
               wr.writeNumber(Math.abs(getMatColectavelTotal(sectionBundle)), 14);
            } else {
               wr.writeZeroPadded("", 14);
            }
            index++;
            if (sectionBundle.exemption.hasSomaAlgebrica) {
                // Signed fields are written as a one-character sign and then a 12-digit magnitude,
                // 13 in total. Zero is written with '+'; for example, -12345 becomes "-" followed
                // by 12345 in 12 columns.
                if (getSomaAlgebrica(sectionBundle) >= 0) {
                   wr.writeZeroPadded("+", 1);
                } else {
                    wr.writeZeroPadded("-", 1);
                }
                wr.writeNumber(Math.abs(getSomaAlgebrica(sectionBundle)), 12);
            } else {
                // An absent signed value still gets a '+' so that parseRecord, which demands a
                // sign in the first column, can read it back.
                wr.writeZeroPadded("+", 1);
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasLucrosDistribuidos) {
                wr.writeNumber(Math.abs(getLucrosDistribuidos(sectionBundle)), 12);
            } else {
                wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.exemption.hasValorLiquido) {
                if (getValorLiquido(sectionBundle) >= 0) {
                   wr.writeZeroPadded("+", 1);
                } else {
                    wr.writeZeroPadded("-", 1);
                }
                wr.writeNumber(Math.abs(getValorLiquido(sectionBundle)), 12);
            } else {
               wr.writeZeroPadded("+", 1);
               wr.writeZeroPadded("", 12);
            }
            index++;
            if (sectionBundle.declaration.hasTotalProveitosExerc) {
               wr.writeNumber(Math.abs(getTotalProveitosExerc(sectionBundle)), 14);
            } else {
               // Absent totals are fourteen spaces, the exact string parseRecord checks for to
               // treat the field as blank.
               wr.writeLeft("              ", 14);
            }
            index++;
            if (sectionBundle.declaration.hasVolumeNegExercAnterior) {
               wr.writeNumber(Math.abs(getVolumeNegExercAnterior(sectionBundle)), 14);
            } else {
               wr.writeLeft("              ", 14);
            }
            index++;
            rawString = getFiller();
            wr.writeLeft(rawString, 5);
        } catch (Exception e) {
 	        // Any failure while writing is rewrapped with the index of the field in progress.
 	        throw new RecordException("Error constructing string [" + index + "]: " + e.toString());
        }
    }
}
