/*
 * Reads and writes a fixed-width record of type "12" that holds thirteen amount fields. Each
 * amount is stored in sectionBundle.value through its setter, together with a matching *Set flag.
 * parse pulls the fields from a FieldReader in a fixed order and fixed widths, turning blank text
 * into null. format writes the same fields back in the same order and widths to a
 * FixedWidthWriter, so the two methods must be changed together. Both methods wrap any failure in
 * a RecordException that carries a field counter.
 */
package unnamed;

import java.util.Map;

public class IrcRecord12Codec
{
	/**
	 * Fixed type code that format writes as field 0, and the only non-empty value setRecordType
	 * accepts.
	 */
	public String getRecordType()
	{
		return "12";
	}
	
	/**
	 * Returns 0 when the flag is unset, so an unset amount cannot be told apart from a stored 0
	 * through this getter; for that reason format checks the flag itself. The twelve other amount
	 * getters below follow the same pattern.
	 */
	public long getTotalDeducoes( SectionBundle sectionBundle)
	{
		// Reads the flag straight from the bundle's value, so a null sectionBundle or value throws
		// NullPointerException.
		if( sectionBundle.value.totalDeducoesSet)
			return sectionBundle.value.getTotalDeducoes();
		else
			return 0;
	}
	
	public long getIrcLiquidado( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.ircLiquidadoSet)
			return sectionBundle.value.getIrcLiquidado();
		else
			return 0;
	}
	
	public long getRetencoesFonte( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.retencoesFonteSet)
			return sectionBundle.value.getRetencoesFonte();
		else
			return 0;
	}
	
	public long getPagamentosConta( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.pagamentosContaSet)
			return sectionBundle.value.getPagamentosConta();
		else
			return 0;
	}
	
	public long getIrcAPagar( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.ircAPagarSet)
			return sectionBundle.value.getIrcAPagar();
		else
			return 0;
	}
	
	public long getIrcARecuperar( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.ircARecuperarSet)
			return sectionBundle.value.getIrcARecuperar();
		else
			return 0;
	}
	
	public long getIrcExercAnteriores( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.ircExercAnterioresSet)
			return sectionBundle.value.getIrcExercAnteriores();
		else
			return 0;
	}
	
	public long getDerrama( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.derramaSet)
			return sectionBundle.value.getDerrama();
		else
			return 0;
	}
	
	public long getTribAutonomas( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.tribAutonomasSet)
			return sectionBundle.value.getTribAutonomas();
		else
			return 0;
	}
	
	public long getJurosCompensatorios( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.jurosCompensatoriosSet)
			return sectionBundle.value.getJurosCompensatorios();
		else
			return 0;
	}
	
	public long getJurosMora( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.jurosMoraSet)
			return sectionBundle.value.getJurosMora();
		else
			return 0;
	}
	
	public long getTotalAPagar( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.totalAPagarSet)
			return sectionBundle.value.getTotalAPagar();
		else
			return 0;
	}
	
	public long getTotalARecuperar( SectionBundle sectionBundle)
	{
		if( sectionBundle.value.totalARecuperarSet)
			return sectionBundle.value.getTotalARecuperar();
		else
			return 0;
	}
	
	/**
	 * One-character filler for field 14: format writes it padded to width 1, and parse expects
	 * exactly padRight("", 1).
	 */
	public String getFiller()
	{
		return StringUtils.padRight(
			null,
			1);
	}
	
	/**
	 * Null or empty input is accepted and changes nothing, which is how parse passes a blank type
	 * field. Any value other than "12", such as "13", throws.
	 */
	public void setRecordType( String s)
	{
		if (s == null || s.length() == 0) return;
		if ((s != null && (!s.equals("12"))))
			throw new RecordException("tipoRegisto tem valor fixo = 12 diferente do que se tentou atribuir: " + s);
	}
	
	/**
	 * Null means the field was blank and leaves the value and flag untouched. Text that passes
	 * isUnsignedNumber is parsed to a long; a 14-character field from parse holds at most 14
	 * digits, well within long range. Signed text gets a RecordException with the record and field
	 * names, and any other text gets one that quotes it. The twelve setters below repeat this rule
	 * for their own fields.
	 */
	public void setTotalDeducoes( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			// Any NumberFormatException thrown here still leaves parse as a RecordException,
			// through its catch block.
			long value = Long.parseLong(s);
			sectionBundle.value.setTotalDeducoes(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "totalDeducoes");
		else
			throw new RecordException("totalDeducoes contém um número inválido:" + s);
	}
	
	public void setIrcLiquidado( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setIrcLiquidado(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "ircLiquidado");
		else
			throw new RecordException("ircLiquidado contém um número inválido:" + s);
	}
	
	public void setRetencoesFonte( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setRetencoesFonte(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("retencoesFonte - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "retencoesFonte");
		else
			throw new RecordException("retencoesFonte contém um número inválido:" + s);
	}
	
	public void setPagamentosConta( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setPagamentosConta(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("pagamentosConta - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "pagamentosConta");
		else
			throw new RecordException("pagamentosConta contém um número inválido:" + s);
	}
	
	public void setIrcAPagar( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setIrcAPagar(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("ircAPagar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "ircAPagar");
		else
			throw new RecordException("ircAPagar contém um número inválido:" + s);
	}
	
	public void setIrcARecuperar( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setIrcARecuperar(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("ircARecuperar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "ircARecuperar");
		else
			throw new RecordException("ircARecuperar contém um número inválido:" + s);
	}
	
	public void setIrcExercAnteriores( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setIrcExercAnteriores(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "ircExercAnteriores");
		else
			throw new RecordException("ircExercAnteriores contém um número inválido:" + s);
	}
	
	public void setDerrama( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setDerrama(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("derrama - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "derrama");
		else
			throw new RecordException("derrama contém um número inválido:" + s);
	}
	
	public void setTribAutonomas( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setTribAutonomas(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("tribAutonomas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "tribAutonomas");
		else
			throw new RecordException("tribAutonomas contém um número inválido:" + s);
	}
	
	public void setJurosCompensatorios( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setJurosCompensatorios(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "jurosCompensatorios");
		else
			throw new RecordException("jurosCompensatorios contém um número inválido:" + s);
	}
	
	public void setJurosMora( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setJurosMora(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("jurosMora - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "jurosMora");
		else
			throw new RecordException("jurosMora contém um número inválido:" + s);
	}
	
	public void setTotalAPagar( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setTotalAPagar(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("totalAPagar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "totalAPagar");
		else
			throw new RecordException("totalAPagar contém um número inválido:" + s);
	}
	
	public void setTotalARecuperar( String s, SectionBundle sectionBundle)
	{
		if(null == s)
			return;
		if(StringUtils.isUnsignedNumber(s))
		{
			long value = Long.parseLong(s);
			sectionBundle.value.setTotalARecuperar(value);
		}
		else if(StringUtils.isSignedNumber(s))
			throw new RecordException("totalARecuperar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto12", "totalARecuperar");
		else
			throw new RecordException("totalARecuperar contém um número inválido:" + s);
	}
	
	/**
	 * Fields are consumed strictly in order with widths 2, 14, 14, 12, 12, 14, 14, 12, 12, 12, 12,
	 * 12, 14, 14 and 1, which is 171 characters in all. Reordering or resizing any read shifts
	 * every later field. The setters write into sectionBundle.value as they go, so a failure
	 * partway through leaves the earlier fields already stored.
	 */
	public void parse(
		FieldReader r,
		SectionBundle sectionBundle,
		Map fileData)
	{
		// i is raised before each field, so it is one higher than the Campo number: a bad
		// totalDeducoes (Campo 1) is reported as field '2'.
		int i = 0;
		try
		{
			//  Campo 0:
			i++;
			String recordType = r.read(2);
			// Blank type text becomes null, which setRecordType accepts without checking.
			setRecordType(!StringUtils.isBlank(recordType) ? recordType : null);
			
			//  Campo 1:
			i++;
			String totalDeducoes = r.read(14);
			// Blank amounts become null, so the setter returns early and the field's value and
			// flag stay as they were, which is unset in a fresh bundle.
			setTotalDeducoes(!BlankChecks.isBlank(totalDeducoes) ? totalDeducoes : null, sectionBundle);
			
			//  Campo 2:
			i++;
			String ircLiquidado = r.read(14);
			setIrcLiquidado(!BlankChecks.isBlank(ircLiquidado) ? ircLiquidado : null, sectionBundle);
			
			//  Campo 3:
			i++;
			String retencoesFonte = r.read(12);
			setRetencoesFonte(!BlankChecks.isBlank(retencoesFonte) ? retencoesFonte : null, sectionBundle);
			
			//  Campo 4:
			i++;
			String pagamentosConta = r.read(12);
			setPagamentosConta(!BlankChecks.isBlank(pagamentosConta) ? pagamentosConta : null, sectionBundle);
			
			//  Campo 5:
			i++;
			String ircAPagar = r.read(14);
			setIrcAPagar(!BlankChecks.isBlank(ircAPagar) ? ircAPagar : null, sectionBundle);
			
			//  Campo 6:
			i++;
			String ircARecuperar = r.read(14);
			setIrcARecuperar(!BlankChecks.isBlank(ircARecuperar) ? ircARecuperar : null, sectionBundle);
			
			//  Campo 7:
			i++;
			String ircExercAnteriores = r.read(12);
			setIrcExercAnteriores(!BlankChecks.isBlank(ircExercAnteriores) ? ircExercAnteriores : null, sectionBundle);
			
			//  Campo 8:
			i++;
			String derrama = r.read(12);
			setDerrama(!BlankChecks.isBlank(derrama) ? derrama : null, sectionBundle);
			
			//  Campo 9:
			i++;
			String tribAutonomas = r.read(12);
			setTribAutonomas(!BlankChecks.isBlank(tribAutonomas) ? tribAutonomas : null, sectionBundle);
			
			//  Campo 10:
			i++;
			String jurosCompensatorios = r.read(12);
			setJurosCompensatorios(!BlankChecks.isBlank(jurosCompensatorios) ? jurosCompensatorios : null, sectionBundle);
			
			//  Campo 11:
			i++;
			String jurosMora = r.read(12);
			setJurosMora(!BlankChecks.isBlank(jurosMora) ? jurosMora : null, sectionBundle);
			
			//  Campo 12:
			i++;
			String totalAPagar = r.read(14);
			setTotalAPagar(!BlankChecks.isBlank(totalAPagar) ? totalAPagar : null, sectionBundle);
			
			//  Campo 13:
			i++;
			String totalARecuperar = r.read(14);
			setTotalARecuperar(!BlankChecks.isBlank(totalARecuperar) ? totalARecuperar : null, sectionBundle);
			
			//  Campo 14:
			i++;
			String filler = r.read(1);
			// Any character other than the padded blank in the last position rejects the whole
			// record as field 15.
			if(!StringUtils.padRight("", 1).equals(filler))
				throw new Exception("Filler errado.");
		}
		catch(Exception e)
		{
			// Also catches the setters' RecordExceptions and throws a new one. Its message keeps
			// the inner message, or the exception's toString when that message is null.
			throw new RecordException("Error parsing field '" + i + "' in record 'IRCFileRegisto12' : " + ((e.getMessage() != null) ? e.getMessage(): e.toString()));
		}
	}
	
	/**
	 * Writes the same 15 fields, in the same order and widths that parse reads, which gives 171
	 * characters when each write fills exactly its width.
	 */
	public void format(
		FixedWidthWriter w,
		SectionBundle sectionBundle,
		Map fileData)
	{
		int i = 0;
		try
		{
			//  Campo 0:
			i++;
			// Left-aligned in 2 characters; "12" fills the field exactly.
			w.writeLeft(getRecordType(), 2);
			
			//  Campo 1:
			i++;
			// The choice depends on the flag, not the value: a stored 0 goes through writeNumber,
			// while an unset field is written by writeZeroPadded with empty text.
			if (sectionBundle.value.totalDeducoesSet) {
				// Math.abs drops any sign before writing, so a stored -500 is written as 500; this
				// matches parse, which rejects signed text.
				w.writeNumber(Math.abs(getTotalDeducoes(sectionBundle)), 14);
			} else {
				w.writeZeroPadded("", 14);
			}
			
			//  Campo 2:
			i++;
			if (sectionBundle.value.ircLiquidadoSet) {
				w.writeNumber(Math.abs(getIrcLiquidado(sectionBundle)), 14);
			} else {
				w.writeZeroPadded("", 14);
			}
			
			//  Campo 3:
			i++;
			if (sectionBundle.value.retencoesFonteSet) {
				w.writeNumber(Math.abs(getRetencoesFonte(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 4:
			i++;
			if (sectionBundle.value.pagamentosContaSet) {
				w.writeNumber(Math.abs(getPagamentosConta(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 5:
			i++;
			if (sectionBundle.value.ircAPagarSet) {
				w.writeNumber(Math.abs(getIrcAPagar(sectionBundle)), 14);
			} else {
				w.writeZeroPadded("", 14);
			}
			
			//  Campo 6:
			i++;
			if (sectionBundle.value.ircARecuperarSet) {
				w.writeNumber(Math.abs(getIrcARecuperar(sectionBundle)), 14);
			} else {
				w.writeZeroPadded("", 14);
			}
			
			//  Campo 7:
			i++;
			if (sectionBundle.value.ircExercAnterioresSet) {
				w.writeNumber(Math.abs(getIrcExercAnteriores(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 8:
			i++;
			if (sectionBundle.value.derramaSet) {
				w.writeNumber(Math.abs(getDerrama(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 9:
			i++;
			if (sectionBundle.value.tribAutonomasSet) {
				w.writeNumber(Math.abs(getTribAutonomas(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 10:
			i++;
			if (sectionBundle.value.jurosCompensatoriosSet) {
				w.writeNumber(Math.abs(getJurosCompensatorios(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 11:
			i++;
			if (sectionBundle.value.jurosMoraSet) {
				w.writeNumber(Math.abs(getJurosMora(sectionBundle)), 12);
			} else {
				w.writeZeroPadded("", 12);
			}
			
			//  Campo 12:
			i++;
			if (sectionBundle.value.totalAPagarSet) {
				w.writeNumber(Math.abs(getTotalAPagar(sectionBundle)), 14);
			} else {
				w.writeZeroPadded("", 14);
			}
			
			//  Campo 13:
			i++;
			if (sectionBundle.value.totalARecuperarSet) {
				w.writeNumber(Math.abs(getTotalARecuperar(sectionBundle)), 14);
			} else {
				w.writeZeroPadded("", 14);
			}
			
			//  Campo 14:
			i++;
			w.writeLeft(getFiller(), 1);
		}
		catch(Exception e)
		{
			// Unlike parse, the message shows the counter in brackets, followed by the inner
			// exception's toString. The counter is again the Campo number + 1.
			throw new RecordException("Error constructing string [" + i + "]: " + e.toString());
		}
	}
}
