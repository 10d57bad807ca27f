/*
 * Converts one fixed-width record of type 08 between text and a SectionBundle. parseRecord reads
 * the fields in order and hands each to its setter, which validates it and stores it on
 * declaration.partner (eleven S/N flags) or declaration.exemption (thirteen long amounts).
 * formatRecord reads the same values back through the getters and writes them in the same order
 * and widths. The layout is a 2-character type code, eleven 1-character flags, thirteen
 * 12-character amounts and a 2-character filler, 171 characters in all. Both entry points count
 * fields in nFil and turn any failure into a RecordException that names the field position, 1 to
 * 26.
 */
package unnamed;

import java.util.Map;

/**
 * Declares no fields, so an instance keeps no state between calls; every method reads or writes
 * only the SectionBundle passed to it, and one instance can handle any number of records.
 */
public class IrcRegisto08Formatter {

	public IrcRegisto08Formatter() {
	}

	/**
	 * The fixed type code: formatRecord writes it as the first two characters, and setTipoRegisto
	 * accepts no other non-empty value.
	 */
	public String getTipoRegisto() {
		return "08";
	}

	// Flags are stored as S/N and written to the record as 1/0.
	public String getSocGestao(SectionBundle declaration) {
		if (declaration.partner.socGestao != null) {
			String socGestao = declaration.partner.getSocGestao();
			if (socGestao.equals("S")) {
				socGestao = "1";
			} else if (socGestao.equals("N")) {
				socGestao = "0";
			}
			return socGestao;
		} else {
			return null;
		}
	}

	/**
	 * Same null test and S/N mapping as getSocGestao, over the partner's estEnsinoParticular
	 * field; a stored value such as X would be returned and written as X.
	 */
	public String getEstEnsinoParticular(SectionBundle declaration) {
		if (declaration.partner.estEnsinoParticular != null) {
			String estEnsinoParticular = declaration.partner
					.getEstEnsinoParticular();
			if (estEnsinoParticular.equals("S")) {
				estEnsinoParticular = "1";
			} else if (estEnsinoParticular.equals("N")) {
				estEnsinoParticular = "0";
			}
			return estEnsinoParticular;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to jurosDepOutrosRend.
	 */
	public String getJurosDepOutrosRend(SectionBundle declaration) {
		if (declaration.partner.jurosDepOutrosRend != null) {
			String jurosDepOutrosRend = declaration.partner.getJurosDepOutrosRend();
			if (jurosDepOutrosRend.equals("S")) {
				jurosDepOutrosRend = "1";
			} else if (jurosDepOutrosRend.equals("N")) {
				jurosDepOutrosRend = "0";
			}
			return jurosDepOutrosRend;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to microempresas; the caller gets null, not 0, when
	 * the field is unset.
	 */
	public String getMicroempresas(SectionBundle declaration) {
		if (declaration.partner.microempresas != null) {
			String microempresas = declaration.partner.getMicroempresas();
			if (microempresas.equals("S")) {
				microempresas = "1";
			} else if (microempresas.equals("N")) {
				microempresas = "0";
			}
			return microempresas;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to incentivosFiscais.
	 */
	public String getIncentivosFiscais(SectionBundle declaration) {
		if (declaration.partner.incentivosFiscais != null) {
			String incentivosFiscais = declaration.partner.getIncentivosFiscais();
			if (incentivosFiscais.equals("S")) {
				incentivosFiscais = "1";
			} else if (incentivosFiscais.equals("N")) {
				incentivosFiscais = "0";
			}
			return incentivosFiscais;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to estatutoFiscalCoop.
	 */
	public String getEstatutoFiscalCoop(SectionBundle declaration) {
		if (declaration.partner.estatutoFiscalCoop != null) {
			String estatutoFiscalCoop = declaration.partner.getEstatutoFiscalCoop();
			if (estatutoFiscalCoop.equals("S")) {
				estatutoFiscalCoop = "1";
			} else if (estatutoFiscalCoop.equals("N")) {
				estatutoFiscalCoop = "0";
			}
			return estatutoFiscalCoop;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to entLicMadeira.
	 */
	public String getEntLicMadeira(SectionBundle declaration) {
		if (declaration.partner.entLicMadeira != null) {
			String entLicMadeira = declaration.partner.getEntLicMadeira();
			if (entLicMadeira.equals("S")) {
				entLicMadeira = "1";
			} else if (entLicMadeira.equals("N")) {
				entLicMadeira = "0";
			}
			return entLicMadeira;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to indBordados.
	 */
	public String getIndBordados(SectionBundle declaration) {
		if (declaration.partner.indBordados != null) {
			String indBordados = declaration.partner.getIndBordados();
			if (indBordados.equals("S")) {
				indBordados = "1";
			} else if (indBordados.equals("N")) {
				indBordados = "0";
			}
			return indBordados;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to field247.
	 */
	public String getField247(SectionBundle declaration) {
		if (declaration.partner.field247 != null) {
			String field247 = declaration.partner.getField247();
			if (field247.equals("S")) {
				field247 = "1";
			} else if (field247.equals("N")) {
				field247 = "0";
			}
			return field247;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to regAutAcores.
	 */
	public String getRegAutAcores(SectionBundle declaration) {
		if (declaration.partner.regAutAcores != null) {
			String regAutAcores = declaration.partner.getRegAutAcores();
			if (regAutAcores.equals("S")) {
				regAutAcores = "1";
			} else if (regAutAcores.equals("N")) {
				regAutAcores = "0";
			}
			return regAutAcores;
		} else {
			return null;
		}
	}

	/**
	 * Same mapping as getSocGestao, applied to regAutMadeira, the last of the eleven flags in
	 * record order.
	 */
	public String getRegAutMadeira(SectionBundle declaration) {
		if (declaration.partner.regAutMadeira != null) {
			String regAutMadeira = declaration.partner.getRegAutMadeira();
			if (regAutMadeira.equals("S")) {
				regAutMadeira = "1";
			} else if (regAutMadeira.equals("N")) {
				regAutMadeira = "0";
			}
			return regAutMadeira;
		} else {
			return null;
		}
	}

	/**
	 * Returns the stored amount only while hasPrejuizoFiscalGeral is true and 0 otherwise, so a 0
	 * result cannot tell an absent amount from a stored zero; formatRecord tests the has flag
	 * itself for that reason.
	 */
	public long getPrejuizoFiscalGeral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejuizoFiscalGeral) {
			return declaration.exemption.getPrejuizoFiscalGeral();
		} else {
			return 0;
		}
	}

	/**
	 * Same guarded read as getPrejuizoFiscalGeral; an absent value gives 0, but formatRecord
	 * writes spaces for it, not zeros.
	 */
	public long getLucroTributavelGeral(SectionBundle declaration) {
		if (declaration.exemption.hasLucroTributavelGeral) {
			return declaration.exemption.getLucroTributavelGeral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of the N6 deduction amount; 0 when hasPrejFiscaisDedN6Geral is false.
	 */
	public long getPrejFiscaisDedN6Geral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejFiscaisDedN6Geral) {
			return declaration.exemption.getPrejFiscaisDedN6Geral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of the N5 deduction amount; 0 when its has flag is false.
	 */
	public long getPrejFiscaisDedN5Geral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejFiscaisDedN5Geral) {
			return declaration.exemption.getPrejFiscaisDedN5Geral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of the N4 deduction amount; 0 when its has flag is false.
	 */
	public long getPrejFiscaisDedN4Geral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejFiscaisDedN4Geral) {
			return declaration.exemption.getPrejFiscaisDedN4Geral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of the N3 deduction amount; 0 when its has flag is false.
	 */
	public long getPrejFiscaisDedN3Geral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejFiscaisDedN3Geral) {
			return declaration.exemption.getPrejFiscaisDedN3Geral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of the N2 deduction amount; 0 when its has flag is false.
	 */
	public long getPrejFiscaisDedN2Geral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejFiscaisDedN2Geral) {
			return declaration.exemption.getPrejFiscaisDedN2Geral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of the N1 deduction amount; 0 when its has flag is false.
	 */
	public long getPrejFiscaisDedN1Geral(SectionBundle declaration) {
		if (declaration.exemption.hasPrejFiscaisDedN1Geral) {
			return declaration.exemption.getPrejFiscaisDedN1Geral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of deducoesGeral; 0 when hasDeducoesGeral is false.
	 */
	public long getDeducoesGeral(SectionBundle declaration) {
		if (declaration.exemption.hasDeducoesGeral) {
			return declaration.exemption.getDeducoesGeral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of beneficiosFiscaisGeral; 0 when its has flag is false.
	 */
	public long getBeneficiosFiscaisGeral(SectionBundle declaration) {
		if (declaration.exemption.hasBeneficiosFiscaisGeral) {
			return declaration.exemption.getBeneficiosFiscaisGeral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of matColectavelGeral; like lucroTributavelGeral, its absent form in the record
	 * is spaces rather than zeros.
	 */
	public long getMatColectavelGeral(SectionBundle declaration) {
		if (declaration.exemption.hasMatColectavelGeral) {
			return declaration.exemption.getMatColectavelGeral();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of prejuizoFiscalRedTx; 0 when its has flag is false.
	 */
	public long getPrejuizoFiscalRedTx(SectionBundle declaration) {
		if (declaration.exemption.hasPrejuizoFiscalRedTx) {
			return declaration.exemption.getPrejuizoFiscalRedTx();
		} else {
			return 0;
		}
	}

	/**
	 * Guarded read of lucroTributavelRedTx, the last amount in the record; absent values are
	 * written as spaces.
	 */
	public long getLucroTributavelRedTx(SectionBundle declaration) {
		if (declaration.exemption.hasLucroTributavelRedTx) {
			return declaration.exemption.getLucroTributavelRedTx();
		} else {
			return 0;
		}
	}

	/**
	 * Builds the 2-character filler from a null value; parseRecord checks the filler it reads
	 * against padRight("", 2), not against this method.
	 */
	public String getFiller() {
		return StringUtils.padRight(null, 2);
	}

	/**
	 * Only validates and stores nothing: null or an empty string is accepted silently, "08" is
	 * accepted, and any other value, for example "09", throws a RecordException with that value
	 * appended.
	 */
	public void setTipoRegisto(String value) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if ((nString != null) && ((nString.equals("08")))) {
			} else {
				throw new RecordException((new StringBuffer()).append(
						"tipoRegisto tem valor fixo = 08 diferente do que se tentou atribuir: ")
						.append(nString).toString());
			}
		}
	}

	/**
	 * A null or empty value returns without touching the partner field, so an earlier S stays in
	 * place rather than being cleared.
	 */
	public void setSocGestao(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			// The value must be exactly "0" or "1". parseRecord sends one character and maps
			// "0" to null before the call, so from there only "1" is stored.
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("socGestao contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			// The two ifs run one after the other, but once 1 has become S the 0 test can no
			// longer match, so each input is mapped once.
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			// Input here is always a single 0 or 1 turned into S or N, so the trim changes
			// nothing.
			declaration.partner.setSocGestao(nString.trim());
		}
	}

	/**
	 * Same validation and 1/0 to S/N mapping as setSocGestao; a space read from the record is
	 * neither 0 nor 1 and throws.
	 */
	public void setEstEnsinoParticular(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("estEnsinoParticular contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setEstEnsinoParticular(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for jurosDepOutrosRend; null or empty leaves the stored flag as
	 * it was.
	 */
	public void setJurosDepOutrosRend(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("jurosDepOutrosRend contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setJurosDepOutrosRend(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for microempresas; any other character, such as 2, throws with
	 * the field name in the message.
	 */
	public void setMicroempresas(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("microempresas contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setMicroempresas(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for incentivosFiscais.
	 */
	public void setIncentivosFiscais(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("incentivosFiscais contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setIncentivosFiscais(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for estatutoFiscalCoop.
	 */
	public void setEstatutoFiscalCoop(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setEstatutoFiscalCoop(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for entLicMadeira.
	 */
	public void setEntLicMadeira(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("entLicMadeira contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setEntLicMadeira(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for indBordados.
	 */
	public void setIndBordados(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("indBordados contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setIndBordados(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for field247; the error message uses the name field247 as it
	 * stands.
	 */
	public void setField247(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("field247 contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setField247(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for regAutAcores.
	 */
	public void setRegAutAcores(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("regAutAcores contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setRegAutAcores(nString.trim());
		}
	}

	/**
	 * Same rules as setSocGestao for regAutMadeira.
	 */
	public void setRegAutMadeira(String value, SectionBundle declaration) {
		String nString = value;
		if ((nString == null) || (nString.length() == 0)) {
		} else {
			if (!nString.equals("0") && !nString.equals("1")) {
				throw new RecordException(
						(new StringBuffer())
								.append("regAutMadeira contém um valor diferente dos possíveis (0,1):")
								.append(nString).toString());
			}
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			declaration.partner.setRegAutMadeira(nString.trim());
		}
	}

	/**
	 * Null returns without calling the exemption setter, so an earlier amount and its has flag
	 * stay as they were. Input that is not an unsigned number is rejected in one of two ways: a
	 * signed value throws the three-argument RecordException naming the record and the field, and
	 * anything else throws with the offending text appended.
	 */
	public void setPrejuizoFiscalGeral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejuizoFiscal_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejuizoFiscal_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejuizoFiscal_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			// A 12-digit field holds at most 999999999999, well inside the long range; leading
			// zeros drop out, so 000000001234 is stored as 1234.
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejuizoFiscalGeral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse as setPrejuizoFiscalGeral; parseRecord only calls it with a
	 * non-null value when the field is not exactly twelve spaces.
	 */
	public void setLucroTributavelGeral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "lucroTributavel_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("lucroTributavel_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setLucroTributavelGeral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse as setPrejuizoFiscalGeral, storing the N6 amount.
	 */
	public void setPrejFiscaisDedN6Geral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejFiscaisDedN_6_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejFiscaisDedN_6_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejFiscaisDedN6Geral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing the N5 amount.
	 */
	public void setPrejFiscaisDedN5Geral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejFiscaisDedN_5_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejFiscaisDedN_5_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejFiscaisDedN_5_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejFiscaisDedN5Geral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing the N4 amount.
	 */
	public void setPrejFiscaisDedN4Geral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejFiscaisDedN_4_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejFiscaisDedN_4_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejFiscaisDedN_4_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejFiscaisDedN4Geral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing the N3 amount.
	 */
	public void setPrejFiscaisDedN3Geral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejFiscaisDedN_3_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejFiscaisDedN_3_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejFiscaisDedN_3_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejFiscaisDedN3Geral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing the N2 amount.
	 */
	public void setPrejFiscaisDedN2Geral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejFiscaisDedN_2_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejFiscaisDedN_2_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejFiscaisDedN_2_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejFiscaisDedN2Geral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing the N1 amount.
	 */
	public void setPrejFiscaisDedN1Geral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejFiscaisDedN_1_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejFiscaisDedN_1_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejFiscaisDedN_1_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejFiscaisDedN1Geral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing deducoesGeral.
	 */
	public void setDeducoesGeral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"deducoes_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "deducoes_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("deducoes_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setDeducoesGeral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing beneficiosFiscaisGeral.
	 */
	public void setBeneficiosFiscaisGeral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "beneficiosFiscais_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("beneficiosFiscais_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setBeneficiosFiscaisGeral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing matColectavelGeral; like lucroTributavelGeral,
	 * parseRecord treats only exact spaces as absent.
	 */
	public void setMatColectavelGeral(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"matColectavel_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "matColectavel_Geral");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("matColectavel_Geral contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setMatColectavelGeral(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing prejuizoFiscalRedTx.
	 */
	public void setPrejuizoFiscalRedTx(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "prejuizoFiscal_RedTx");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("prejuizoFiscal_RedTx contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setPrejuizoFiscalRedTx(nLong);
		}
	}

	/**
	 * Same unsigned check and parse, storing lucroTributavelRedTx; if Long.parseLong itself
	 * throws, the exception passes to the caller, and parseRecord wraps it with field number 25.
	 */
	public void setLucroTributavelRedTx(String numero, SectionBundle declaration) {
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				if (StringUtils.isSignedNumber(numero)) {
					throw new RecordException(
							"lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCFileRegisto08", "lucroTributavel_RedTx");
				} else {
					throw new RecordException(
							(new StringBuffer())
									.append("lucroTributavel_RedTx contém um número inválido:")
									.append(numero).toString());
				}
			}
			long nLong = Long.parseLong(numero);
			declaration.exemption.setLucroTributavelRedTx(nLong);
		}
	}

	/**
	 * Reads the fields strictly in record order, 2, then eleven of 1, then thirteen of 12, then 2
	 * characters, and routes each through its setter, so validation and the S/N mapping happen in
	 * one place. A flag of 0 and a blank amount are passed on as null, which leaves the bundle
	 * field unchanged.
	 */
	public void parseRecord(FieldReader reader,
			SectionBundle declaration, Map map) {
		// Raised to the number of the field about to be read before each read, so the catch
		// reports the field that failed; a bad filler, for example, reports field 26.
		int nFil = 0;
		try {
			nFil++;
			String nString = reader.read(2);
			// A blank type code goes to setTipoRegisto as null, which accepts it, so only a
			// non-blank code other than 08 rejects the record.
			if (StringUtils.isBlank(nString)) {
				setTipoRegisto(null);
			} else {
				setTipoRegisto(nString);
			}
			nFil++;
			nString = reader.read(1);
			// 0 is treated like a missing flag and never reaches the setter, but a space is not
			// caught here and makes the setter throw.
			if ((nString == null) || (nString.equals("0"))) {
				setSocGestao(null, declaration);
			} else {
				setSocGestao(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setEstEnsinoParticular(null, declaration);
			} else {
				setEstEnsinoParticular(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setJurosDepOutrosRend(null, declaration);
			} else {
				setJurosDepOutrosRend(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setMicroempresas(null, declaration);
			} else {
				setMicroempresas(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setIncentivosFiscais(null, declaration);
			} else {
				setIncentivosFiscais(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setEstatutoFiscalCoop(null, declaration);
			} else {
				setEstatutoFiscalCoop(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setEntLicMadeira(null, declaration);
			} else {
				setEntLicMadeira(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setIndBordados(null, declaration);
			} else {
				setIndBordados(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setField247(null, declaration);
			} else {
				setField247(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setRegAutAcores(null, declaration);
			} else {
				setRegAutAcores(nString, declaration);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setRegAutMadeira(null, declaration);
			} else {
				setRegAutMadeira(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			// Absence for this amount is decided by BlankChecks.isBlank, unlike the three amounts
			// that are compared to exactly twelve spaces.
			if (BlankChecks.isBlank(nString)) {
				setPrejuizoFiscalGeral(null, declaration);
			} else {
				setPrejuizoFiscalGeral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			// Only null or exactly twelve spaces count as absent here; a field of zeros goes to
			// the setter and is stored as 0, and this test matches formatRecord writing twelve
			// spaces for this amount when it is absent.
			if ((nString == null) || (nString.equals("            "))) {
				setLucroTributavelGeral(null, declaration);
			} else {
				setLucroTributavelGeral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN6Geral(null, declaration);
			} else {
				setPrejFiscaisDedN6Geral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN5Geral(null, declaration);
			} else {
				setPrejFiscaisDedN5Geral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN4Geral(null, declaration);
			} else {
				setPrejFiscaisDedN4Geral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN3Geral(null, declaration);
			} else {
				setPrejFiscaisDedN3Geral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN2Geral(null, declaration);
			} else {
				setPrejFiscaisDedN2Geral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN1Geral(null, declaration);
			} else {
				setPrejFiscaisDedN1Geral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setDeducoesGeral(null, declaration);
			} else {
				setDeducoesGeral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setBeneficiosFiscaisGeral(null, declaration);
			} else {
				setBeneficiosFiscaisGeral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			// Same exact twelve-space test as lucroTributavelGeral, matching how formatRecord
			// writes an absent matColectavelGeral.
			if ((nString == null) || (nString.equals("            "))) {
				setMatColectavelGeral(null, declaration);
			} else {
				setMatColectavelGeral(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejuizoFiscalRedTx(null, declaration);
			} else {
				setPrejuizoFiscalRedTx(nString, declaration);
			}
			nFil++;
			nString = reader.read(12);
			// Same exact twelve-space test, for the last amount, lucroTributavelRedTx.
			if ((nString == null) || (nString.equals("            "))) {
				setLucroTributavelRedTx(null, declaration);
			} else {
				setLucroTributavelRedTx(nString, declaration);
			}
			nFil++;
			// The record ends with a two-character blank filler.
			nString = reader.read(2);
			// The expected value is the receiver, so a null read gives false and throws instead of
			// failing with a NullPointerException.
			if (!(StringUtils.padRight("", 2).equals(nString))) {
				// A plain Exception is enough because the catch below turns it into a
				// RecordException numbered 26.
				throw new Exception("Filler errado.");
			}
		} catch (Exception e) {
			String message = "";
			// Falls back to toString when an exception carries no message, so the class name is
			// reported instead of the word null.
			if (e.getMessage() != null) {
				message = e.getMessage();
			} else {
				message = e.toString();
			}
			throw new RecordException((new StringBuffer())
					.append("Error parsing field '").append(nFil).append(
							"' in record 'IRCFileRegisto08' : ").append(message)
					.toString());
		}
	}

	/**
	 * Writes the fields in the same order and widths that parseRecord reads, so any change to one
	 * method needs the same change in the other. The 11 flags come from declaration.partner and
	 * the 13 amounts from declaration.exemption.
	 */
	public void formatRecord(FixedWidthWriter writer,
			SectionBundle declaration, Map map) {
		// Numbered like parseRecord's counter, but reported in brackets inside a different
		// message.
		int nFil = 0;
		try {
			nFil++;
			writer.writeLeft(getTipoRegisto(), 2);
			nFil++;
			// A null flag is written as 0, which parseRecord treats as absent. So S goes out as 1
			// and comes back as S, while N goes out as 0 and, read into a fresh bundle, stays
			// null.
			if (declaration.partner.socGestao != null) {
				writer.writeLeft(getSocGestao(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.estEnsinoParticular != null) {
				writer.writeLeft(getEstEnsinoParticular(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.jurosDepOutrosRend != null) {
				writer.writeLeft(getJurosDepOutrosRend(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.microempresas != null) {
				writer.writeLeft(getMicroempresas(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.incentivosFiscais != null) {
				writer.writeLeft(getIncentivosFiscais(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.estatutoFiscalCoop != null) {
				writer.writeLeft(getEstatutoFiscalCoop(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.entLicMadeira != null) {
				writer.writeLeft(getEntLicMadeira(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.indBordados != null) {
				writer.writeLeft(getIndBordados(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.field247 != null) {
				writer.writeLeft(getField247(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.regAutAcores != null) {
				writer.writeLeft(getRegAutAcores(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.partner.regAutMadeira != null) {
				writer.writeLeft(getRegAutMadeira(declaration), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (declaration.exemption.hasPrejuizoFiscalGeral) {
				// Math.abs writes only the magnitude, so a stored -250 goes out as 250, the same
				// as a stored 250; this matches the setters, which reject signed input.
				writer.writeNumber(Math.abs(getPrejuizoFiscalGeral(declaration)), 12);
			} else {
				// An absent amount is written through writeZeroPadded with an empty value into its
				// 12 characters, unlike the three amounts written as spaces.
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasLucroTributavelGeral) {
				writer.writeNumber(Math.abs(getLucroTributavelGeral(declaration)), 12);
			} else {
				// When absent, this amount is written as twelve spaces through writeLeft, not
				// through writeZeroPadded("").
				writer.writeLeft("            ", 12);
			}
			nFil++;
			// The N6 to N1 deduction amounts follow, each with the same choice between its
			// magnitude and an empty zero-padded field.
			if (declaration.exemption.hasPrejFiscaisDedN6Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN6Geral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasPrejFiscaisDedN5Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN5Geral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasPrejFiscaisDedN4Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN4Geral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasPrejFiscaisDedN3Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN3Geral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasPrejFiscaisDedN2Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN2Geral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasPrejFiscaisDedN1Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN1Geral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			// deducoesGeral is written the same way: its magnitude when the has flag is set,
			// otherwise an empty zero-padded field.
			if (declaration.exemption.hasDeducoesGeral) {
				writer.writeNumber(Math.abs(getDeducoesGeral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasBeneficiosFiscaisGeral) {
				writer.writeNumber(Math.abs(getBeneficiosFiscaisGeral(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasMatColectavelGeral) {
				writer.writeNumber(Math.abs(getMatColectavelGeral(declaration)), 12);
			} else {
				// When absent, this amount is written as twelve spaces through writeLeft, not
				// through writeZeroPadded("").
				writer.writeLeft("            ", 12);
			}
			nFil++;
			// prejuizoFiscalRedTx follows the zero-padded pattern, while the amount after it falls
			// back to spaces.
			if (declaration.exemption.hasPrejuizoFiscalRedTx) {
				writer.writeNumber(Math.abs(getPrejuizoFiscalRedTx(declaration)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (declaration.exemption.hasLucroTributavelRedTx) {
				writer.writeNumber(Math.abs(getLucroTributavelRedTx(declaration)), 12);
			} else {
				// When absent, this amount is written as twelve spaces through writeLeft, not
				// through writeZeroPadded("").
				writer.writeLeft("            ", 12);
			}
			nFil++;
			// The closing 2-character filler; parseRecord rejects the record unless these
			// characters equal padRight("", 2).
			writer.writeLeft(getFiller(), 2);
		} catch (Exception e) {
			// Uses e.toString(), so the exception class is always part of the message, unlike
			// parseRecord, which prefers getMessage().
			throw new RecordException((new StringBuffer()).append(
					"Error constructing string [").append(nFil).append("]: ")
					.append(e.toString()).toString());
		}
	}
}
