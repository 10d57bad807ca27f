package unnamed;

import java.util.Map;

/**
 * Detail line of type "14", 171 characters: one per row of Quadro 12 (retentionModel.items, index
 * 0-based), with the line number (5, 1-based, from "numLinha" of the map), the NIF of the entity
 * that withheld tax (9) and a 155-char filler.
 */
public class IrcRecord14Detail {
   private int index;

   public IrcRecord14Detail(int index) {
      this.index = index;
   }

   /**
    * Reads one line into row index of Quadro 12. Any exception is rethrown as a RecordException
    * that carries the 1-based number of the field that failed.
    */
   public void parseRecord(FieldReader reader, SectionBundle bundle, Map entries) {
      String field = null;
      int fieldNum = 0;

      try {
         fieldNum++;
         field = reader.read(2);
         if(!StringUtils.isBlank(field) && !field.equals("14")) {
            throw new RecordException("tipoRegisto tem valor fixo = 14 diferente do que se tentou atribuir: " + field);
         }

         fieldNum++;
         field = reader.read(5);
         if(!StringUtils.isBlank(field)) {
            this.checkNumber(field, "numLinha");
            entries.put("numLinha", field);
         }

         fieldNum++;
         field = reader.read(9);
         NullableLong row = new NullableLong();
         if(!StringUtils.isBlank(field)) {
            this.checkNumber(field, "nif");
            row.setValue(Long.parseLong(field));
         }
         bundle.retentionModel.items.add(index, row);

         fieldNum++;
         field = reader.read(155);
         if(!StringUtils.padRight("", 155).equals(field)) {
            throw new Exception("Filler errado.");
         }
      } catch (Exception e) {
         String message = e.getMessage() != null?e.getMessage():e.toString();
         throw new RecordException("Error parsing field \'" + fieldNum + "\' in record \'IRCFileRegisto14\' : " + message);
      }
   }

   private void checkNumber(String field, String name) {
      if(!StringUtils.isUnsignedNumber(field)) {
         if(StringUtils.isSignedNumber(field)) {
            throw new RecordException(name + " - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto14", name);
         }

         throw new RecordException(name + " contém um número inválido:" + field);
      }
   }

   /**
    * Writes row index of Quadro 12; an absent NIF is written as zeros.
    */
   public void writeRecord(FixedWidthWriter writer, SectionBundle bundle, Map entries) {
      int fieldNum = 0;

      try {
         fieldNum++;
         writer.writeLeft("14", 2);
         fieldNum++;
         if(entries.get("numLinha") == null) {
            writer.writeZeroPadded("", 5);
         } else {
            writer.writeNumber(Math.abs(Integer.parseInt((String)entries.get("numLinha"))), 5);
         }

         fieldNum++;
         NullableLong row = (NullableLong)bundle.retentionModel.items.get(index);
         if(row.present) {
            writer.writeNumber(Math.abs(row.getValue()), 9);
         } else {
            writer.writeZeroPadded("", 9);
         }

         fieldNum++;
         writer.writeLeft(StringUtils.padRight(null, 155), 155);
      } catch (Exception e) {
         throw new RecordException("Error constructing string [" + fieldNum + "]: " + e.toString());
      }
   }
}
