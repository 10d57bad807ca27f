/*
 * Converts record type "09" of a fixed-width file to and from the exemption section of a
 * SectionBundle. readRecord consumes a 2-character type code, fourteen 12-character unsigned
 * numeric fields and a 1-character filler, 171 characters in all, passing each non-blank field to
 * the matching setter. Each setter validates the digits, parses them to a long and stores the
 * result in decl.exemption. writeRecord emits the same layout in the same order, using each
 * has-flag on decl.exemption to choose between the stored number and an empty placeholder. Blank
 * input fields become null, and the setters ignore null, so such fields leave decl.exemption
 * unchanged.
 */
package unnamed;

import java.util.Map;

public class IrcRecord09Codec {
   /**
    * Fixed code written as the first two characters by writeRecord; setTipoRegisto rejects any
    * other non-empty value.
    */
   public String getTipoRegisto() {
      return "09";
   }

   /**
    * Field 2 of the record (characters 2 to 13). Returns the stored value only while the has-flag
    * is set, so an unset field reads as 0 rather than whatever the exemption object holds.
    */
   public long getPrejFiscaisDedN6RedTx(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN6RedTx) {
         return decl.exemption.getPrejFiscaisDedN6RedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 3 (characters 14 to 25); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN5RedTx(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN5RedTx) {
         return decl.exemption.getPrejFiscaisDedN5RedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 4 (characters 26 to 37); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN4RedTx(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN4RedTx) {
         return decl.exemption.getPrejFiscaisDedN4RedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 5 (characters 38 to 49); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN3RedTx(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN3RedTx) {
         return decl.exemption.getPrejFiscaisDedN3RedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 6 (characters 50 to 61); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN2RedTx(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN2RedTx) {
         return decl.exemption.getPrejFiscaisDedN2RedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 7 (characters 62 to 73); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN1RedTx(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN1RedTx) {
         return decl.exemption.getPrejFiscaisDedN1RedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 8 (characters 74 to 85); an unset flag yields 0.
    */
   public long getDeducoesPrejFiscDedRedTx(SectionBundle decl) {
      if(decl.exemption.hasDeducoesPrejFiscDedRedTx) {
         return decl.exemption.getDeducoesPrejFiscDedRedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 9 (characters 86 to 97); an unset flag yields 0.
    */
   public long getBeneficiosFiscaisRedTx(SectionBundle decl) {
      if(decl.exemption.hasBeneficiosFiscaisRedTx) {
         return decl.exemption.getBeneficiosFiscaisRedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 10 (characters 98 to 109). When unset, writeRecord writes twelve spaces for it instead
    * of this 0.
    */
   public long getMateriaColectavelRedTx(SectionBundle decl) {
      if(decl.exemption.hasMateriaColectavelRedTx) {
         return decl.exemption.getMateriaColectavelRedTx();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 11 (characters 110 to 121); an unset flag yields 0.
    */
   public long getPrejuizoFiscalIsencao(SectionBundle decl) {
      if(decl.exemption.hasPrejuizoFiscalIsencao) {
         return decl.exemption.getPrejuizoFiscalIsencao();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 12 (characters 122 to 133). Like field 10, it is written as twelve spaces when unset.
    */
   public long getLucroTributavelIsencao(SectionBundle decl) {
      if(decl.exemption.hasLucroTributavelIsencao) {
         return decl.exemption.getLucroTributavelIsencao();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 13 (characters 134 to 145); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN6Isencao(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN6Isencao) {
         return decl.exemption.getPrejFiscaisDedN6Isencao();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 14 (characters 146 to 157); an unset flag yields 0.
    */
   public long getPrejFiscaisDedN5Isencao(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN5Isencao) {
         return decl.exemption.getPrejFiscaisDedN5Isencao();
      }
      else {
         return 0L;
      }
   }

   /**
    * Field 15 (characters 158 to 169), the last numeric field; an unset flag yields 0.
    */
   public long getPrejFiscaisDedN4Isencao(SectionBundle decl) {
      if(decl.exemption.hasPrejFiscaisDedN4Isencao) {
         return decl.exemption.getPrejFiscaisDedN4Isencao();
      }
      else {
         return 0L;
      }
   }

   /**
    * Supplies the single trailing character that writeRecord writes last. readRecord does not call
    * this; it checks incoming filler against padRight("", 1) instead.
    */
   public String getFiller() {
      return StringUtils.padRight(null, 1);
   }

   /**
    * Only validates and never stores anything. Null or empty input returns quietly, which is what
    * readRecord passes for a blank type field. Any other value must be exactly "09", so "9 " or
    * "10" raises RecordException.
    */
   public void setTipoRegisto(String value) {
      String tipoRegisto = value;
      if(tipoRegisto == null || tipoRegisto.length() == 0) {
         return;
      }

      if(tipoRegisto == null || !tipoRegisto.equals("09")) {
         throw new RecordException((new StringBuffer()).append("tipoRegisto tem valor fixo = 09 diferente do que se tentou atribuir: ").append(tipoRegisto).toString());
      }
      else {
         return;
      }
   }

   /**
    * Null means the field was blank, and nothing is stored, so the exemption's existing value and
    * flag stay as they were. Text that fails isUnsignedNumber but passes isSignedNumber gets the
    * exception that names the record and field; any other invalid text gets a message quoting the
    * raw value. A valid 12-digit value is at most 999,999,999,999, which fits in a long.
    */
   public void setPrejFiscaisDedN6RedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_6_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_6_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_6_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN6RedTx(x);
         }
      }
   }

   /**
    * Same validation as the N6 variant; stores into the N5 reduced-rate slot. Errors here surface
    * from readRecord as field 3.
    */
   public void setPrejFiscaisDedN5RedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_5_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_5_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_5_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN5RedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the N4 reduced-rate slot. Surfaces from readRecord as field 4.
    */
   public void setPrejFiscaisDedN4RedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_4_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_4_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_4_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN4RedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the N3 reduced-rate slot. Surfaces from readRecord as field 5.
    */
   public void setPrejFiscaisDedN3RedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_3_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_3_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_3_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN3RedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the N2 reduced-rate slot. Surfaces from readRecord as field 6.
    */
   public void setPrejFiscaisDedN2RedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_2_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_2_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_2_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN2RedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the N1 reduced-rate slot. Surfaces from readRecord as field 7.
    */
   public void setPrejFiscaisDedN1RedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_1_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_1_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_1_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN1RedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the deductions slot. Surfaces from readRecord as field 8.
    */
   public void setDeducoesPrejFiscDedRedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "deducoes_PrejFiscDed_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("deducoes_PrejFiscDed_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setDeducoesPrejFiscDedRedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the tax-benefits slot. Surfaces from readRecord as field 9.
    */
   public void setBeneficiosFiscaisRedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "beneficiosFiscais_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("beneficiosFiscais_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setBeneficiosFiscaisRedTx(x);
         }
      }
   }

   /**
    * Same validation. readRecord passes null here only for exactly twelve spaces, not for other
    * blank forms (field 10).
    */
   public void setMateriaColectavelRedTx(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "materiaColectavel_RedTx");
            }
            else {
               throw new RecordException((new StringBuffer()).append("materiaColectavel_RedTx contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setMateriaColectavelRedTx(x);
         }
      }
   }

   /**
    * Same validation; stores into the exemption loss slot. Surfaces from readRecord as field 11.
    */
   public void setPrejuizoFiscalIsencao(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejuizoFiscal_Isencao");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejuizoFiscal_Isencao contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejuizoFiscalIsencao(x);
         }
      }
   }

   /**
    * Same validation. readRecord treats only exactly twelve spaces as blank for this field (field
    * 12).
    */
   public void setLucroTributavelIsencao(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "lucroTributavel_Isencao");
            }
            else {
               throw new RecordException((new StringBuffer()).append("lucroTributavel_Isencao contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setLucroTributavelIsencao(x);
         }
      }
   }

   /**
    * Same validation; stores into the N6 exemption slot. Surfaces from readRecord as field 13.
    */
   public void setPrejFiscaisDedN6Isencao(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_6_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_6_Isencao");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_6_Isencao contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN6Isencao(x);
         }
      }
   }

   /**
    * Same validation; stores into the N5 exemption slot. Surfaces from readRecord as field 14.
    */
   public void setPrejFiscaisDedN5Isencao(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_5_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_5_Isencao");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_5_Isencao contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN5Isencao(x);
         }
      }
   }

   /**
    * Same validation; stores into the N4 exemption slot. Surfaces from readRecord as field 15.
    */
   public void setPrejFiscaisDedN4Isencao(String value, SectionBundle decl) {

      if(value != null) {
         if(!StringUtils.isUnsignedNumber(value)) {
            if(StringUtils.isSignedNumber(value)) {
               throw new RecordException("prejFiscaisDedN_4_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto09", "prejFiscaisDedN_4_Isencao");
            }
            else {
               throw new RecordException((new StringBuffer()).append("prejFiscaisDedN_4_Isencao contém um número inválido:").append(value).toString());
            }
         }
         else {
            long x = Long.parseLong(value);
            decl.exemption.setPrejFiscaisDedN4Isencao(x);
         }
      }
   }

   /**
    * Reads must run in this exact order and with these widths, because each reader.read call
    * consumes the next characters of the record. The order mirrors writeRecord, so a record
    * written by writeRecord lines up field for field here.
    */
   public void readRecord(FieldReader reader, SectionBundle decl, Map properties) {
      // The index is incremented before each read, so after a failure it holds the 1-based number
      // of the field being processed. For example, a bad tax-benefits value reports 9 and a bad
      // filler reports 16.
      int lastReadFieldIndex = 0;
      try {
         lastReadFieldIndex++;
         String fieldTipoRegisto = reader.read(2);
         // The type field uses StringUtils.isBlank while the numeric fields use
         // BlankChecks.isBlank. A blank type becomes null, which setTipoRegisto accepts without
         // error.
         if(!StringUtils.isBlank(fieldTipoRegisto)) {
            setTipoRegisto(fieldTipoRegisto);
         }
         else {
            setTipoRegisto(null);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN6RedTx = reader.read(12);
         // A blank field turns into a null argument, so the setter stores nothing for it.
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN6RedTx)) {
            setPrejFiscaisDedN6RedTx(fieldPrejFiscaisDedN6RedTx, decl);
         }
         else {
            setPrejFiscaisDedN6RedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN5RedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN5RedTx)) {
            setPrejFiscaisDedN5RedTx(fieldPrejFiscaisDedN5RedTx, decl);
         }
         else {
            setPrejFiscaisDedN5RedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN4RedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN4RedTx)) {
            setPrejFiscaisDedN4RedTx(fieldPrejFiscaisDedN4RedTx, decl);
         }
         else {
            setPrejFiscaisDedN4RedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN3RedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN3RedTx)) {
            setPrejFiscaisDedN3RedTx(fieldPrejFiscaisDedN3RedTx, decl);
         }
         else {
            setPrejFiscaisDedN3RedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN2RedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN2RedTx)) {
            setPrejFiscaisDedN2RedTx(fieldPrejFiscaisDedN2RedTx, decl);
         }
         else {
            setPrejFiscaisDedN2RedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN1RedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN1RedTx)) {
            setPrejFiscaisDedN1RedTx(fieldPrejFiscaisDedN1RedTx, decl);
         }
         else {
            setPrejFiscaisDedN1RedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldDeducoesPrejFiscDedRedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldDeducoesPrejFiscDedRedTx)) {
            setDeducoesPrejFiscDedRedTx(fieldDeducoesPrejFiscDedRedTx, decl);
         }
         else {
            setDeducoesPrejFiscDedRedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldBeneficiosFiscaisRedTx = reader.read(12);
         if(!BlankChecks.isBlank(fieldBeneficiosFiscaisRedTx)) {
            setBeneficiosFiscaisRedTx(fieldBeneficiosFiscaisRedTx, decl);
         }
         else {
            setBeneficiosFiscaisRedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldMateriaColectavelRedTx = reader.read(12);
         // This field counts as blank only when it is non-null and exactly twelve spaces, which is
         // what writeRecord emits for it when unset. Any other whitespace form goes to the setter
         // and its number validation.
         if(fieldMateriaColectavelRedTx != null && !fieldMateriaColectavelRedTx.equals("            ")) {
            setMateriaColectavelRedTx(fieldMateriaColectavelRedTx, decl);
         }
         else {
            setMateriaColectavelRedTx(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejuizoFiscalIsencao = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejuizoFiscalIsencao)) {
            setPrejuizoFiscalIsencao(fieldPrejuizoFiscalIsencao, decl);
         }
         else {
            setPrejuizoFiscalIsencao(null, decl);
         }
         lastReadFieldIndex++;
         String fieldLucroTributavelIsencao = reader.read(12);
         // Same exact twelve-space test as field 10, matching the spaces writeRecord writes for
         // this field when unset.
         if(fieldLucroTributavelIsencao != null && !fieldLucroTributavelIsencao.equals("            ")) {
            setLucroTributavelIsencao(fieldLucroTributavelIsencao, decl);
         }
         else {
            setLucroTributavelIsencao(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN6Isencao = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN6Isencao)) {
            setPrejFiscaisDedN6Isencao(fieldPrejFiscaisDedN6Isencao, decl);
         }
         else {
            setPrejFiscaisDedN6Isencao(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN5Isencao = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN5Isencao)) {
            setPrejFiscaisDedN5Isencao(fieldPrejFiscaisDedN5Isencao, decl);
         }
         else {
            setPrejFiscaisDedN5Isencao(null, decl);
         }
         lastReadFieldIndex++;
         String fieldPrejFiscaisDedN4Isencao = reader.read(12);
         if(!BlankChecks.isBlank(fieldPrejFiscaisDedN4Isencao)) {
            setPrejFiscaisDedN4Isencao(fieldPrejFiscaisDedN4Isencao, decl);
         }
         else {
            setPrejFiscaisDedN4Isencao(null, decl);
         }
         lastReadFieldIndex++;
         String fieldFiller = reader.read(1);
         // The filler must equal padRight("", 1). A plain Exception is thrown so the catch below
         // can rewrap it with field index 16.
         if(!StringUtils.padRight("", 1).equals(fieldFiller)) {
            throw new Exception("Filler errado.");
         }
      }
      catch(Exception e) {
         String message;
         // Falls back to toString when the exception has no message, so the wrapped text is never
         // just "null".
         message = e.getMessage() != null?e.getMessage():e.toString();
         throw new RecordException((new StringBuffer()).append("Error parsing field '").append(lastReadFieldIndex).append("' in record 'IRCFileRegisto09' : ").append(message).toString());
      }
   }

   /**
    * Writes the 171-character layout that readRecord parses, in the same field order and widths.
    * Each numeric field is chosen by its has-flag on decl.exemption.
    */
   public void writeRecord(FixedWidthWriter writer, SectionBundle decl, Map properties) {

      // Counts fields 1-based, ahead of each write, so the error message below names the field
      // that failed. For example, a failure on field 10 reports [10].
      int lastPrintedFieldIndex = 0;
      try {
         lastPrintedFieldIndex += 1;
         writer.writeLeft(getTipoRegisto(), 2);
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN6RedTx) {
            // Only the magnitude is written, because the layout carries no sign; a stored -500
            // goes out as 500. The has-flag is tested here, so the getter's 0 fallback is not what
            // fills unset fields.
            writer.writeNumber(Math.abs(getPrejFiscaisDedN6RedTx(decl)), 12);
         }
         else {
            // Unset fields are written as zero-padded empty text of width 12 rather than as a
            // number.
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN5RedTx) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN5RedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN4RedTx) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN4RedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN3RedTx) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN3RedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN2RedTx) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN2RedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN1RedTx) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN1RedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasDeducoesPrejFiscDedRedTx) {
            writer.writeNumber(Math.abs(getDeducoesPrejFiscDedRedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasBeneficiosFiscaisRedTx) {
            writer.writeNumber(Math.abs(getBeneficiosFiscaisRedTx(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasMateriaColectavelRedTx) {
            writer.writeNumber(Math.abs(getMateriaColectavelRedTx(decl)), 12);
         }
         else {
            // Unlike most unset fields, field 10 is written as twelve spaces, which readRecord's
            // exact-spaces test turns back into null.
            writer.writeLeft("            ", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejuizoFiscalIsencao) {
            writer.writeNumber(Math.abs(getPrejuizoFiscalIsencao(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasLucroTributavelIsencao) {
            writer.writeNumber(Math.abs(getLucroTributavelIsencao(decl)), 12);
         }
         else {
            // Field 12 is also written as twelve spaces when unset, mirroring readRecord's
            // exact-spaces test for it.
            writer.writeLeft("            ", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN6Isencao) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN6Isencao(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN5Isencao) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN5Isencao(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         if(decl.exemption.hasPrejFiscaisDedN4Isencao) {
            writer.writeNumber(Math.abs(getPrejFiscaisDedN4Isencao(decl)), 12);
         }
         else {
            writer.writeZeroPadded("", 12);
         }
         lastPrintedFieldIndex += 1;
         // The filler is written last as field 16, one character wide.
         writer.writeLeft(getFiller(), 1);
      }
      catch(Exception e) {
         // Uses the exception's toString rather than its message, so the exception class name
         // always appears alongside the field index.
         throw new RecordException((new StringBuffer()).append("Error constructing string [").append(lastPrintedFieldIndex).append("]: ").append(e.toString()).toString());
      }
   }
}
