/*
 * Computes a check digit from a weighted digit sum, with weights starting at weight and cycling
 * every weightCycle digits.
 */
package unnamed;

public class TaxNumberValidator extends CheckDigitField {
	public int weight = 2;
	public int modulus = 11;
	public int factor = -1;
	public int zeroResult = 0;
	public int weightCycle = 8;
	
	public TaxNumberValidator(int nominalLength) {
		super(1, nominalLength);
	}
	
	public int computeCheckDigit(String value) {
		int i, s, result, ln;
		s = 0;
		ln = value.length();
		// weighted sum of the digits, read from the right
		for(i=0; i<ln; i++) {
			s += (value.charAt(ln-i-1)-'0')*(weight+i%weightCycle);
		}
		// With the defaults, "12" gives s = 2*2 + 1*3 = 7 and result 11 - 7 = 4.
		result = modulus+factor*(s%modulus);
		if(result == 10 || result == 11) result = zeroResult;
		return result;
	}
	
}
