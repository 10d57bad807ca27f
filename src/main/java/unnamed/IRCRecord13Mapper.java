/*
 * Maps record type 13 of a 171-column fixed-width file onto the exemption section of a
 * SectionBundle: a two-character type code, ten twelve-column unsigned amounts and a 49-column
 * filler. readRecord takes the fields in column order from a FieldReader, validates each numeric
 * string and stores it through the matching setter. writeRecord walks the same layout onto a
 * FixedWidthWriter. Each amount is paired in the exemption object with a has flag, which the
 * getters and writeRecord consult. Both methods must keep the same field order and widths, or
 * written records will not parse back.
 */
package unnamed;

import java.util.Map;

public class IRCRecord13Mapper {

	/** Getter for field recordType */
	public String getRecordType() {
		// Fixed code; writeRecord emits it in columns 1-2, and validateRecordType rejects any
		// other non-empty value.
		return "13";
	}

	/** Default getter for field lucroTributavel - Returns '0' if the value was not set */
	public long getLucroTributavel(SectionBundle b) {
		// Returns the stored amount only when its has flag is set, otherwise zero, so an unset
		// field and an explicit zero look the same here; writeRecord checks the flag itself to
		// tell them apart. The nine getters below follow the same pattern for their own fields.
		return (b.exemption.hasLucroTributavelSimpl) 
			? b.exemption.getLucroTributavelSimpl() 
			: 0L;
	}

	/** Default getter for field prejFiscaisDedN_6 - Returns '0' if the value was not set */
	public long getPrejFiscaisDedN6(SectionBundle b) {
		return (b.exemption.hasPrejFiscaisDedN6Simpl) 
			? b.exemption.getPrejFiscaisDedN6Simpl() 
			: 0L;
	}

	/** Default getter for field prejFiscaisDedN_5 - Returns '0' if the value was not set */
	public long getPrejFiscaisDedN5(SectionBundle b) {
		return (b.exemption.hasPrejFiscaisDedN5Simpl) 
			? b.exemption.getPrejFiscaisDedN5Simpl() 
			: 0L;
	}

	/** Default getter for field prejFiscaisDedN_4 - Returns '0' if the value was not set */
	public long getPrejFiscaisDedN4(SectionBundle b) {
		return (b.exemption.hasPrejFiscaisDedN4Simpl) 
			? b.exemption.getPrejFiscaisDedN4Simpl() 
			: 0L;
	}

	/** Default getter for field prejFiscaisDedN_3 - Returns '0' if the value was not set */
	public long getPrejFiscaisDedN3(SectionBundle b) {
		return (b.exemption.hasPrejFiscaisDedN3Simpl) 
			? b.exemption.getPrejFiscaisDedN3Simpl() 
			: 0L;
	}

	/** Default getter for field prejFiscaisDedN_2 - Returns '0' if the value was not set */
	public long getPrejFiscaisDedN2(SectionBundle b) {
		return (b.exemption.hasPrejFiscaisDedN2Simpl) 
			? b.exemption.getPrejFiscaisDedN2Simpl() 
			: 0L;
	}

	/** Default getter for field prejFiscaisDedN_1 - Returns '0' if the value was not set */
	public long getPrejFiscaisDedN1(SectionBundle b) {
		return (b.exemption.hasPrejFiscaisDedN1Simpl) 
			? b.exemption.getPrejFiscaisDedN1Simpl() 
			: 0L;
	}

	/** Default getter for field deducoes_PrejFiscDed - Returns '0' if the value was not set */
	public long getDeducoesPrejFiscDed(SectionBundle b) {
		return (b.exemption.hasDeducoesPrejFiscDedSimpl) 
			? b.exemption.getDeducoesPrejFiscDedSimpl() 
			: 0L;
	}

	/** Default getter for field beneficiosFiscais - Returns '0' if the value was not set */
	public long getBeneficiosFiscais(SectionBundle b) {
		return (b.exemption.hasBeneficiosFiscaisSimpl) 
			? b.exemption.getBeneficiosFiscaisSimpl() 
			: 0L;
	}

	/** Default getter for field materiaColectavel - Returns '0' if the value was not set */
	public long getMateriaColectavel(SectionBundle b) {
		return (b.exemption.hasMateriaColectavelSimpl) 
			? b.exemption.getMateriaColectavelSimpl() 
			: 0L;
	}

	/** Getter for field filler */
	public String getFiller() { 
		// Supplies the padding for columns 123-171 on output; on input, readRecord compares the
		// filler against padRight of an empty string instead.
		return StringUtils.padRight(null, 49);
	}


	/** Validator for field recordType */
	public void validateRecordType(String v) {
		// Null and empty strings pass silently, so a blank type code is accepted; only a non-empty
		// value other than 13, such as 14, is rejected.
		if (v != null && v.length() != 0 && !v.equals("13"))
			throw new RecordException("tipoRegisto tem valor fixo = 13 diferente do que se tentou atribuir: " + v);
	}

	/** Setter for field lucroTributavel */
	public void setLucroTributavel(String source, SectionBundle b) {
		// A null source, which readRecord passes for a blank field, leaves the bundle untouched,
		// so any value set earlier survives.
		if (source != null) {
			// Text that is not an unsigned number is rejected in two ways: a signed value such as
			// -00000000123 gets the exception carrying the record and field names, and anything
			// else, such as 12A, gets the generic invalid-number message.
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "lucroTributavel_Simpl");
				} else {
					throw new RecordException("lucroTributavel_Simpl contém um número inválido:" + source);
				}
			}
			// A twelve-column field holds at most 999999999999, well within long range; leading
			// zeros drop out, so 000000001234 stores 1234.
			long value = Long.parseLong(source);
			// Stores into the same exemption object that the getters and writeRecord read from.
			b.exemption.setLucroTributavelSimpl(value);
		}
	}

	/** Setter for field prejFiscaisDedN6 */
	public void setPrejFiscaisDedN6(String source, SectionBundle b) {
		// This setter and the eight after it repeat the checks of setLucroTributavel, each writing
		// to its own exemption slot and naming its own field in errors.
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("prejFiscaisDedN_6_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "prejFiscaisDedN_6_Simpl");
				} else {
					throw new RecordException("prejFiscaisDedN_6_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setPrejFiscaisDedN6Simpl(value);
		}
	}

	/** Setter for field prejFiscaisDedN5 */
	public void setPrejFiscaisDedN5(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("prejFiscaisDedN_5_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "prejFiscaisDedN_5_Simpl");
				} else {
					throw new RecordException("prejFiscaisDedN_5_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setPrejFiscaisDedN5Simpl(value);
		}
	}

	/** Setter for field prejFiscaisDedN4 */
	public void setPrejFiscaisDedN4(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("prejFiscaisDedN_4_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "prejFiscaisDedN_4_Simpl");
				} else {
					throw new RecordException("prejFiscaisDedN_4_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setPrejFiscaisDedN4Simpl(value);
		}
	}

	/** Setter for field prejFiscaisDedN3 */
	public void setPrejFiscaisDedN3(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("prejFiscaisDedN_3_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "prejFiscaisDedN_3_Simpl");
				} else {
					throw new RecordException("prejFiscaisDedN_3_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setPrejFiscaisDedN3Simpl(value);
		}
	}

	/** Setter for field prejFiscaisDedN2 */
	public void setPrejFiscaisDedN2(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("prejFiscaisDedN_2_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "prejFiscaisDedN_2_Simpl");
				} else {
					throw new RecordException("prejFiscaisDedN_2_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setPrejFiscaisDedN2Simpl(value);
		}
	}

	/** Setter for field prejFiscaisDedN1 */
	public void setPrejFiscaisDedN1(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("prejFiscaisDedN_1_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "prejFiscaisDedN_1_Simpl");
				} else {
					throw new RecordException("prejFiscaisDedN_1_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setPrejFiscaisDedN1Simpl(value);
		}
	}

	/** Setter for field deducoes_PrejFiscDed */
	public void setDeducoesPrejFiscDed(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "deducoes_PrejFiscDed_Simpl");
				} else {
					throw new RecordException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setDeducoesPrejFiscDedSimpl(value);
		}
	}

	/** Setter for field beneficiosFiscais */
	public void setBeneficiosFiscais(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "beneficiosFiscais_Simpl");
				} else {
					throw new RecordException("beneficiosFiscais_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setBeneficiosFiscaisSimpl(value);
		}
	}

	/** Setter for field materiaColectavel */
	public void setMateriaColectavel(String source, SectionBundle b) {
		if (source != null) {
			if (!StringUtils.isUnsignedNumber(source)) {
				if (StringUtils.isSignedNumber(source)) {
					throw new RecordException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto13", "materiaColectavel_Simpl");
				} else {
					throw new RecordException("materiaColectavel_Simpl contém um número inválido:" + source);
				}
			}
			long value = Long.parseLong(source);
			b.exemption.setMateriaColectavelSimpl(value);
		}
	}


	/** Parses the record fields from the reader into the bundle */
	public void readRecord(FieldReader reader, SectionBundle b, Map parameters) {
		// Holds the number of the field being processed, starting at 1, so the catch block can
		// report which of the twelve fields failed.
		int fieldCounter = 0;
		// One try around all fields means the first bad field stops parsing, while fields already
		// read stay stored in the bundle.
		try {
			// field {length:2,startColumn:1,endColumn:2,fieldType:ALPHANUMERIC}
			fieldCounter += 1;
			// The widths passed to read, 2, then ten times 12, then 49, add up to the 171 columns
			// of the record.
			String str_recordType = reader.read(2);
			// A blank type is passed on as null, which validateRecordType lets through.
			if (!StringUtils.isBlank(str_recordType)) {
				validateRecordType(str_recordType);
			} else {
				validateRecordType(null);
			}
			// field {length:12,startColumn:3,endColumn:14,fieldType:NUMBER}
			fieldCounter += 1;
			String str_lucroTributavel = reader.read(12);
			// Blank numeric fields become null, so the setter leaves the stored amount and its
			// flag as they were rather than recording zero.
			if (!BlankChecks.isBlank(str_lucroTributavel)) {
				// A non-blank value with a sign, such as -00000001000, reaches the setter and is
				// rejected there as signed.
				setLucroTributavel(str_lucroTributavel, b);
			} else {
				setLucroTributavel(null, b);
			}
			// field {length:12,startColumn:15,endColumn:26,fieldType:NUMBER}
			fieldCounter += 1;
			String str_prejFiscaisDedN_6 = reader.read(12);
			if (!BlankChecks.isBlank(str_prejFiscaisDedN_6)) {
				setPrejFiscaisDedN6(str_prejFiscaisDedN_6, b);
			} else {
				setPrejFiscaisDedN6(null, b);
			}
			// field {length:12,startColumn:27,endColumn:38,fieldType:NUMBER}
			fieldCounter += 1;
			String str_prejFiscaisDedN_5 = reader.read(12);
			if (!BlankChecks.isBlank(str_prejFiscaisDedN_5)) {
				setPrejFiscaisDedN5(str_prejFiscaisDedN_5, b);
			} else {
				setPrejFiscaisDedN5(null, b);
			}
			// field {length:12,startColumn:39,endColumn:50,fieldType:NUMBER}
			fieldCounter += 1;
			String str_prejFiscaisDedN_4 = reader.read(12);
			if (!BlankChecks.isBlank(str_prejFiscaisDedN_4)) {
				setPrejFiscaisDedN4(str_prejFiscaisDedN_4, b);
			} else {
				setPrejFiscaisDedN4(null, b);
			}
			// field {length:12,startColumn:51,endColumn:62,fieldType:NUMBER}
			fieldCounter += 1;
			String str_prejFiscaisDedN_3 = reader.read(12);
			if (!BlankChecks.isBlank(str_prejFiscaisDedN_3)) {
				setPrejFiscaisDedN3(str_prejFiscaisDedN_3, b);
			} else {
				setPrejFiscaisDedN3(null, b);
			}
			// field {length:12,startColumn:63,endColumn:74,fieldType:NUMBER}
			fieldCounter += 1;
			String str_prejFiscaisDedN_2 = reader.read(12);
			if (!BlankChecks.isBlank(str_prejFiscaisDedN_2)) {
				setPrejFiscaisDedN2(str_prejFiscaisDedN_2, b);
			} else {
				setPrejFiscaisDedN2(null, b);
			}
			// field {length:12,startColumn:75,endColumn:86,fieldType:NUMBER}
			fieldCounter += 1;
			String str_prejFiscaisDedN_1 = reader.read(12);
			if (!BlankChecks.isBlank(str_prejFiscaisDedN_1)) {
				setPrejFiscaisDedN1(str_prejFiscaisDedN_1, b);
			} else {
				setPrejFiscaisDedN1(null, b);
			}
			// field {length:12,startColumn:87,endColumn:98,fieldType:NUMBER}
			fieldCounter += 1;
			String str_deducoesPrejFiscDed = reader.read(12);
			if (!BlankChecks.isBlank(str_deducoesPrejFiscDed)) {
				setDeducoesPrejFiscDed(str_deducoesPrejFiscDed, b);
			} else {
				setDeducoesPrejFiscDed(null, b);
			}
			// field {length:12,startColumn:99,endColumn:110,fieldType:NUMBER}
			fieldCounter += 1;
			String str_beneficiosFiscais = reader.read(12);
			if (!BlankChecks.isBlank(str_beneficiosFiscais)) {
				setBeneficiosFiscais(str_beneficiosFiscais, b);
			} else {
				setBeneficiosFiscais(null, b);
			}
			// field {length:12,startColumn:111,endColumn:122,fieldType:NUMBER}
			fieldCounter += 1;
			String str_materiaColectavel = reader.read(12);
			if (!BlankChecks.isBlank(str_materiaColectavel)) {
				setMateriaColectavel(str_materiaColectavel, b);
			} else {
				setMateriaColectavel(null, b);
			}
			// field {length:49,startColumn:123,endColumn:171,fieldType:ALPHANUMERIC}
			fieldCounter += 1;
			// The filler must equal padRight of an empty string to 49 columns; any difference
			// aborts the record and is reported as field 12.
			String str_filler = reader.read(49);
				if (!StringUtils.padRight("", 49).equals(str_filler)) {
					throw new Exception("Filler errado.");
				}
		} catch (Exception e) {
			// Some exceptions carry no message, so falling back to toString keeps the error text
			// from reading null.
			String s = (e.getMessage() != null) ? e.getMessage() : e.toString();
			// Every failure, including a RecordException thrown by a setter, is rewrapped with the
			// field number; for example, bad text in columns 15-26 is reported as field 3 with the
			// setter's message appended.
			throw new RecordException("Error parsing field '" + fieldCounter + "' in record 'IRCFileRegisto13' : " + s);
		}
	}
		

	/** Writes the record on parameter FixedWidthWriter */
	public void writeRecord(FixedWidthWriter writer, SectionBundle b, Map parameters) {
		// Tracks the field being written, as in readRecord, for the error message.
		int fieldCounter = 0;
		// The first failing field stops writing, and whatever was already passed to the writer is
		// not undone here.
		try {
			// field {length:2,startColumn:1,endColumn:2,fieldType:ALPHANUMERIC}
			fieldCounter += 1;
			// The fixed code 13 comes from getRecordType, not from the bundle, and is written
			// left-aligned in two columns.
			writer.writeLeft(getRecordType(), 2);
			// field {length:12,startColumn:3,endColumn:14,fieldType:NUMBER}
			fieldCounter += 1;
			// The has flag, not the amount, decides the branch: an unset field goes through
			// writeZeroPadded with an empty string, while a set field, even one holding zero, goes
			// through writeNumber.
			if (!b.exemption.hasLucroTributavelSimpl) {
				writer.writeZeroPadded("", 12);
			} else {
				// Math.abs writes the magnitude, so a negative amount placed in the bundle by
				// other code comes out without its sign; the getter's zero fallback is never
				// reached here because the flag was already checked.
				writer.writeNumber(Math.abs(getLucroTributavel(b)), 12);
			}
			// field {length:12,startColumn:15,endColumn:26,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasPrejFiscaisDedN6Simpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN6(b)), 12);
			}
			// field {length:12,startColumn:27,endColumn:38,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasPrejFiscaisDedN5Simpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN5(b)), 12);
			}
			// field {length:12,startColumn:39,endColumn:50,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasPrejFiscaisDedN4Simpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN4(b)), 12);
			}
			// field {length:12,startColumn:51,endColumn:62,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasPrejFiscaisDedN3Simpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN3(b)), 12);
			}
			// field {length:12,startColumn:63,endColumn:74,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasPrejFiscaisDedN2Simpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN2(b)), 12);
			}
			// field {length:12,startColumn:75,endColumn:86,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasPrejFiscaisDedN1Simpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN1(b)), 12);
			}
			// field {length:12,startColumn:87,endColumn:98,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasDeducoesPrejFiscDedSimpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getDeducoesPrejFiscDed(b)), 12);
			}
			// field {length:12,startColumn:99,endColumn:110,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasBeneficiosFiscaisSimpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getBeneficiosFiscais(b)), 12);
			}
			// field {length:12,startColumn:111,endColumn:122,fieldType:NUMBER}
			fieldCounter += 1;
			if (!b.exemption.hasMateriaColectavelSimpl) {
				writer.writeZeroPadded("", 12);
			} else {
				writer.writeNumber(Math.abs(getMateriaColectavel(b)), 12);
			}
			// field {length:49,startColumn:123,endColumn:171,fieldType:ALPHANUMERIC}
			fieldCounter += 1;
			// The filler takes columns 123-171 and ends the record at 171 characters.
			writer.writeLeft(getFiller(), 49);
		} catch(Exception e) {
			// Unlike readRecord, the message uses e.toString, which also carries the exception's
			// class name.
			throw new RecordException("Error constructing string [" + fieldCounter + "]: " + e.toString());
		}
	}

}
