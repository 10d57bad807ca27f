/*
 * Checks a digit string that carries its own check digits. A subclass supplies computeCheckDigit,
 * and isValid cuts the check field out by offset and length, parses it as an int and compares it
 * with the value computed from the remaining characters.
 */
package unnamed;

public abstract class CheckDigitField {
   public int length = -1;
   public int offset = -1;

   /**
    * Both size and offset must be at least 1, else IllegalArgumentException is thrown.
    */
   public CheckDigitField(int size, int offset) {
      if(size <= 0) {
         throw new IllegalArgumentException("size must be > 0");
      } else {
         this.length = size;
         if(offset <= 0) {
            throw new IllegalArgumentException("size must be > 0");
         } else {
            this.offset = offset;
         }
      }
   }

   public abstract int computeCheckDigit(String digits);

   /**
    * With offset 3 and length 1, "1234567" becomes "123567" here, and readCheckDigit yields 4.
    */
   public String removeCheckDigit(String read) {
      return read.substring(0, this.offset) + read.substring(this.offset + this.length);
   }

   public int readCheckDigit(String read) {
      return Integer.parseInt(read.substring(this.offset, this.offset + this.length));
   }

   public boolean isValid(String read) {
      return this.matches(this.removeCheckDigit(read), this.readCheckDigit(read));
   }

   public boolean matches(String read, int checkDigit) {
      return checkDigit == this.computeCheckDigit(read);
   }
}
