/*
 * Reads and writes the fixed-width record "07", one field at a time and always in layout order,
 * moving each amount into or out of the bank fields of the SectionBundle. parse reads each field
 * from the FieldReader and passes every non-blank amount through parseAmount before the matching
 * setter. write mirrors it, deciding per field from the has-flags whether to write the value or
 * zeros. Both methods wrap any failure in a RecordException naming the field that was being
 * handled.
 */
package unnamed;

import java.util.Map;

/**
 * Fixed-width record of type "07", 171 characters: the tail of Quadro 07 that records 04 to 06
 * do not carry, boxes 235 to 240 (three 12-digit and three 14-digit unsigned amounts), then a
 * 91-char filler. parse and write must keep this order and these widths.
 */
public class IrcRecord07 {

   /**
    * Reads the fields in layout order. Any exception is rethrown as a RecordException that carries
    * the 1-based number of the field that failed.
    */
   public void parse(FieldReader reader, SectionBundle bundle, Map entries) {
      // field and fieldNum live outside the try so the catch can name the failing field; fieldNum
      // is raised before each read, so a bad soma238 (the fifth read) reports field 5.
      String field = null;
      int fieldNum = 0;

      try {
         fieldNum++;
         field = reader.read(2);
         // A blank type passes; any other value than "07" fails field 1.
         if(!StringUtils.isBlank(field) && !field.equals("07")) {
            throw new RecordException("tipoRegisto tem valor fixo = 07 diferente do que se tentou atribuir: " + field);
         }

         fieldNum++;
         field = reader.read(12);
         // A blank amount skips the setter, so nothing is set for that box.
         if(!StringUtils.isBlank(field)) {
            bundle.bank.setAnulacaoMetodEquiv(this.parseAmount(field, "anulacaoMetodEquiv"));
         }

         fieldNum++;
         field = reader.read(12);
         if(!StringUtils.isBlank(field)) {
            bundle.bank.setRealizacoesUtilSocial(this.parseAmount(field, "realizacoesUtilSocial"));
         }

         fieldNum++;
         field = reader.read(12);
         if(!StringUtils.isBlank(field)) {
            bundle.bank.setField237(this.parseAmount(field, "field237"));
         }

         fieldNum++;
         field = reader.read(14);
         if(!StringUtils.isBlank(field)) {
            bundle.bank.setSoma238(this.parseAmount(field, "soma238"));
         }

         fieldNum++;
         field = reader.read(14);
         if(!StringUtils.isBlank(field)) {
            bundle.bank.setPrejuizoEfeitosFiscais(this.parseAmount(field, "prejuizoEfeitosFiscais"));
         }

         fieldNum++;
         field = reader.read(14);
         if(!StringUtils.isBlank(field)) {
            bundle.bank.setLucroTributavel(this.parseAmount(field, "lucroTributavel"));
         }

         fieldNum++;
         field = reader.read(91);
         // The filler must be exactly 91 spaces; the plain Exception thrown here is wrapped by the
         // catch below as field 8.
         if(!StringUtils.padRight("", 91).equals(field)) {
            throw new Exception("Filler errado.");
         }
      } catch (Exception e) {
         // Some exceptions carry no message, so toString is used in its place.
         String message = e.getMessage() != null?e.getMessage():e.toString();
         throw new RecordException("Error parsing field \'" + fieldNum + "\' in record \'IRCFileRegisto07\' : " + message);
      }
   }

   private long parseAmount(String field, String name) {
      // A signed value gets its own message naming the record and field; any other non-digit text
      // gets the generic invalid-number message.
      if(!StringUtils.isUnsignedNumber(field)) {
         if(StringUtils.isSignedNumber(field)) {
            throw new RecordException(name + " - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", name);
         }

         throw new RecordException(name + " contém um número inválido:" + field);
      }

      return Long.parseLong(field);
   }

   /**
    * Writes the same layout that parse reads; an unset amount is written as zeros.
    */
   public void write(FixedWidthWriter writer, SectionBundle bundle, Map entries) {
      // Counts the field being written, for the error message of the catch.
      int fieldNum = 0;

      try {
         fieldNum++;
         writer.writeLeft("07", 2);
         fieldNum++;
         // The getter is called only when its has-flag is set; otherwise 0L is passed, and
         // writeAmount ignores it.
         this.writeAmount(writer, bundle.bank.hasAnulacaoMetodEquiv, bundle.bank.hasAnulacaoMetodEquiv ? bundle.bank.getAnulacaoMetodEquiv() : 0L, 12);
         fieldNum++;
         this.writeAmount(writer, bundle.bank.hasRealizacoesUtilSocial, bundle.bank.hasRealizacoesUtilSocial ? bundle.bank.getRealizacoesUtilSocial() : 0L, 12);
         fieldNum++;
         this.writeAmount(writer, bundle.bank.hasField237, bundle.bank.hasField237 ? bundle.bank.getField237() : 0L, 12);
         fieldNum++;
         this.writeAmount(writer, bundle.bank.hasSoma238, bundle.bank.hasSoma238 ? bundle.bank.getSoma238() : 0L, 14);
         fieldNum++;
         this.writeAmount(writer, bundle.bank.hasPrejuizoEfeitosFiscais, bundle.bank.hasPrejuizoEfeitosFiscais ? bundle.bank.getPrejuizoEfeitosFiscais() : 0L, 14);
         fieldNum++;
         this.writeAmount(writer, bundle.bank.hasLucroTributavel, bundle.bank.hasLucroTributavel ? bundle.bank.getLucroTributavel() : 0L, 14);
         fieldNum++;
         // Writes the 91-char filler that parse checks.
         writer.writeLeft(StringUtils.padRight(null, 91), 91);
      } catch (Exception e) {
         // Unlike parse, the message uses e.toString and the field number in brackets.
         throw new RecordException("Error constructing string [" + fieldNum + "]: " + e.toString());
      }
   }

   /**
    * An unset amount is written as an empty string zero-padded to the width; a set one is written
    * by its magnitude.
    */
   private void writeAmount(FixedWidthWriter writer, boolean set, long value, int width) {
      if(set) {
         // Math.abs drops any sign, because the field is unsigned: -5 is written as 5 in its 12 or
         // 14 places.
         writer.writeNumber(Math.abs(value), width);
      } else {
         writer.writeZeroPadded("", width);
      }
   }
}
