package unnamed;

import java.util.Map;

/**
 Parses the fields of record "IRCOpensoftRegisto_AnexoC" and stores their values in the annex data.
*/

public class AnexoCFieldParser {
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setVGlobalNaoIsento(String s, AnnexC annexC) {
        // Null means the field was blank; the stored value is then left as it was, so a blank
        // field never overwrites it with zero.
        if(s != null) {
            // The unsigned check runs before parsing so that a signed value is reported as such,
            // naming the record and the field, instead of failing as a plain number error.
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("vGlobalNaoIsento - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","vGlobalNaoIsento");}
                else{
                // Any other text that is not a number is rejected here, with the raw value in the
                // message.
                throw new RecordException("vGlobalNaoIsento contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setVGlobalNaoIsento(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setVNaoIsentoMadeira(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("vNaoIsentoMadeira - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","vNaoIsentoMadeira");}
                else{
                throw new RecordException("vNaoIsentoMadeira contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setVNaoIsentoMadeira(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setVNaoIsentoAcores(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("vNaoIsentoAcores - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","vNaoIsentoAcores");}
                else{
                throw new RecordException("vNaoIsentoAcores contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setVNaoIsentoAcores(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setRacio1(String s, AnnexC annexC) {
        // Short fields are read three characters wide, so the largest value is 999, well within
        // the short range of 32767.
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("racio1 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","racio1");}
                else{
                throw new RecordException("racio1 contém um número inválido:" + s);}
            }short var = Short.parseShort(s);{annexC.data.setRacio1(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setRacio2(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("racio2 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","racio2");}
                else{
                throw new RecordException("racio2 contém um número inválido:" + s);}
            }short var = Short.parseShort(s);{annexC.data.setRacio2(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setMatColectavelTxNormal(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("matColectavelTxNormal - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","matColectavelTxNormal");}
                else{
                throw new RecordException("matColectavelTxNormal contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setMatColectavelTxNormal(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setMatColectavelTxReduz(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("matColectavelTxReduz - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","matColectavelTxReduz");}
                else{
                throw new RecordException("matColectavelTxReduz contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setMatColectavelTxReduz(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setColectaTxNormal(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("colectaTxNormal - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","colectaTxNormal");}
                else{
                throw new RecordException("colectaTxNormal contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setColectaTxNormal(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setPercentColectaTxReduz(String s, AnnexC annexC) {
        // Like the two ratios, this field is three characters wide, so parsing it as a short
        // cannot overflow.
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("percentColectaTxReduz - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","percentColectaTxReduz");}
                else{
                throw new RecordException("percentColectaTxReduz contém um número inválido:" + s);}
            }short var = Short.parseShort(s);{annexC.data.setPercentColectaTxReduz(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setColectaTxReduz(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("colectaTxReduz - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","colectaTxReduz");}
                else{
                throw new RecordException("colectaTxReduz contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setColectaTxReduz(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setColectaAcores(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("colectaAcores - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","colectaAcores");}
                else{
                throw new RecordException("colectaAcores contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setColectaAcores(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setColectaMadeira(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("colectaMadeira - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","colectaMadeira");}
                else{
                throw new RecordException("colectaMadeira contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setColectaMadeira(var);
            
        }
    }
        }
    /**
     Ignores null values; otherwise checks that the value is an unsigned number and stores it.
    */
    public void setColectaRestante(String s, AnnexC annexC) {
        if(s != null) {
            if(!StringUtils.isUnsignedNumber(s)) {
                if(StringUtils.isSignedNumber(s)){
                    throw new RecordException("colectaRestante - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoC","colectaRestante");}
                else{
                throw new RecordException("colectaRestante contém um número inválido:" + s);}
            }long var = Long.parseLong(s);{annexC.data.setColectaRestante(var);
            
        }
    }
        }
    /**
     Reads every field of the record in order; blank fields are passed on as null.
     Any failure is rethrown with the number of the field being parsed.
    */
    public void parseRecord(FieldReader reader, AnnexC annexC, Map map) {
        // Fields are read strictly in this order and width: ten fields of 12 characters and three
        // of 3, 129 characters in all. Changing one width shifts every field after it.
        String tmp;
        // i is raised before each read, so in the error message it is the 1-based number of the
        // field that failed, e.g. 4 for racio1.
        int i = 0;
        try {
            // Processar campo vGlobalNaoIsento:         
            i++;
            // Twelve digits hold at most 999,999,999,999, which fits a long.
            tmp = reader.read(12);
            // Only a value made entirely of spaces, at the exact width, counts as blank. Anything
            // else, including partly padded text, goes to the setter to be checked.
            if(tmp != null && !tmp.equals("            ")){
                setVGlobalNaoIsento(tmp, annexC);
            }else{
            setVGlobalNaoIsento(null, annexC);}
            // Processar campo vNaoIsentoMadeira:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setVNaoIsentoMadeira(tmp, annexC);
            }else{
            setVNaoIsentoMadeira(null, annexC);}
            // Processar campo vNaoIsentoAcores:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setVNaoIsentoAcores(tmp, annexC);
            }else{
            setVNaoIsentoAcores(null, annexC);}
            // Processar campo racio1:         
            i++;
            tmp = reader.read(3);
            if(tmp != null && !tmp.equals("   ")){
                setRacio1(tmp, annexC);
            }else{
            setRacio1(null, annexC);}
            // Processar campo racio2:         
            i++;
            tmp = reader.read(3);
            if(tmp != null && !tmp.equals("   ")){
                setRacio2(tmp, annexC);
            }else{
            setRacio2(null, annexC);}
            // Processar campo matColectavelTxNormal:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setMatColectavelTxNormal(tmp, annexC);
            }else{
            setMatColectavelTxNormal(null, annexC);}
            // Processar campo matColectavelTxReduz:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setMatColectavelTxReduz(tmp, annexC);
            }else{
            setMatColectavelTxReduz(null, annexC);}
            // Processar campo colectaTxNormal:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setColectaTxNormal(tmp, annexC);
            }else{
            setColectaTxNormal(null, annexC);}
            // Processar campo percentColectaTxReduz:         
            i++;
            tmp = reader.read(3);
            if(tmp != null && !tmp.equals("   ")){
                setPercentColectaTxReduz(tmp, annexC);
            }else{
            setPercentColectaTxReduz(null, annexC);}
            // Processar campo colectaTxReduz:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setColectaTxReduz(tmp, annexC);
            }else{
            setColectaTxReduz(null, annexC);}
            // Processar campo colectaAcores:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setColectaAcores(tmp, annexC);
            }else{
            setColectaAcores(null, annexC);}
            // Processar campo colectaMadeira:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setColectaMadeira(tmp, annexC);
            }else{
            setColectaMadeira(null, annexC);}
            // Processar campo colectaRestante:         
            i++;
            tmp = reader.read(12);
            if(tmp != null && !tmp.equals("            ")){
                setColectaRestante(tmp, annexC);
            }else{
            setColectaRestante(null, annexC);}
        }catch (Exception e) {
            // Exceptions thrown by the setters are caught here too, so their message ends up
            // inside this one. toString is the fallback for exceptions that carry no message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new RecordException("Error parsing field '" + i + "' in record 'IRCOpensoftRegisto_AnexoC' : " +  msg);
        }
    }
}
