package unnamed;

import java.util.Map;

/**
 * Converts record type 08 between fixed-width text and the partner flags and exemption amounts of
 * a SectionBundle. The record is 171 characters: a 2-character type, eleven 1-character flags,
 * thirteen 12-character amounts and a 2-character filler.
 */
public class IrcRegisto08Formatter {

	public IrcRegisto08Formatter() {
	}

	public String getTipoRegisto() {
		// Fixed record type. setTipoRegisto rejects any other non-empty value.
		return "08";
	}

	// Flags are stored as S/N and written to the record as 1/0.
	public String getSocGestao(SectionBundle inputB) {
		// A value other than "S" or "N" is returned unchanged. A null field returns null, which
		// formatRecord never writes because it tests the field first.
		if (inputB.partner.socGestao != null) {
			String socGestao = inputB.partner.getSocGestao();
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

	public String getEstEnsinoParticular(SectionBundle inputB) {
		if (inputB.partner.estEnsinoParticular != null) {
			String estEnsinoParticular = inputB.partner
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

	public String getJurosDepOutrosRend(SectionBundle inputB) {
		if (inputB.partner.jurosDepOutrosRend != null) {
			String jurosDepOutrosRend = inputB.partner.getJurosDepOutrosRend();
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

	public String getMicroempresas(SectionBundle inputB) {
		if (inputB.partner.microempresas != null) {
			String microempresas = inputB.partner.getMicroempresas();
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

	public String getIncentivosFiscais(SectionBundle inputB) {
		if (inputB.partner.incentivosFiscais != null) {
			String incentivosFiscais = inputB.partner.getIncentivosFiscais();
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

	public String getEstatutoFiscalCoop(SectionBundle inputB) {
		if (inputB.partner.estatutoFiscalCoop != null) {
			String estatutoFiscalCoop = inputB.partner.getEstatutoFiscalCoop();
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

	public String getEntLicMadeira(SectionBundle inputB) {
		if (inputB.partner.entLicMadeira != null) {
			String entLicMadeira = inputB.partner.getEntLicMadeira();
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

	public String getIndBordados(SectionBundle inputB) {
		if (inputB.partner.indBordados != null) {
			String indBordados = inputB.partner.getIndBordados();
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

	public String getField247(SectionBundle inputB) {
		if (inputB.partner.field247 != null) {
			String field247 = inputB.partner.getField247();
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

	public String getRegAutAcores(SectionBundle inputB) {
		if (inputB.partner.regAutAcores != null) {
			String regAutAcores = inputB.partner.getRegAutAcores();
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

	public String getRegAutMadeira(SectionBundle inputB) {
		if (inputB.partner.regAutMadeira != null) {
			String regAutMadeira = inputB.partner.getRegAutMadeira();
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

	public long getPrejuizoFiscalGeral(SectionBundle inputB) {
		// Returns 0 when the presence flag is unset, so a 0 here does not mean the amount was
		// recorded as 0.
		if (inputB.exemption.hasPrejuizoFiscalGeral) {
			return inputB.exemption.getPrejuizoFiscalGeral();
		} else {
			return 0;
		}
	}

	public long getLucroTributavelGeral(SectionBundle inputB) {
		if (inputB.exemption.hasLucroTributavelGeral) {
			return inputB.exemption.getLucroTributavelGeral();
		} else {
			return 0;
		}
	}

	public long getPrejFiscaisDedN6Geral(SectionBundle inputB) {
		if (inputB.exemption.hasPrejFiscaisDedN6Geral) {
			return inputB.exemption.getPrejFiscaisDedN6Geral();
		} else {
			return 0;
		}
	}

	public long getPrejFiscaisDedN5Geral(SectionBundle inputB) {
		if (inputB.exemption.hasPrejFiscaisDedN5Geral) {
			return inputB.exemption.getPrejFiscaisDedN5Geral();
		} else {
			return 0;
		}
	}

	public long getPrejFiscaisDedN4Geral(SectionBundle inputB) {
		if (inputB.exemption.hasPrejFiscaisDedN4Geral) {
			return inputB.exemption.getPrejFiscaisDedN4Geral();
		} else {
			return 0;
		}
	}

	public long getPrejFiscaisDedN3Geral(SectionBundle inputB) {
		if (inputB.exemption.hasPrejFiscaisDedN3Geral) {
			return inputB.exemption.getPrejFiscaisDedN3Geral();
		} else {
			return 0;
		}
	}

	public long getPrejFiscaisDedN2Geral(SectionBundle inputB) {
		if (inputB.exemption.hasPrejFiscaisDedN2Geral) {
			return inputB.exemption.getPrejFiscaisDedN2Geral();
		} else {
			return 0;
		}
	}

	public long getPrejFiscaisDedN1Geral(SectionBundle inputB) {
		if (inputB.exemption.hasPrejFiscaisDedN1Geral) {
			return inputB.exemption.getPrejFiscaisDedN1Geral();
		} else {
			return 0;
		}
	}

	public long getDeducoesGeral(SectionBundle inputB) {
		if (inputB.exemption.hasDeducoesGeral) {
			return inputB.exemption.getDeducoesGeral();
		} else {
			return 0;
		}
	}

	public long getBeneficiosFiscaisGeral(SectionBundle inputB) {
		if (inputB.exemption.hasBeneficiosFiscaisGeral) {
			return inputB.exemption.getBeneficiosFiscaisGeral();
		} else {
			return 0;
		}
	}

	public long getMatColectavelGeral(SectionBundle inputB) {
		if (inputB.exemption.hasMatColectavelGeral) {
			return inputB.exemption.getMatColectavelGeral();
		} else {
			return 0;
		}
	}

	public long getPrejuizoFiscalRedTx(SectionBundle inputB) {
		if (inputB.exemption.hasPrejuizoFiscalRedTx) {
			return inputB.exemption.getPrejuizoFiscalRedTx();
		} else {
			return 0;
		}
	}

	public long getLucroTributavelRedTx(SectionBundle inputB) {
		if (inputB.exemption.hasLucroTributavelRedTx) {
			return inputB.exemption.getLucroTributavelRedTx();
		} else {
			return 0;
		}
	}

	public String getFiller() {
		String filler = null;
		filler = StringUtils.padRight(filler, 2);
		return filler;
	}

	public void setTipoRegisto(String _nString) {
		String nString = _nString;
		// Null or empty is accepted without a check, which lets a blank type field pass. Any other
		// value must be exactly "08".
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

	public void setSocGestao(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			// "1" becomes "S" and "0" becomes "N", the form the matching getter turns back into
			// "1" or "0".
			if (nString.equals("1")) {
				nString = "S";
			}
			if (nString.equals("0")) {
				nString = "N";
			}
			inputB.partner.setSocGestao(nString.trim());
		}
	}

	public void setEstEnsinoParticular(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setEstEnsinoParticular(nString.trim());
		}
	}

	public void setJurosDepOutrosRend(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setJurosDepOutrosRend(nString.trim());
		}
	}

	public void setMicroempresas(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setMicroempresas(nString.trim());
		}
	}

	public void setIncentivosFiscais(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setIncentivosFiscais(nString.trim());
		}
	}

	public void setEstatutoFiscalCoop(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setEstatutoFiscalCoop(nString.trim());
		}
	}

	public void setEntLicMadeira(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setEntLicMadeira(nString.trim());
		}
	}

	public void setIndBordados(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setIndBordados(nString.trim());
		}
	}

	public void setField247(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setField247(nString.trim());
		}
	}

	public void setRegAutAcores(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setRegAutAcores(nString.trim());
		}
	}

	public void setRegAutMadeira(String _nString, SectionBundle inputB) {
		String nString = _nString;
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
			inputB.partner.setRegAutMadeira(nString.trim());
		}
	}

	public void setPrejuizoFiscalGeral(String numero, SectionBundle inputB) {
		// Null means the field was blank in the record, and nothing is stored.
		if (numero != null) {
			if (!StringUtils.isUnsignedNumber(numero)) {
				// A value with a sign gets its own message naming the record and the field.
				// Anything else that is not an unsigned number is reported with its raw text.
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
			// A field read from the record is twelve characters, so its largest value,
			// 999,999,999,999, fits a long.
			long nLong = Long.parseLong(numero);
			inputB.exemption.setPrejuizoFiscalGeral(nLong);
		}
	}

	public void setLucroTributavelGeral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setLucroTributavelGeral(nLong);
		}
	}

	public void setPrejFiscaisDedN6Geral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejFiscaisDedN6Geral(nLong);
		}
	}

	public void setPrejFiscaisDedN5Geral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejFiscaisDedN5Geral(nLong);
		}
	}

	public void setPrejFiscaisDedN4Geral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejFiscaisDedN4Geral(nLong);
		}
	}

	public void setPrejFiscaisDedN3Geral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejFiscaisDedN3Geral(nLong);
		}
	}

	public void setPrejFiscaisDedN2Geral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejFiscaisDedN2Geral(nLong);
		}
	}

	public void setPrejFiscaisDedN1Geral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejFiscaisDedN1Geral(nLong);
		}
	}

	public void setDeducoesGeral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setDeducoesGeral(nLong);
		}
	}

	public void setBeneficiosFiscaisGeral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setBeneficiosFiscaisGeral(nLong);
		}
	}

	public void setMatColectavelGeral(String numero, SectionBundle inputB) {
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
			inputB.exemption.setMatColectavelGeral(nLong);
		}
	}

	public void setPrejuizoFiscalRedTx(String numero, SectionBundle inputB) {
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
			inputB.exemption.setPrejuizoFiscalRedTx(nLong);
		}
	}

	public void setLucroTributavelRedTx(String numero, SectionBundle inputB) {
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
			inputB.exemption.setLucroTributavelRedTx(nLong);
		}
	}

	public void parseRecord(FieldReader reader,
			SectionBundle inputB, Map map) {
		// nFil is the 1-based number of the field being read, and any error reports it. Field 1 is
		// the record type, 2 to 12 are the flags, 13 to 25 are the amounts and 26 is the filler.
		int nFil = 0;
		try {
			nFil++;
			String nString = reader.read(2);
			// A blank type is handed to the setter as null, which it accepts.
			if (StringUtils.isBlank(nString)) {
				setTipoRegisto((String) null);
			} else {
				setTipoRegisto(nString);
			}
			nFil++;
			nString = reader.read(1);
			// A "0" is passed on as null, so the setter stores nothing and the partner field keeps
			// whatever it held before. Only "1" reaches the store, as "S". Any other character
			// goes to the setter's check.
			if ((nString == null) || (nString.equals("0"))) {
				setSocGestao(null, inputB);
			} else {
				setSocGestao(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setEstEnsinoParticular(null, inputB);
			} else {
				setEstEnsinoParticular(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setJurosDepOutrosRend(null, inputB);
			} else {
				setJurosDepOutrosRend(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setMicroempresas(null, inputB);
			} else {
				setMicroempresas(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setIncentivosFiscais(null, inputB);
			} else {
				setIncentivosFiscais(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setEstatutoFiscalCoop(null, inputB);
			} else {
				setEstatutoFiscalCoop(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setEntLicMadeira(null, inputB);
			} else {
				setEntLicMadeira(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setIndBordados(null, inputB);
			} else {
				setIndBordados(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setField247(null, inputB);
			} else {
				setField247(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setRegAutAcores(null, inputB);
			} else {
				setRegAutAcores(nString, inputB);
			}
			nFil++;
			nString = reader.read(1);
			if ((nString == null) || (nString.equals("0"))) {
				setRegAutMadeira(null, inputB);
			} else {
				setRegAutMadeira(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			// BlankChecks.isBlank decides emptiness for this amount. A blank field hands null to
			// the setter, which leaves the stored amount as it was.
			if (BlankChecks.isBlank(nString)) {
				setPrejuizoFiscalGeral(null, inputB);
			} else {
				setPrejuizoFiscalGeral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			// Here only null or exactly twelve spaces count as empty. Any other content, including
			// a blank string of another length, goes to the number check.
			if ((nString == null) || (nString.equals("            "))) {
				setLucroTributavelGeral(null, inputB);
			} else {
				setLucroTributavelGeral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN6Geral(null, inputB);
			} else {
				setPrejFiscaisDedN6Geral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN5Geral(null, inputB);
			} else {
				setPrejFiscaisDedN5Geral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN4Geral(null, inputB);
			} else {
				setPrejFiscaisDedN4Geral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN3Geral(null, inputB);
			} else {
				setPrejFiscaisDedN3Geral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN2Geral(null, inputB);
			} else {
				setPrejFiscaisDedN2Geral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejFiscaisDedN1Geral(null, inputB);
			} else {
				setPrejFiscaisDedN1Geral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setDeducoesGeral(null, inputB);
			} else {
				setDeducoesGeral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setBeneficiosFiscaisGeral(null, inputB);
			} else {
				setBeneficiosFiscaisGeral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			// As for lucroTributavel_Geral, only null or exactly twelve spaces count as empty
			// here.
			if ((nString == null) || (nString.equals("            "))) {
				setMatColectavelGeral(null, inputB);
			} else {
				setMatColectavelGeral(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			if (BlankChecks.isBlank(nString)) {
				setPrejuizoFiscalRedTx(null, inputB);
			} else {
				setPrejuizoFiscalRedTx(nString, inputB);
			}
			nFil++;
			nString = reader.read(12);
			// As for lucroTributavel_Geral, only null or exactly twelve spaces count as empty
			// here.
			if ((nString == null) || (nString.equals("            "))) {
				setLucroTributavelRedTx(null, inputB);
			} else {
				setLucroTributavelRedTx(nString, inputB);
			}
			nFil++;
			// The record ends with a two-character blank filler.
			nString = reader.read(2);
			// The two filler characters must equal padRight("", 2). Anything else fails and is
			// reported as field 26.
			if (!(StringUtils.padRight("", 2).equals(nString))) {
				throw new Exception("Filler errado.");
			}
		} catch (Exception e) {
			String message = "";
			// Some exceptions carry no message, so the exception's own text is used instead.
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

	public void formatRecord(FixedWidthWriter writer,
			SectionBundle inputB, Map map) {
		int nFil = 0;
		try {
			// nFil numbers the written fields 1 to 26 for the error message.
			nFil++;
			// The type always goes out as "08", whatever was read.
			writer.writeLeft(getTipoRegisto(), 2);
			nFil++;
			// An absent flag and a stored "N" both come out as "0", so a parse and format round
			// trip cannot tell them apart.
			if (inputB.partner.socGestao != null) {
				writer.writeLeft(getSocGestao(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.estEnsinoParticular != null) {
				writer.writeLeft(getEstEnsinoParticular(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.jurosDepOutrosRend != null) {
				writer.writeLeft(getJurosDepOutrosRend(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.microempresas != null) {
				writer.writeLeft(getMicroempresas(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.incentivosFiscais != null) {
				writer.writeLeft(getIncentivosFiscais(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.estatutoFiscalCoop != null) {
				writer.writeLeft(getEstatutoFiscalCoop(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.entLicMadeira != null) {
				writer.writeLeft(getEntLicMadeira(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.indBordados != null) {
				writer.writeLeft(getIndBordados(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.field247 != null) {
				writer.writeLeft(getField247(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.regAutAcores != null) {
				writer.writeLeft(getRegAutAcores(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			if (inputB.partner.regAutMadeira != null) {
				writer.writeLeft(getRegAutMadeira(inputB), 1);
			} else {
				writer.writeLeft("0", 1);
			}
			nFil++;
			// The presence flag, not the amount, decides the branch. A stored 0 with the flag set
			// is written as a number, while an unset flag writes an empty numeric field.
			if (inputB.exemption.hasPrejuizoFiscalGeral) {
				// Only the magnitude is written, so a stored -1500 and a stored 1500 produce the
				// same twelve-character field. The field itself carries no sign.
				writer.writeNumber(Math.abs(getPrejuizoFiscalGeral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasLucroTributavelGeral) {
				writer.writeNumber(Math.abs(getLucroTributavelGeral(inputB)), 12);
			} else {
				// When absent, this amount is written as twelve spaces through writeLeft, not
				// through writeZeroPadded("").
				writer.writeLeft("            ", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejFiscaisDedN6Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN6Geral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejFiscaisDedN5Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN5Geral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejFiscaisDedN4Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN4Geral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejFiscaisDedN3Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN3Geral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejFiscaisDedN2Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN2Geral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejFiscaisDedN1Geral) {
				writer.writeNumber(Math.abs(getPrejFiscaisDedN1Geral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasDeducoesGeral) {
				writer.writeNumber(Math.abs(getDeducoesGeral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasBeneficiosFiscaisGeral) {
				writer.writeNumber(Math.abs(getBeneficiosFiscaisGeral(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasMatColectavelGeral) {
				writer.writeNumber(Math.abs(getMatColectavelGeral(inputB)), 12);
			} else {
				// When absent, this amount is written as twelve spaces through writeLeft, not
				// through writeZeroPadded("").
				writer.writeLeft("            ", 12);
			}
			nFil++;
			if (inputB.exemption.hasPrejuizoFiscalRedTx) {
				writer.writeNumber(Math.abs(getPrejuizoFiscalRedTx(inputB)), 12);
			} else {
				writer.writeZeroPadded("", 12);
			}
			nFil++;
			if (inputB.exemption.hasLucroTributavelRedTx) {
				writer.writeNumber(Math.abs(getLucroTributavelRedTx(inputB)), 12);
			} else {
				// When absent, this amount is written as twelve spaces through writeLeft, not
				// through writeZeroPadded("").
				writer.writeLeft("            ", 12);
			}
			nFil++;
			// The record closes with the two-character filler from getFiller.
			writer.writeLeft(getFiller(), 2);
		} catch (Exception e) {
			// toString is used here, so the exception class appears in the message even when the
			// exception has no message of its own.
			throw new RecordException((new StringBuffer()).append(
					"Error constructing string [").append(nFil).append("]: ")
					.append(e.toString()).toString());
		}
	}
}
