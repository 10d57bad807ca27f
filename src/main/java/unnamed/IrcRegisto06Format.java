/*
 * Reads and writes one fixed-width record of type "06" holding thirteen monetary amounts kept in
 * bundle.bank. readRecord consumes 171 characters in order: a 2-character type, four 12-character
 * amounts, a 15-character signed amount, eight 12-character amounts and a 10-character filler. It
 * passes each slice to the matching setter, which validates it and parses it into bank.
 * writeRecord emits the same widths in the same order from the getters, which read 0 when bank's
 * has-flag for that amount is off. Any failure in either direction is rethrown as a
 * RecordException naming the position of the failing field.
 */
package unnamed;

import java.util.Map;

public class IrcRegisto06Format {
   public IrcRegisto06Format() {
   }

   public String getRecordType() {
      return "06";
   }

   /**
    * Yields 0 when bank.hasJurosSuprimentos is false, so callers cannot tell an absent amount from
    * a stored zero; the other amount getters below follow the same pattern.
    */
   public long getJurosSuprimentos(SectionBundle bundle) {
      return bundle.bank.hasJurosSuprimentos ? bundle.bank.getJurosSuprimentos() : 0L;
   }

   public long getDespesasCombustiveis(SectionBundle bundle) {
      return bundle.bank.hasDespesasCombustiveis ? bundle.bank.getDespesasCombustiveis() : 0L;
   }

   public long getAjustamento(SectionBundle bundle) {
      return bundle.bank.hasAjustamento ? bundle.bank.getAjustamento() : 0L;
   }

   public long getField225(SectionBundle bundle) {
      return bundle.bank.hasField225 ? bundle.bank.getField225() : 0L;
   }

   /**
    * The only amount that may be negative, because setSoma226 accepts a signed value; writeRecord
    * splits it into a sign and a magnitude.
    */
   public long getSoma226(SectionBundle bundle) {
      return bundle.bank.hasSoma226 ? bundle.bank.getSoma226() : 0L;
   }

   public long getPrejuizoFiscalInputado(SectionBundle bundle) {
      return bundle.bank.hasPrejuizoFiscalInputado ? bundle.bank.getPrejuizoFiscalInputado() : 0L;
   }

   public long getReducaoProvisoes(SectionBundle bundle) {
      return bundle.bank.hasReducaoProvisoes ? bundle.bank.getReducaoProvisoes() : 0L;
   }

   public long getMaisValiasContab(SectionBundle bundle) {
      return bundle.bank.hasMaisValiasContab ? bundle.bank.getMaisValiasContab() : 0L;
   }

   public long getMenosValiasContab(SectionBundle bundle) {
      return bundle.bank.hasMenosValiasContab ? bundle.bank.getMenosValiasContab() : 0L;
   }

   public long getRestituicaoImpostos(SectionBundle bundle) {
      return bundle.bank.hasRestituicaoImpostos ? bundle.bank.getRestituicaoImpostos() : 0L;
   }

   public long getRendimentosArt46(SectionBundle bundle) {
      return bundle.bank.hasRendimentosArt46 ? bundle.bank.getRendimentosArt46() : 0L;
   }

   public long getActualizacaoEncargos(SectionBundle bundle) {
      return bundle.bank.hasActualizacaoEncargos ? bundle.bank.getActualizacaoEncargos() : 0L;
   }

   public long getBeneficiosFiscais(SectionBundle bundle) {
      return bundle.bank.hasBeneficiosFiscais ? bundle.bank.getBeneficiosFiscais() : 0L;
   }

   /**
    * Ten-character filler written at the end of every record by writeRecord.
    */
   public String getFiller() {
      return StringUtils.padRight(null, 10);
   }

   /**
    * A null or empty value is accepted without complaint, which is how readRecord passes a blank
    * type; any other value must be exactly "06".
    */
   public void checkRecordType(String field) {
      if(field != null && field.length() != 0) {
         String field1 = field;
         if(field1 == null || !field1.equals("06")) {
            throw new RecordException("tipoRegisto tem valor fixo = 06 diferente do que se tentou atribuir: " + field);
         }
      }
   }

   /**
    * Parses an unsigned amount into bank, and null leaves bank untouched. A value that is valid
    * only as a signed number, such as "-5", gets the dedicated sign error carrying record and
    * field names, while anything else non-numeric gets the generic invalid-number error.
    */
   public void setJurosSuprimentos(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "jurosSuprimentos");
            }

            throw new RecordException("jurosSuprimentos contém um número inválido:" + field);
         }

         bundle.bank.setJurosSuprimentos(Long.parseLong(field));
      }
   }

   /**
    * The setters from here through setBeneficiosFiscais, except setSoma226, apply the same
    * unsigned rule as setJurosSuprimentos, each to its own bank amount.
    */
   public void setDespesasCombustiveis(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "despesasCombustiveis");
            }

            throw new RecordException("despesasCombustiveis contém um número inválido:" + field);
         }

         bundle.bank.setDespesasCombustiveis(Long.parseLong(field));
      }
   }

   public void setAjustamento(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("ajustamento - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "ajustamento");
            }

            throw new RecordException("ajustamento contém um número inválido:" + field);
         }

         bundle.bank.setAjustamento(Long.parseLong(field));
      }
   }

   public void setField225(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("field225 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "field225");
            }

            throw new RecordException("field225 contém um número inválido:" + field);
         }

         bundle.bank.setField225(Long.parseLong(field));
      }
   }

   /**
    * Unlike the other setters, this one accepts a signed value and has no sign-specific error.
    * When the text contains a minus sign (char 45), it is run through StringUtils.stripLeadingChar
    * with '0' before Long.parseLong. readRecord has already rebuilt a negative field as "-"
    * followed by its digits.
    */
   public void setSoma226(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isSignedNumber(field)) {
            throw new RecordException("soma226 contém um número inválido:" + field);
         }

         if(field.indexOf(45) != -1) {
            field = StringUtils.stripLeadingChar(field, '0');
         }

         bundle.bank.setSoma226(Long.parseLong(field));
      }
   }

   /**
    * Set from field 7, the first amount after the signed soma226 field.
    */
   public void setPrejuizoFiscalInputado(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "prejuizoFiscalInputado");
            }

            throw new RecordException("prejuizoFiscalInputado contém um número inválido:" + field);
         }

         bundle.bank.setPrejuizoFiscalInputado(Long.parseLong(field));
      }
   }

   public void setReducaoProvisoes(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "reducaoProvisoes");
            }

            throw new RecordException("reducaoProvisoes contém um número inválido:" + field);
         }

         bundle.bank.setReducaoProvisoes(Long.parseLong(field));
      }
   }

   public void setMaisValiasContab(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("maisValiasContab - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "maisValiasContab");
            }

            throw new RecordException("maisValiasContab contém um número inválido:" + field);
         }

         bundle.bank.setMaisValiasContab(Long.parseLong(field));
      }
   }

   public void setMenosValiasContab(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("menosValiasContab - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "menosValiasContab");
            }

            throw new RecordException("menosValiasContab contém um número inválido:" + field);
         }

         bundle.bank.setMenosValiasContab(Long.parseLong(field));
      }
   }

   public void setRestituicaoImpostos(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "restituicaoImpostos");
            }

            throw new RecordException("restituicaoImpostos contém um número inválido:" + field);
         }

         bundle.bank.setRestituicaoImpostos(Long.parseLong(field));
      }
   }

   public void setRendimentosArt46(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "rendimentosArt46");
            }

            throw new RecordException("rendimentosArt46 contém um número inválido:" + field);
         }

         bundle.bank.setRendimentosArt46(Long.parseLong(field));
      }
   }

   public void setActualizacaoEncargos(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "actualizacaoEncargos");
            }

            throw new RecordException("actualizacaoEncargos contém um número inválido:" + field);
         }

         bundle.bank.setActualizacaoEncargos(Long.parseLong(field));
      }
   }

   /**
    * Last amount of the record, set from field 14 by readRecord.
    */
   public void setBeneficiosFiscais(String field, SectionBundle bundle) {
      if(field != null) {
         if(!StringUtils.isUnsignedNumber(field)) {
            if(StringUtils.isSignedNumber(field)) {
               throw new RecordException("beneficiosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto06", "beneficiosFiscais");
            }

            throw new RecordException("beneficiosFiscais contém um número inválido:" + field);
         }

         bundle.bank.setBeneficiosFiscais(Long.parseLong(field));
      }
   }

   /**
    * Consumes the record field by field from reader, in the order and widths that writeRecord
    * produces; entries is not used. A blank slice passes null to its setter, so bank keeps its
    * previous value for that amount. Parsing stops at the first bad field.
    */
   public void readRecord(FieldReader reader, SectionBundle bundle, Map entries) {
      String field = null;
      // Incremented before each read, so when anything throws, the catch below reports the 1-based
      // position of the field being read: 1 for the type, 6 for soma226, 14 for beneficiosFiscais.
      int fieldNum = 0;

      try {
         fieldNum++;
         field = reader.read(2);
         // A blank type becomes null, which checkRecordType accepts, so a record with spaces in
         // place of "06" still parses.
         if(StringUtils.isBlank(field)) {
            this.checkRecordType(null);
         } else {
            this.checkRecordType(field);
         }

         fieldNum++;
         field = reader.read(12);
         // Blank amounts are not rejected: the setter receives null and stores nothing.
         if(BlankChecks.isBlank(field)) {
            this.setJurosSuprimentos(null, bundle);
         } else {
            this.setJurosSuprimentos(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setDespesasCombustiveis(null, bundle);
         } else {
            this.setDespesasCombustiveis(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setAjustamento(null, bundle);
         } else {
            this.setAjustamento(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setField225(null, bundle);
         } else {
            this.setField225(field, bundle);
         }

         fieldNum++;
         // soma226 is 15 characters wide: a mandatory sign character followed by 14 digits.
         field = reader.read(15);
         if(field != null) {
            // A leading '+' (char 43) is simply dropped, so "+00000000001234" goes on as
            // "00000000001234".
            if(field.charAt(0) == 43) {
               field = field.substring(1, field.length());
            } else {
               // Anything other than '+' or '-' (char 45) in the first position fails the field.
               if(field.charAt(0) != 45) {
                  throw new RecordException("soma226 - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto06", "soma226");
               }

               // For a negative value, the sign is removed and the inner characters go through
               // stripLeadingChar with '0'. The final character is then appended untouched, so it
               // is never subject to that stripping: "-00000000000123" becomes "-" +
               // stripLeadingChar("0000000000012", '0') + "3".
               field = "-" + StringUtils.stripLeadingChar(field.substring(1, field.length() - 1), '0') + field.charAt(field.length() - 1);
            }
         }

         // The blank check runs on the text after the sign is removed, so a '+' followed by blanks
         // is judged on the blanks alone.
         if(BlankChecks.isBlank(field)) {
            this.setSoma226(null, bundle);
         } else {
            this.setSoma226(field, bundle);
         }

         fieldNum++;
         // Fields 7 to 14 are eight more 12-character unsigned amounts, handled like fields 2 to
         // 5.
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setPrejuizoFiscalInputado(null, bundle);
         } else {
            this.setPrejuizoFiscalInputado(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setReducaoProvisoes(null, bundle);
         } else {
            this.setReducaoProvisoes(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setMaisValiasContab(null, bundle);
         } else {
            this.setMaisValiasContab(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setMenosValiasContab(null, bundle);
         } else {
            this.setMenosValiasContab(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setRestituicaoImpostos(null, bundle);
         } else {
            this.setRestituicaoImpostos(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setRendimentosArt46(null, bundle);
         } else {
            this.setRendimentosArt46(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setActualizacaoEncargos(null, bundle);
         } else {
            this.setActualizacaoEncargos(field, bundle);
         }

         fieldNum++;
         field = reader.read(12);
         if(BlankChecks.isBlank(field)) {
            this.setBeneficiosFiscais(null, bundle);
         } else {
            this.setBeneficiosFiscais(field, bundle);
         }

         fieldNum++;
         // Reading the filler consumes the record's remaining 10 characters even though nothing is
         // stored from it.
         field = reader.read(10);
         // The filler must equal StringUtils.padRight("", 10) exactly. Anything else fails the whole
         // record as field 14.
         if(!StringUtils.padRight("", 10).equals(field)) {
            throw new Exception("Filler errado.");
         }
      } catch (Exception e) {
         // Exceptions whose getMessage is null fall back to toString, so the exception class still
         // appears in the text.
         String message = e.getMessage() != null?e.getMessage():e.toString();
         // Every failure, including RecordExceptions already raised by the setters, is rewrapped
         // as a new RecordException whose text carries the field position.
         throw new RecordException("Error parsing field \'" + fieldNum + "\' in record \'IRCFileRegisto06\' : " + message);
      }
   }

   /**
    * Writes the record as the mirror of readRecord's layout; entries is not used. Unsigned amounts
    * are written as their absolute value with writeNumber. An absent amount is written as
    * writeZeroPadded of an empty string at the same width, so each field keeps its slot.
    */
   public void writeRecord(FixedWidthWriter writer, SectionBundle bundle, Map entries) {
      int fieldNum = 0;

      try {
         fieldNum++;
         // Field 1 is the constant type "06" from getRecordType.
         writer.writeLeft(this.getRecordType(), 2);
         fieldNum++;
         // The has-flag is checked here as well as inside the getter, to choose between writing a
         // number and writing a padded empty field.
         if(bundle.bank.hasJurosSuprimentos) {
            writer.writeNumber(Math.abs(this.getJurosSuprimentos(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasDespesasCombustiveis) {
            writer.writeNumber(Math.abs(this.getDespesasCombustiveis(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasAjustamento) {
            writer.writeNumber(Math.abs(this.getAjustamento(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasField225) {
            writer.writeNumber(Math.abs(this.getField225(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         // soma226 is written as one sign character plus 14 digits of magnitude, matching the 15
         // characters readRecord expects; zero counts as positive. For example, -123 becomes "-"
         // followed by 123 written by writeNumber at width 14.
         if(bundle.bank.hasSoma226) {
            if(this.getSoma226(bundle) >= 0L) {
               writer.writeZeroPadded("+", 1);
            } else {
               writer.writeZeroPadded("-", 1);
            }

            writer.writeNumber(Math.abs(this.getSoma226(bundle)), 14);
         } else {
            // An absent soma226 still gets a '+' sign, so the field keeps its 15-character width
            // and passes readRecord's sign check.
            writer.writeZeroPadded("+", 1);
            writer.writeZeroPadded("", 14);
         }

         fieldNum++;
         if(bundle.bank.hasPrejuizoFiscalInputado) {
            writer.writeNumber(Math.abs(this.getPrejuizoFiscalInputado(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasReducaoProvisoes) {
            writer.writeNumber(Math.abs(this.getReducaoProvisoes(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasMaisValiasContab) {
            writer.writeNumber(Math.abs(this.getMaisValiasContab(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasMenosValiasContab) {
            writer.writeNumber(Math.abs(this.getMenosValiasContab(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasRestituicaoImpostos) {
            writer.writeNumber(Math.abs(this.getRestituicaoImpostos(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasRendimentosArt46) {
            writer.writeNumber(Math.abs(this.getRendimentosArt46(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasActualizacaoEncargos) {
            writer.writeNumber(Math.abs(this.getActualizacaoEncargos(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         if(bundle.bank.hasBeneficiosFiscais) {
            writer.writeNumber(Math.abs(this.getBeneficiosFiscais(bundle)), 12);
         } else {
            writer.writeZeroPadded("", 12);
         }

         fieldNum++;
         // Filler from getFiller, written left-aligned in 10 characters.
         writer.writeLeft(this.getFiller(), 10);
      } catch (Exception e) {
         // Any writer failure is wrapped with the 1-based position of the field being written,
         // using the original exception's toString rather than its message.
         throw new RecordException("Error constructing string [" + fieldNum + "]: " + e.toString());
      }
   }
}
