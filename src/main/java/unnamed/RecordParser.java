/*
 * Parses one fixed-width text record field by field, validates each value and copies it into the
 * section objects of a SectionBundle or into a plain Map. parseRecord drives the work: it reads
 * each field with FieldReader.read(width) in a fixed order, decides whether the raw text counts as
 * blank, and calls the matching setter with either the text or null. Each setter returns without
 * effect on null; otherwise it usually validates the text and stores a byte, short, long,
 * DateTime, trimmed string or S/N flag in one section, while the version and currency setters only
 * validate. Because every read consumes the next run of characters, the order and widths of the
 * reads define the record layout. Any Exception raised while reading or setting is rethrown as a
 * RecordException that names the 1-based number of the failing field.
 */
package unnamed;

import java.util.Map;

/**
 * Has no fields, so one instance can parse any number of records; all parsed state lives in the
 * SectionBundle and Map handed to parseRecord.
 */
public class RecordParser {

	/**
	 * Only validates the 2-character version field and stores nothing. A non-empty value other
	 * than "06" raises RecordException; a blank field reaches here as null and is accepted without
	 * effect.
	 */
	public void setVersao(String value) {
		if (value != null && value.length() != 0) {
			// The comparison is exact, so "6 " or " 6" is rejected; the field must hold the two
			// characters 0 and 6.
			if (value == null || !value.equals("06"))
				throw new RecordException(
						"versao tem valor fixo = 06 diferente do que se tentou atribuir: " + value);
		} else {
			return;
		}
	}

	/**
	 * Stores the 64-character name field in bundle.address after trimming, e.g. "ABC" followed by
	 * 61 spaces is stored as "ABC". Null or empty input returns early and leaves any name already
	 * in the address unchanged.
	 */
	public void setNome(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			bundle.address.setNome(value.trim());
		} else {
			return;
		}
	}

	/**
	 * Checks the 3-character currency field against the fixed value "EUR" and stores nothing. Any
	 * other non-empty text raises RecordException; null, which parseRecord sends for a blank
	 * field, is accepted.
	 */
	public void setTipoMoeda(String value) {
		if (value != null && value.length() != 0) {
			if (value == null || !value.equals("EUR"))
				throw new RecordException(
						"tipoMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
		} else {
			return;
		}
	}

	/**
	 * Builds a DateTime from the 10-character start-date field with the pattern yyyy-MM-dd, e.g.
	 * "2005-01-01", and stores it in bundle.identity. Null, which parseRecord sends when the field
	 * is exactly ten spaces, returns early.
	 */
	public void setDataInicio(String value, SectionBundle bundle) {
		if (value == null)
			return;
		// The pattern yyyy-MM-dd is exactly ten characters long, the same width parseRecord reads
		// for every date field in this record.
		DateTime temp_dataInicio = new DateTime(value, "yyyy-MM-dd");
		if (temp_dataInicio == null)
			return;

		bundle.identity.setDataInicio(temp_dataInicio);
	}

	/**
	 * End-date counterpart of setDataInicio: the same 10-character yyyy-MM-dd text, e.g.
	 * "2005-12-31", is converted to a DateTime and stored in bundle.identity.
	 */
	public void setDataFim(String value, SectionBundle bundle) {
		if (value == null)
			return;
		DateTime temp_dataFim = new DateTime(value, "yyyy-MM-dd");
		if (temp_dataFim == null)
			return;

		bundle.identity.setDataFim(temp_dataFim);
	}

	/**
	 * Takes the 4-character year field, requires it to be in the listed set and to be all digits,
	 * then stores it as a short in bundle.identity; "2004" becomes 2004.
	 */
	public void setExercicio(String value, SectionBundle bundle) {
		if (value != null) {
			// Membership is tested by a substring search in the comma-separated list, and it runs
			// before the digit check, so an unlisted year such as "1998" fails with the list
			// message even though it is numeric.
			if ("1999,2000,2001,2002,2003,2004,2005,2006".indexOf(value) == -1)
				throw new RecordException("exercicio contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006):"
						+ value);
			// The signed test below only chooses the error: text with a sign gets the
			// three-argument RecordException naming the record and field, anything else the
			// generic invalid-number message. Either way nothing is stored.
			if (StringUtils.isUnsignedNumber(value)) {
				// Four digits top out at 9999, well inside the short range of up to 32767, so this
				// parse cannot overflow.
				short temp_exercicio = Short.parseShort(value);

				bundle.identity.setExercicio(temp_exercicio);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("exercicio - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "exercicio");
				else
					throw new RecordException("exercicio contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Stores the trimmed 4-character field through contact.setAno. There is no digit or range
	 * check, so any non-empty text is kept; empty or null returns without touching the contact
	 * section.
	 */
	public void setCodigoAuxiliar(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			bundle.contact.setAno(value.trim());
		} else {
			return;
		}
	}

	/**
	 * Parses the 9-digit identifier into a long and stores it with address.setNif; "501234567"
	 * gives 501234567. Nine digits reach at most 999999999, far below the long limit.
	 */
	public void setNipc(String value, SectionBundle bundle) {
		if (value != null) {
			// Long.parseLong runs only when isUnsignedNumber accepts the text; otherwise a
			// RecordException is raised before anything is stored, so the address keeps its
			// previous value.
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_nipc = Long.parseLong(value);

				bundle.address.setNif(temp_nipc);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("nipc - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nipc");
				else
					throw new RecordException("nipc contém um número inválido:" + value);
			}
		}
	}

	/**
	 * tipoSujeitoPassivo must be 1-4 and is stored as a byte in the address section. A "0" from
	 * parseRecord counts as blank and leaves it unset.
	 */
	public void setTipoSujeitoPassivo(String value, SectionBundle bundle) {
		if (value != null) {
			if ("1,2,3,4".indexOf(value) == -1)
				throw new RecordException("tipoSujPassivo contém um valor diferente dos possíveis (1,2,3,4):" + value);
			if (StringUtils.isUnsignedNumber(value)) {
				// A single digit from 1 to 4 always fits in a byte.
				byte temp_tipoSujeitoPassivo = Byte.parseByte(value);

				bundle.address.setTipoSujPassivo(temp_tipoSujeitoPassivo);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "tipoSujPassivo");
				else
					throw new RecordException("tipoSujPassivo contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Turns the 1-character flag into "S" for "1" or "N" for "0" and stores it as address
	 * rendimentos slot 1. Any other character, including a space, raises RecordException before
	 * anything is stored.
	 */
	public void setRegimeGeral(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeGeral = value;
			// Through parseRecord a "0" never arrives here, because parseRecord passes null for
			// it; the "N" conversion below runs only when this setter is called directly with "0".
			if (!temp_regimeGeral.equals("0") && !temp_regimeGeral.equals("1"))
				throw new RecordException("regGeral contém um valor diferente dos possíveis (0,1):" + temp_regimeGeral);
			// flag fields are stored as S/N
			if (temp_regimeGeral.equals("1"))
				temp_regimeGeral = "S";
			// The "1" test above has already replaced the value with "S" when it matched, so at
			// most one of the two conversions applies on a call.
			if (temp_regimeGeral.equals("0"))
				temp_regimeGeral = "N";

			bundle.address.setRendimentos1(temp_regimeGeral.trim());
		} else {
			return;
		}
	}

	/**
	 * Same S/N conversion as the general flag but with set code 3: "3" is stored as "S" in address
	 * rendimentos slot 3, while a "1" is rejected because each flag accepts only its own code and
	 * 0.
	 */
	public void setRegimeIsencaoDefinitiva(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeIsencaoDefinitiva = value;
			// The allowed pair is 0 and 3; a space passed on by parseRecord fails here too, since
			// only "0" is turned into null upstream.
			if (!temp_regimeIsencaoDefinitiva.equals("0") && !temp_regimeIsencaoDefinitiva.equals("3"))
				throw new RecordException("regIsenDef contém um valor diferente dos possíveis (0,3):"
						+ temp_regimeIsencaoDefinitiva);
			if (temp_regimeIsencaoDefinitiva.equals("3"))
				temp_regimeIsencaoDefinitiva = "S";
			if (temp_regimeIsencaoDefinitiva.equals("0"))
				temp_regimeIsencaoDefinitiva = "N";

			bundle.address.setRendimentos3(temp_regimeIsencaoDefinitiva.trim());
		} else {
			return;
		}
	}

	/**
	 * Flag with set code 4: "4" becomes "S" in address rendimentos slot 4; "0" becomes "N" only on
	 * a direct call, since parseRecord sends null for it.
	 */
	public void setRegimeIsencaoTemporaria(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeIsencaoTemporaria = value;
			// Any value other than "0" or "4", for example "1", raises RecordException and leaves
			// slot 4 unchanged.
			if (!temp_regimeIsencaoTemporaria.equals("0") && !temp_regimeIsencaoTemporaria.equals("4"))
				throw new RecordException("regIsenTemp contém um valor diferente dos possíveis (0,4):"
						+ temp_regimeIsencaoTemporaria);
			if (temp_regimeIsencaoTemporaria.equals("4"))
				temp_regimeIsencaoTemporaria = "S";
			if (temp_regimeIsencaoTemporaria.equals("0"))
				temp_regimeIsencaoTemporaria = "N";

			bundle.address.setRendimentos4(temp_regimeIsencaoTemporaria.trim());
		} else {
			return;
		}
	}

	/**
	 * Flag with set code 5: "5" is stored as "S" in address rendimentos slot 5; other characters
	 * except "0" raise RecordException.
	 */
	public void setRegimeReducaoTaxa(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeReducaoTaxa = value;
			// The accepted pair is 0 and 5; the error text lists both so the rejected value can be
			// compared.
			if (!temp_regimeReducaoTaxa.equals("0") && !temp_regimeReducaoTaxa.equals("5"))
				throw new RecordException("regRedTaxa contém um valor diferente dos possíveis (0,5):"
						+ temp_regimeReducaoTaxa);
			if (temp_regimeReducaoTaxa.equals("5"))
				temp_regimeReducaoTaxa = "S";
			if (temp_regimeReducaoTaxa.equals("0"))
				temp_regimeReducaoTaxa = "N";

			bundle.address.setRendimentos5(temp_regimeReducaoTaxa.trim());
		} else {
			return;
		}
	}

	/**
	 * Flag with set code 6: "6" becomes "S" in address rendimentos slot 6; a blank or null field
	 * leaves the slot untouched.
	 */
	public void setRegimeSimplificado(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeSimplificado = value;
			// Rejects every value but "0" and "6"; the check runs on the untrimmed text, so "6"
			// with padding would fail, though the field is one character wide.
			if (!temp_regimeSimplificado.equals("0") && !temp_regimeSimplificado.equals("6"))
				throw new RecordException("regSimpl contém um valor diferente dos possíveis (0,6):"
						+ temp_regimeSimplificado);
			if (temp_regimeSimplificado.equals("6"))
				temp_regimeSimplificado = "S";
			if (temp_regimeSimplificado.equals("0"))
				temp_regimeSimplificado = "N";

			bundle.address.setRendimentos6(temp_regimeSimplificado.trim());
		} else {
			return;
		}
	}

	/**
	 * Flag with set code 7: "7" is stored as "S" in address rendimentos slot 7; any other non-"0"
	 * character raises RecordException.
	 */
	public void setRegimeTransporteFiscal(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeTransporteFiscal = value;
			// The accepted pair is 0 and 7; parseRecord already maps "0" to null, so from a record
			// only "7" is stored here.
			if (!temp_regimeTransporteFiscal.equals("0") && !temp_regimeTransporteFiscal.equals("7"))
				throw new RecordException("regTranspFiscal contém um valor diferente dos possíveis (0,7):"
						+ temp_regimeTransporteFiscal);
			if (temp_regimeTransporteFiscal.equals("7"))
				temp_regimeTransporteFiscal = "S";
			if (temp_regimeTransporteFiscal.equals("0"))
				temp_regimeTransporteFiscal = "N";

			bundle.address.setRendimentos7(temp_regimeTransporteFiscal.trim());
		} else {
			return;
		}
	}

	/**
	 * Flag with set code 8: "8" becomes "S" in address rendimentos slot 8, the last of the regime
	 * slots written by this class.
	 */
	public void setRegimeGruposSociedades(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeGruposSociedades = value;
			// Accepts only "0" and "8"; a code belonging to another regime flag, such as "7", is
			// rejected here.
			if (!temp_regimeGruposSociedades.equals("0") && !temp_regimeGruposSociedades.equals("8"))
				throw new RecordException("regGruposSoc contém um valor diferente dos possíveis (0,8):"
						+ temp_regimeGruposSociedades);
			if (temp_regimeGruposSociedades.equals("8"))
				temp_regimeGruposSociedades = "S";
			if (temp_regimeGruposSociedades.equals("0"))
				temp_regimeGruposSociedades = "N";

			bundle.address.setRendimentos8(temp_regimeGruposSociedades.trim());
		} else {
			return;
		}
	}

	/**
	 * Parses the 9-digit identifier of the other company into a long via
	 * address.setNipcSocDominante; "000000000" gives 0, since BlankChecks, not a zero test,
	 * decides blankness for this field in parseRecord.
	 */
	public void setNipcDominante(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_nipcDominante = Long.parseLong(value);

				bundle.address.setNipcSocDominante(temp_nipcDominante);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("nipcDominante - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nipcDominante");
				else
					throw new RecordException("nipcDominante contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Accepts 1, 2 or 3 and stores it as a byte in bundle.activity. parseRecord passes null for
	 * "0", so a zero in the record leaves the declaration type unset rather than raising an error.
	 */
	public void setTipoDeclaracao(String value, SectionBundle bundle) {
		if (value != null) {
			// The list check comes before the digit check, so a non-listed character fails with
			// the list message; one digit always fits in a byte.
			if ("1,2,3".indexOf(value) == -1)
				throw new RecordException("tipoDecl contém um valor diferente dos possíveis (1,2,3):" + value);
			if (StringUtils.isUnsignedNumber(value)) {
				byte temp_tipoDeclaracao = Byte.parseByte(value);

				bundle.activity.setTipoDecl(temp_tipoDeclaracao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("tipoDecl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "tipoDecl");
				else
					throw new RecordException("tipoDecl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Same pattern as setTipoDeclaracao: "1", "2" or "3" is stored as a byte through
	 * activity.setResultadoDecl, and a record "0" arrives as null.
	 */
	public void setResultadoDeclaracao(String value, SectionBundle bundle) {
		if (value != null) {
			// Values outside the list raise RecordException before parsing, so activity keeps its
			// previous result.
			if ("1,2,3".indexOf(value) == -1)
				throw new RecordException("resultDecl contém um valor diferente dos possíveis (1,2,3):" + value);
			if (StringUtils.isUnsignedNumber(value)) {
				byte temp_resultadoDeclaracao = Byte.parseByte(value);

				bundle.activity.setResultadoDecl(temp_resultadoDeclaracao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("resultDecl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "resultDecl");
				else
					throw new RecordException("resultDecl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * The list allows 0, 1 and 2, but parseRecord maps "0" to null, so from a record only 1 or 2
	 * is ever stored through activity.setResultadoLiqPagar; a direct call with "0" stores 0.
	 */
	public void setResultadoLiquidoAPagar(String value, SectionBundle bundle) {
		if (value != null) {
			// A "3" or "4" belongs to the recover field below and is rejected here.
			if ("0,1,2".indexOf(value) == -1)
				throw new RecordException("resultLiqAPagar contém um valor diferente dos possíveis (0,1,2):" + value);
			if (StringUtils.isUnsignedNumber(value)) {
				byte temp_resultadoLiquidoAPagar = Byte.parseByte(value);

				bundle.activity.setResultadoLiqPagar(temp_resultadoLiquidoAPagar);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("resultLiqAPagar - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "resultLiqAPagar");
				else
					throw new RecordException("resultLiqAPagar contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Accepts 0, 3 or 4 and stores it as a byte through activity.setResultadoLiqRecuperar; from a
	 * record "0" arrives as null, so only 3 or 4 is stored.
	 */
	public void setResultadoLiquidoARecuperar(String value, SectionBundle bundle) {
		if (value != null) {
			// A "1" or "2" is rejected with the list message before any digit check.
			if ("0,3,4".indexOf(value) == -1)
				throw new RecordException("resultLiqARec contém um valor diferente dos possíveis (0,3,4):" + value);
			if (StringUtils.isUnsignedNumber(value)) {
				byte temp_resulatadoLiquidoARecuperar = Byte.parseByte(value);

				bundle.activity.setResultadoLiqRecuperar(temp_resulatadoLiquidoARecuperar);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("resultLiqARec - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "resultLiqARec");
				else
					throw new RecordException("resultLiqARec contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Declaration flag with set code 1: "1" becomes "S" in activity declaration slot 1; any other
	 * character except "0" raises RecordException.
	 */
	public void setDeclaracaoGrupo(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_declaracaoGrupo = value;
			// The accepted pair is 0 and 1; a space from the record is not turned into null by
			// parseRecord and fails here.
			if (!temp_declaracaoGrupo.equals("0") && !temp_declaracaoGrupo.equals("1"))
				throw new RecordException("declGrupo contém um valor diferente dos possíveis (0,1):"
						+ temp_declaracaoGrupo);
			if (temp_declaracaoGrupo.equals("1"))
				temp_declaracaoGrupo = "S";
			if (temp_declaracaoGrupo.equals("0"))
				temp_declaracaoGrupo = "N";

			bundle.activity.setDeclsEspeciais1(temp_declaracaoGrupo.trim());
		} else {
			return;
		}
	}

	/**
	 * Declaration flag with set code 2: "2" is stored as "S" in activity declaration slot 2, so a
	 * "1" in this position is rejected.
	 */
	public void setDeclaracaoPeriodoLiquidacao(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_declaracaoPeriodoLiquidacao = value;
			// The accepted pair is 0 and 2; on a direct call "0" becomes "N".
			if (!temp_declaracaoPeriodoLiquidacao.equals("0") && !temp_declaracaoPeriodoLiquidacao.equals("2"))
				throw new RecordException("declPeriodoLiq contém um valor diferente dos possíveis (0,2):"
						+ temp_declaracaoPeriodoLiquidacao);
			if (temp_declaracaoPeriodoLiquidacao.equals("2"))
				temp_declaracaoPeriodoLiquidacao = "S";
			if (temp_declaracaoPeriodoLiquidacao.equals("0"))
				temp_declaracaoPeriodoLiquidacao = "N";

			bundle.activity.setDeclsEspeciais2(temp_declaracaoPeriodoLiquidacao.trim());
		} else {
			return;
		}
	}

	/**
	 * Declaration flag with set code 3: "3" becomes "S" in activity declaration slot 3.
	 */
	public void setDeclaracaoPeriodoCessacao(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_declaracaoPeriodoCessacao = value;
			// Only "0" and "3" pass; anything else leaves slot 3 unchanged and raises
			// RecordException.
			if (!temp_declaracaoPeriodoCessacao.equals("0") && !temp_declaracaoPeriodoCessacao.equals("3"))
				throw new RecordException("declPeriodoCess contém um valor diferente dos possíveis (0,3):"
						+ temp_declaracaoPeriodoCessacao);
			if (temp_declaracaoPeriodoCessacao.equals("3"))
				temp_declaracaoPeriodoCessacao = "S";
			if (temp_declaracaoPeriodoCessacao.equals("0"))
				temp_declaracaoPeriodoCessacao = "N";

			bundle.activity.setDeclsEspeciais3(temp_declaracaoPeriodoCessacao.trim());
		} else {
			return;
		}
	}

	/**
	 * Declaration flag with set code 4: "4" is stored as "S" in activity declaration slot 4.
	 */
	public void setDeclaracaoPeriodoEspecialAntes(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_declaracaoPeriodoEspecialAntes = value;
			// Only "0" and "4" pass the check.
			if (!temp_declaracaoPeriodoEspecialAntes.equals("0") && !temp_declaracaoPeriodoEspecialAntes.equals("4"))
				throw new RecordException("declPerEspAntes contém um valor diferente dos possíveis (0,4):"
						+ temp_declaracaoPeriodoEspecialAntes);
			if (temp_declaracaoPeriodoEspecialAntes.equals("4"))
				temp_declaracaoPeriodoEspecialAntes = "S";
			if (temp_declaracaoPeriodoEspecialAntes.equals("0"))
				temp_declaracaoPeriodoEspecialAntes = "N";

			bundle.activity.setDeclsEspeciais4(temp_declaracaoPeriodoEspecialAntes.trim());
		} else {
			return;
		}
	}

	/**
	 * Declaration flag with set code 5: "5" becomes "S" in activity declaration slot 5.
	 */
	public void setDeclaracaoPeriodoEspecialApos(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_declaracaoPeriodoEspecialApos = value;
			// Only "0" and "5" pass the check.
			if (!temp_declaracaoPeriodoEspecialApos.equals("0") && !temp_declaracaoPeriodoEspecialApos.equals("5"))
				throw new RecordException("declPerEspApos contém um valor diferente dos possíveis (0,5):"
						+ temp_declaracaoPeriodoEspecialApos);
			if (temp_declaracaoPeriodoEspecialApos.equals("5"))
				temp_declaracaoPeriodoEspecialApos = "S";
			if (temp_declaracaoPeriodoEspecialApos.equals("0"))
				temp_declaracaoPeriodoEspecialApos = "N";

			bundle.activity.setDeclsEspeciais5(temp_declaracaoPeriodoEspecialApos.trim());
		} else {
			return;
		}
	}

	/**
	 * Declaration flag with set code 7: "7" is stored as "S" in activity declaration slot 7; no
	 * setter here writes slot 6.
	 */
	public void setDeclaracaoExercicioInicioTributacao(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_declaracaoExercicioInicioTributacao = value;
			// Only "0" and "7" pass the check.
			if (!temp_declaracaoExercicioInicioTributacao.equals("0") && !temp_declaracaoExercicioInicioTributacao.equals("7"))
				throw new RecordException("declExercInicioTrib contém um valor diferente dos possíveis (0,7):"
						+ temp_declaracaoExercicioInicioTributacao);
			if (temp_declaracaoExercicioInicioTributacao.equals("7"))
				temp_declaracaoExercicioInicioTributacao = "S";
			if (temp_declaracaoExercicioInicioTributacao.equals("0"))
				temp_declaracaoExercicioInicioTributacao = "N";

			bundle.activity.setDeclsEspeciais7(temp_declaracaoExercicioInicioTributacao.trim());
		} else {
			return;
		}
	}

	/**
	 * Converts the 10-character yyyy-MM-dd field into a DateTime and stores it with
	 * activity.setDataDecl; null, from ten spaces in the record, returns early.
	 */
	public void setDataReferencia(String value, SectionBundle bundle) {
		if (value == null)
			return;
		DateTime temp_dataReferencia = new DateTime(value, "yyyy-MM-dd");
		if (temp_dataReferencia == null)
			return;

		bundle.activity.setDataDecl(temp_dataReferencia);
	}

	/**
	 * Validates the 1-character annex flag and records the original text, not the parsed byte, in
	 * fileData under "anexoA".
	 */
	public void setAnexoA(String value, Map fileData) {
		if (value == null)
			return;
		// Byte.parseByte runs before any list check, so a non-digit such as "X" throws
		// NumberFormatException, which parseRecord wraps with the field number.
		byte temp_anexoA = Byte.parseByte(value);
		// The byte is turned back into text for the search, e.g. "1" gives 1 gives "1", found in
		// "0,1"; "2" is not found and raises RecordException.
		if ("0,1".indexOf(String.valueOf(temp_anexoA)) == -1)
			throw new RecordException("anexoA contém um valor diferente dos possíveis (0,1):" + temp_anexoA);
		// The map is checked only after validation and only for non-null values, so a null map
		// goes unnoticed while every map-bound field is blank.
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("anexoA", value);
	}

	/**
	 * Annex flag whose set code is 2: "0" or "2" is stored as text under "anexoB"; "1" raises
	 * RecordException.
	 */
	public void setAnexoB(String value, Map fileData) {
		if (value == null)
			return;
		// Parsing comes first, so a letter fails with NumberFormatException rather than the list
		// message.
		byte temp_anexoB = Byte.parseByte(value);
		if ("0,2".indexOf(String.valueOf(temp_anexoB)) == -1)
			throw new RecordException("anexoB contém um valor diferente dos possíveis (0,2):" + temp_anexoB);
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("anexoB", value);
	}

	/**
	 * Annex flag whose set code is 3: "0" or "3" is stored as text under "anexoC".
	 */
	public void setAnexoC(String value, Map fileData) {
		if (value == null)
			return;
		// A digit outside the pair, for example "2", is parsed and then rejected by the list
		// check.
		byte temp_anexoC = Byte.parseByte(value);
		if ("0,3".indexOf(String.valueOf(temp_anexoC)) == -1)
			throw new RecordException("anexoC contém um valor diferente dos possíveis (0,3):" + temp_anexoC);
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("anexoC", value);
	}

	/**
	 * Parses the 9-digit representative identifier into a long through
	 * contract.setNifRepresentante; "000000000" gives 0 because zero is not blank for this field.
	 */
	public void setNifRepresentanteLegal(String value, SectionBundle bundle) {
		if (value != null) {
			// Signed or non-numeric text raises RecordException and leaves the contract section
			// unchanged.
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_nifRepresentanteLegal = Long.parseLong(value);

				bundle.contract.setNifRepresentante(temp_nifRepresentanteLegal);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("nifRepLegal - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nifRepLegal");
				else
					throw new RecordException("nifRepLegal contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Same handling as the representative identifier, stored through contract.setNifToc.
	 */
	public void setNifTecnicoOficialContas(String value, SectionBundle bundle) {
		if (value != null) {
			// Parsed only when isUnsignedNumber accepts the text; nine digits cannot overflow a
			// long.
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_nifTecnicoOficialContas = Long.parseLong(value);

				bundle.contract.setNifToc(temp_nifTecnicoOficialContas);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("nifTOC - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "nifTOC");
				else
					throw new RecordException("nifTOC contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Converts the 10-character yyyy-MM-dd receipt date to a DateTime and puts the DateTime, not
	 * the text, in fileData under "dataRecepcao".
	 */
	public void setDataRecepcao(String value, Map fileData) {
		if (value == null)
			return;
		DateTime temp_dataRecepcao = new DateTime(value, "yyyy-MM-dd");
		if (temp_dataRecepcao == null)
			return;
		// As with the annex flags, a null map raises only when the date field holds data.
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("dataRecepcao", temp_dataRecepcao);
	}

	/**
	 * Accepts 2, 3 or 5 and stores the original text under "tipoSuporte" in fileData. parseRecord
	 * treats only a single space as blank here, so a record "0" reaches this setter and is
	 * rejected.
	 */
	public void setTipoSuporte(String value, Map fileData) {
		if (value == null)
			return;
		// Parsing before the list check means a letter fails with NumberFormatException; the byte
		// is then turned back into text for the search.
		byte temp_tipoSuporte = Byte.parseByte(value);
		if ("2,3,5".indexOf(String.valueOf(temp_tipoSuporte)) == -1)
			throw new RecordException("tipoSuporte contém um valor diferente dos possíveis (2,3,5):" + temp_tipoSuporte);
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("tipoSuporte", value);
	}

	/**
	 * Handles the signed 13-character result field after parseRecord has reshaped it: positive
	 * values arrive without their '+', negative ones as '-' followed by digits. The parsed long is
	 * stored through bank.setResLiquidoExercicio.
	 */
	public void setResultadoLiquidoExercicio(String value, SectionBundle bundle) {
		if (value != null) {
			// Unlike the unsigned fields there is no separate signed-versus-unsigned error; any
			// text that isSignedNumber rejects gets the invalid-number message.
			if (StringUtils.isSignedNumber(value)) {
				long temp_resultadoLiquidoExercicio = 0;
				// The extra stripLeadingChar with '0' runs only for text containing '-'; positives
				// go straight to Long.parseLong, which accepts leading zeros, so "000000012345"
				// gives 12345.
				if (value.indexOf('-') != -1) {
					value = StringUtils.stripLeadingChar(value, '0');
				}
				// Long.parseLong accepts a leading '-', so "-12345" gives -12345.
				temp_resultadoLiquidoExercicio = Long.parseLong(value);

				bundle.bank.setResLiquidoExercicio(temp_resultadoLiquidoExercicio);
			} else {
				throw new RecordException("resLiquidoExercicio contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Parses the 12-character unsigned field into a long through bank.setVarPatPosNaoReflectidas;
	 * "000000250000" gives 250000. Twelve digits reach at most 999999999999, well inside the long
	 * range.
	 */
	public void setVariacaoPatrimonialPositivaNaoReflectida(String value, SectionBundle bundle) {
		if (value != null) {
			// A sign or non-digit raises RecordException before anything is stored, so the bank
			// keeps its previous value.
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_variacaoPatrimonialPositivaNaoReflectida = Long.parseLong(value);

				bundle.bank.setVarPatPosNaoReflectidas(temp_variacaoPatrimonialPositivaNaoReflectida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "varPatPosNaoReflectidas");
				else
					throw new RecordException("varPatPosNaoReflectidas contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Negative counterpart of the previous field, stored through bank.setVarPatNegNaoReflectidas;
	 * the amount itself is still unsigned, so "-000000000100" is rejected with the signed-value
	 * message.
	 */
	public void setVariacaoPatrimonialNegativaNaoReflectida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_variacaoPatrimonialNegativaNaoReflectida = Long.parseLong(value);

				bundle.bank.setVarPatNegNaoReflectidas(temp_variacaoPatrimonialNegativaNaoReflectida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "varPatNegNaoReflectidas");
				else
					throw new RecordException("varPatNegNaoReflectidas contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Signed 15-character total, reshaped by parseRecord like the net result: "+00000000001500"
	 * arrives as "00000000001500" and is stored as 1500 through bank.setSoma204.
	 */
	public void setSoma204(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isSignedNumber(value)) {
				long temp_soma204 = 0;
				// The strip runs only for negative text; positive text keeps its leading zeros,
				// which Long.parseLong ignores.
				if (value.indexOf('-') != -1) {
					value = StringUtils.stripLeadingChar(value, '0');
				}
				temp_soma204 = Long.parseLong(value);

				bundle.bank.setSoma204(temp_soma204);
			} else {
				throw new RecordException("soma204 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Parses the 12-digit unsigned amount into bank.setArtigo6; "000000000075" gives 75.
	 */
	public void setArtigo6(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_artigo6 = Long.parseLong(value);

				bundle.bank.setArtigo6(temp_artigo6);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("artigo6 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "artigo6");
				else
					throw new RecordException("artigo6 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setPremiosSeguro; "000000001200" gives 1200,
	 * while a sign or letter raises RecordException.
	 */
	public void setPremiosSeguro(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_premiosSeguro = Long.parseLong(value);

				bundle.bank.setPremiosSeguro(temp_premiosSeguro);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("premiosSeguro - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "premiosSeguro");
				else
					throw new RecordException("premiosSeguro contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setReintegracoes; "000000098000" gives 98000.
	 */
	public void setReintegracoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_reintegracoes = Long.parseLong(value);

				bundle.bank.setReintegracoes(temp_reintegracoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("reintegracoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "reintegracoes");
				else
					throw new RecordException("reintegracoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setProvisoes; a zero field "000000000000" is
	 * stored as 0, since only twelve spaces count as blank.
	 */
	public void setProvisoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_provisoes = Long.parseLong(value);

				bundle.bank.setProvisoes(temp_provisoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("provisoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "provisoes");
				else
					throw new RecordException("provisoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setRealizacoes; "000000004321" gives 4321.
	 */
	public void setRealizacoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_realizacoes = Long.parseLong(value);

				bundle.bank.setRealizacoes(temp_realizacoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("realizacoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "realizacoes");
				else
					throw new RecordException("realizacoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setDonativos; signed text gets the
	 * three-argument RecordException naming the field.
	 */
	public void setDonativos(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_donativos = Long.parseLong(value);

				bundle.bank.setDonativos(temp_donativos);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("donativos - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "donativos");
				else
					throw new RecordException("donativos contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setIRCeOutros; "000000010000" gives 10000.
	 */
	public void setIRCeOutros(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_IRCeOutros = Long.parseLong(value);

				bundle.bank.setIRCeOutros(temp_IRCeOutros);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("IRCeOutros - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "IRCeOutros");
				else
					throw new RecordException("iRCeOutros contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setMultas; "000000004500" gives 4500.
	 */
	public void setMultas(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_multas = Long.parseLong(value);

				bundle.bank.setMultas(temp_multas);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("multas - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "multas");
				else
					throw new RecordException("multas contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setIndemnizacoes; text that is neither unsigned
	 * nor signed, such as "12A", gets the invalid-number message.
	 */
	public void setIndemnizacoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_indemnizacoes = Long.parseLong(value);

				bundle.bank.setIndemnizacoes(temp_indemnizacoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("indemnizacoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "indemnizacoes");
				else
					throw new RecordException("indemnizacoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setDespesasConf; "000000000800" gives 800.
	 */
	public void setDespesasConfidenciais(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_despesasConfidenciais = Long.parseLong(value);

				bundle.bank.setDespesasConf(temp_despesasConfidenciais);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("despesasConf - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "despesasConf");
				else
					throw new RecordException("despesasConf contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setMenosValias; "000000003300" gives 3300.
	 */
	public void setMenosValias(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_menosValias = Long.parseLong(value);

				bundle.bank.setMenosValias(temp_menosValias);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("menosValias - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "menosValias");
				else
					throw new RecordException("menosValias contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setMaisValias; a failing value leaves the bank
	 * field as it was.
	 */
	public void setMaisValias(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_maisValias = Long.parseLong(value);

				bundle.bank.setMaisValias(temp_maisValias);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("maisValias - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "maisValias");
				else
					throw new RecordException("maisValias contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setCorreccaoCredito; "000000000150" gives 150.
	 */
	public void setCorreccaoCredito(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_correccaoCredito = Long.parseLong(value);

				bundle.bank.setCorreccaoCredito(temp_correccaoCredito);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("correccaoCredito - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "correccaoCredito");
				else
					throw new RecordException("correccaoCredito contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setAumentoReintegracoes; "000000020000" gives
	 * 20000.
	 */
	public void setAumentoReintegracoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_aumentoReintegracoes = Long.parseLong(value);

				bundle.bank.setAumentoReintegracoes(temp_aumentoReintegracoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "aumentoReintegracoes");
				else
					throw new RecordException("aumentoReintegracoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setImportanciasDevidas; signed text is rejected
	 * even when its value is zero.
	 */
	public void setImportanciasDevidas(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_importanciasDevidas = Long.parseLong(value);

				bundle.bank.setImportanciasDevidas(temp_importanciasDevidas);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("importanciasDevidas - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "importanciasDevidas");
				else
					throw new RecordException("importanciasDevidas contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setAnulacaoMetodoPat; "000000006000" gives
	 * 6000.
	 */
	public void setAnulacaoMetodoPatrimonial(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_anulacaoMetodoPatrimonial = Long.parseLong(value);

				bundle.bank.setAnulacaoMetodoPat(temp_anulacaoMetodoPatrimonial);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "anulacaoMetodoPat");
				else
					throw new RecordException("anulacaoMetodoPat contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setDespesasAjudasCusto; "000000000999" gives
	 * 999.
	 */
	public void setDespesasAjudasCusto(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_despesasAjudasCusto = Long.parseLong(value);

				bundle.bank.setDespesasAjudasCusto(temp_despesasAjudasCusto);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "despesasAjudasCusto");
				else
					throw new RecordException("despesasAjudasCusto contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setCorreccoesExercAnteriores; "000000001000"
	 * gives 1000.
	 */
	public void setCorreccoesExercAnteriores(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_correccoesExercAnteriores = Long.parseLong(value);

				bundle.bank.setCorreccoesExercAnteriores(temp_correccoesExercAnteriores);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "correccoesExercAnteriores");
				else
					throw new RecordException("correccoesExercAnteriores contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setCorreccoesPrecosTransf; only twelve spaces
	 * skip the call, so zeros are stored as 0.
	 */
	public void setCorreccoesPrecosTransferencia(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_correccoesPrecosTransferencia = Long.parseLong(value);

				bundle.bank.setCorreccoesPrecosTransf(temp_correccoesPrecosTransferencia);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "correccoesPrecosTransf");
				else
					throw new RecordException("correccoesPrecosTransf contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setPagEntidadesNResidentes; "000000070000"
	 * gives 70000.
	 */
	public void setPagamentosEntidadesNaoResidentes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_pagamentosEntidadesNaoResidentes = Long.parseLong(value);

				bundle.bank.setPagEntidadesNResidentes(temp_pagamentosEntidadesNaoResidentes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "pagEntidadesNResidentes");
				else
					throw new RecordException("pagEntidadesNResidentes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setInputLucrosSocNResidentes; "000000002500"
	 * gives 2500.
	 */
	public void setInputLucrosSocNaoResidentes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_inputLucrosSocNaoResidentes = Long.parseLong(value);

				bundle.bank.setInputLucrosSocNResidentes(temp_inputLucrosSocNaoResidentes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "inputLucrosSocNResidentes");
				else
					throw new RecordException("inputLucrosSocNResidentes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setSubcapitalizacao; "000000000040" gives 40.
	 */
	public void setSubcapitalizacao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_subcapitalizacao = Long.parseLong(value);

				bundle.bank.setSubcapitalizacao(temp_subcapitalizacao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("subcapitalizacao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "subcapitalizacao");
				else
					throw new RecordException("subcapitalizacao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setJurosSuprimentos; signed text gets the
	 * field-named RecordException.
	 */
	public void setJurosSuprimentos(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_jurosSuprimentos = Long.parseLong(value);

				bundle.bank.setJurosSuprimentos(temp_jurosSuprimentos);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "jurosSuprimentos");
				else
					throw new RecordException("jurosSuprimentos contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setDespesasCombustiveis; "000000005600" gives
	 * 5600.
	 */
	public void setDespesasCombustiveis(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_despesasCombustiveis = Long.parseLong(value);

				bundle.bank.setDespesasCombustiveis(temp_despesasCombustiveis);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "despesasCombustiveis");
				else
					throw new RecordException("despesasCombustiveis contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setAjustamento; "000000000300" gives 300.
	 */
	public void setAjustePositivo(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_ajustePositivo = Long.parseLong(value);

				bundle.bank.setAjustamento(temp_ajustePositivo);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("ajustePositivo - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "ajustePositivo");
				else
					throw new RecordException("ajustePositivo contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setField225; "000000012000" gives 12000.
	 */
	public void setValorCampo225(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_valorCampo225 = Long.parseLong(value);

				bundle.bank.setField225(temp_valorCampo225);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("field225 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "field225");
				else
					throw new RecordException("field225 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Signed 15-character total stored through bank.setSoma226 after parseRecord's sign handling;
	 * "+00000000000250" arrives as "00000000000250" and gives 250.
	 */
	public void setSoma226(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isSignedNumber(value)) {
				long temp_soma226 = 0;
				// As for the other signed totals, the extra strip applies only to text with a '-'.
				if (value.indexOf('-') != -1) {
					value = StringUtils.stripLeadingChar(value, '0');
				}
				temp_soma226 = Long.parseLong(value);

				bundle.bank.setSoma226(temp_soma226);
			} else {
				throw new RecordException("soma226 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setPrejuizoFiscalInputado; "000000001800" gives
	 * 1800.
	 */
	public void setPrejuizoFiscalInputado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejuizoFiscalInputado = Long.parseLong(value);

				bundle.bank.setPrejuizoFiscalInputado(temp_prejuizoFiscalInputado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejuizoFiscalInputado");
				else
					throw new RecordException("prejuizoFiscalInputado contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setReducaoProvisoes; "000000000600" gives 600.
	 */
	public void setReducaoProvisoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_reducaoProvisoes = Long.parseLong(value);

				bundle.bank.setReducaoProvisoes(temp_reducaoProvisoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "reducaoProvisoes");
				else
					throw new RecordException("reducaoProvisoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setMaisValiasContab; "000000009000" gives 9000.
	 */
	public void setMaisValiasContabilisticas(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_maisValiasContabilisticas = Long.parseLong(value);

				bundle.bank.setMaisValiasContab(temp_maisValiasContabilisticas);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"maisValiasContab - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "maisValiasContab");
				else
					throw new RecordException("maisValiasContab contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setMenosValiasContab; a sign raises the
	 * field-named RecordException.
	 */
	public void setMenosValiasContabilisticas(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_menosValiasContabilisticas = Long.parseLong(value);

				bundle.bank.setMenosValiasContab(temp_menosValiasContabilisticas);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"menosValiasContab - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "menosValiasContab");
				else
					throw new RecordException("menosValiasContab contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setRestituicaoImpostos; "000000000420" gives
	 * 420.
	 */
	public void setRestituicaoImpostos(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_restituicaoImpostos = Long.parseLong(value);

				bundle.bank.setRestituicaoImpostos(temp_restituicaoImpostos);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"restituicaoImpostos - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "restituicaoImpostos");
				else
					throw new RecordException("restituicaoImpostos contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setRendimentosArt46; "000000015000" gives
	 * 15000.
	 */
	public void setRendimentosArt46(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_rendimentosArt46 = Long.parseLong(value);

				bundle.bank.setRendimentosArt46(temp_rendimentosArt46);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "rendimentosArt46");
				else
					throw new RecordException("rendimentosArt46 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setActualizacaoEncargos; "000000000210" gives
	 * 210.
	 */
	public void setActualizacaoEncargos(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_actualizacaoEncargos = Long.parseLong(value);

				bundle.bank.setActualizacaoEncargos(temp_actualizacaoEncargos);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"actualizacaoEncargos - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "actualizacaoEncargos");
				else
					throw new RecordException("actualizacaoEncargos contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setBeneficiosFiscais; zeros are stored as 0
	 * rather than skipped.
	 */
	public void setBeneficiosFiscais(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_beneficiosFiscais = Long.parseLong(value);

				bundle.bank.setBeneficiosFiscais(temp_beneficiosFiscais);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("beneficiosFiscais - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "beneficiosFiscais");
				else
					throw new RecordException("beneficiosFiscais contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setAnulacaoMetodEquiv; "000000003000" gives
	 * 3000.
	 */
	public void setAnulacaoMetodoEquivalencia(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_anulacaoMetodoEquivalencia = Long.parseLong(value);

				bundle.bank.setAnulacaoMetodEquiv(temp_anulacaoMetodoEquivalencia);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "anulacaoMetodEquiv");
				else
					throw new RecordException("anulacaoMetodEquiv contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setRealizacoesUtilSocial; "000000000500" gives
	 * 500.
	 */
	public void setRealizacoesUtilidadeSocial(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_realizacoesUtilidadeSocial = Long.parseLong(value);

				bundle.bank.setRealizacoesUtilSocial(temp_realizacoesUtilidadeSocial);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "realizacoesUtilSocial");
				else
					throw new RecordException("realizacoesUtilSocial contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through bank.setField237; "000000017000" gives 17000.
	 */
	public void setValorCampo237(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_valorCampo237 = Long.parseLong(value);

				bundle.bank.setField237(temp_valorCampo237);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("field237 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "field237");
				else
					throw new RecordException("field237 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Unlike the other totals, this one is unsigned and 14 characters wide: "00000000029000" gives
	 * 29000 through bank.setSoma238, and a '-' is rejected with the signed-value message.
	 */
	public void setSoma238(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_soma238 = Long.parseLong(value);

				bundle.bank.setSoma238(temp_soma238);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("soma238 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "soma238");
				else
					throw new RecordException("soma238 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through bank.setPrejuizoEfeitosFiscais; fourteen digits
	 * reach at most 99999999999999, inside the long range.
	 */
	public void setPrejuizoEfeitosFiscais(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejuizoEfeitosFiscais = Long.parseLong(value);

				bundle.bank.setPrejuizoEfeitosFiscais(temp_prejuizoEfeitosFiscais);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejuizoEfeitosFiscais");
				else
					throw new RecordException("prejuizoEfeitosFiscais contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through bank.setLucroTributavel; "00000000120000" gives
	 * 120000.
	 */
	public void setLucroTributavel(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_lucroTributavel = Long.parseLong(value);

				bundle.bank.setLucroTributavel(temp_lucroTributavel);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("lucroTributavel - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "lucroTributavel");
				else
					throw new RecordException("lucroTributavel contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Partner flag with set code 1: "1" is stored as "S" through partner.setSocGestao; any other
	 * character except "0" raises RecordException, and parseRecord sends null for "0".
	 */
	public void setSociedadeGestao(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_sociedadeGestao = value;
			// A space in the record is passed on by parseRecord and fails this check.
			if (!temp_sociedadeGestao.equals("0") && !temp_sociedadeGestao.equals("1"))
				throw new RecordException("socGestao contém um valor diferente dos possíveis (0,1):"
						+ temp_sociedadeGestao);
			if (temp_sociedadeGestao.equals("1"))
				temp_sociedadeGestao = "S";
			if (temp_sociedadeGestao.equals("0"))
				temp_sociedadeGestao = "N";

			bundle.partner.setSocGestao(temp_sociedadeGestao.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setEstEnsinoParticular; "1" becomes "S".
	 */
	public void setEstabelecimentoEnsinoParticular(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_estabelecimentoEnsinoParticular = value;
			if (!temp_estabelecimentoEnsinoParticular.equals("0") && !temp_estabelecimentoEnsinoParticular.equals("1"))
				throw new RecordException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):"
						+ temp_estabelecimentoEnsinoParticular);
			if (temp_estabelecimentoEnsinoParticular.equals("1"))
				temp_estabelecimentoEnsinoParticular = "S";
			if (temp_estabelecimentoEnsinoParticular.equals("0"))
				temp_estabelecimentoEnsinoParticular = "N";

			bundle.partner.setEstEnsinoParticular(temp_estabelecimentoEnsinoParticular.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setJurosDepOutrosRend; "1" becomes "S".
	 */
	public void setJurosDepositosOutrosRendimentos(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_jurosDepositosOutrosRendimentos = value;
			if (!temp_jurosDepositosOutrosRendimentos.equals("0") && !temp_jurosDepositosOutrosRendimentos.equals("1"))
				throw new RecordException("jurosDepOutrosRend contém um valor diferente dos possíveis (0,1):"
						+ temp_jurosDepositosOutrosRendimentos);
			if (temp_jurosDepositosOutrosRendimentos.equals("1"))
				temp_jurosDepositosOutrosRendimentos = "S";
			if (temp_jurosDepositosOutrosRendimentos.equals("0"))
				temp_jurosDepositosOutrosRendimentos = "N";

			bundle.partner.setJurosDepOutrosRend(temp_jurosDepositosOutrosRendimentos.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setMicroempresas; "N" is stored only
	 * when the setter is called directly with "0".
	 */
	public void setMicroempresas(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_microempresas = value;
			if (!temp_microempresas.equals("0") && !temp_microempresas.equals("1"))
				throw new RecordException("microempresas contém um valor diferente dos possíveis (0,1):"
						+ temp_microempresas);
			if (temp_microempresas.equals("1"))
				temp_microempresas = "S";
			if (temp_microempresas.equals("0"))
				temp_microempresas = "N";

			bundle.partner.setMicroempresas(temp_microempresas.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setIncentivosFiscais; "1" becomes "S".
	 */
	public void setIncentivosFiscais(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_incentivosFiscais = value;
			if (!temp_incentivosFiscais.equals("0") && !temp_incentivosFiscais.equals("1"))
				throw new RecordException("incentivosFiscais contém um valor diferente dos possíveis (0,1):"
						+ temp_incentivosFiscais);
			if (temp_incentivosFiscais.equals("1"))
				temp_incentivosFiscais = "S";
			if (temp_incentivosFiscais.equals("0"))
				temp_incentivosFiscais = "N";

			bundle.partner.setIncentivosFiscais(temp_incentivosFiscais.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setEstatutoFiscalCoop; "1" becomes "S".
	 */
	public void setEstatutoFiscalCooperativa(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_estatutoFiscalCooperativa = value;
			if (!temp_estatutoFiscalCooperativa.equals("0") && !temp_estatutoFiscalCooperativa.equals("1"))
				throw new RecordException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):"
						+ temp_estatutoFiscalCooperativa);
			if (temp_estatutoFiscalCooperativa.equals("1"))
				temp_estatutoFiscalCooperativa = "S";
			if (temp_estatutoFiscalCooperativa.equals("0"))
				temp_estatutoFiscalCooperativa = "N";

			bundle.partner.setEstatutoFiscalCoop(temp_estatutoFiscalCooperativa.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setEntLicMadeira; "1" becomes "S".
	 */
	public void setEntidadeLicenciadaMadeira(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_entidadeLicenciadaMadeira = value;
			if (!temp_entidadeLicenciadaMadeira.equals("0") && !temp_entidadeLicenciadaMadeira.equals("1"))
				throw new RecordException("entLicMadeira contém um valor diferente dos possíveis (0,1):"
						+ temp_entidadeLicenciadaMadeira);
			if (temp_entidadeLicenciadaMadeira.equals("1"))
				temp_entidadeLicenciadaMadeira = "S";
			if (temp_entidadeLicenciadaMadeira.equals("0"))
				temp_entidadeLicenciadaMadeira = "N";

			bundle.partner.setEntLicMadeira(temp_entidadeLicenciadaMadeira.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setIndBordados; "1" becomes "S".
	 */
	public void setIndustriaBordados(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_industriaBordados = value;
			if (!temp_industriaBordados.equals("0") && !temp_industriaBordados.equals("1"))
				throw new RecordException("industriaBordados contém um valor diferente dos possíveis (0,1):"
						+ temp_industriaBordados);
			if (temp_industriaBordados.equals("1"))
				temp_industriaBordados = "S";
			if (temp_industriaBordados.equals("0"))
				temp_industriaBordados = "N";

			bundle.partner.setIndBordados(temp_industriaBordados.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setField247; "1" becomes "S".
	 */
	public void setValorCampo247(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_valorCampo247 = value;
			if (!temp_valorCampo247.equals("0") && !temp_valorCampo247.equals("1"))
				throw new RecordException("field247 contém um valor diferente dos possíveis (0,1):"
						+ temp_valorCampo247);
			if (temp_valorCampo247.equals("1"))
				temp_valorCampo247 = "S";
			if (temp_valorCampo247.equals("0"))
				temp_valorCampo247 = "N";

			bundle.partner.setField247(temp_valorCampo247.trim());
		} else {
			return;
		}
	}

	/**
	 * Partner flag with set code 1 stored through partner.setRegAutAcores; "1" becomes "S".
	 */
	public void setRegimeAutonomoAcores(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeAutonomoAcores = value;
			if (!temp_regimeAutonomoAcores.equals("0") && !temp_regimeAutonomoAcores.equals("1"))
				throw new RecordException("regAutAcores contém um valor diferente dos possíveis (0,1):"
						+ temp_regimeAutonomoAcores);
			if (temp_regimeAutonomoAcores.equals("1"))
				temp_regimeAutonomoAcores = "S";
			if (temp_regimeAutonomoAcores.equals("0"))
				temp_regimeAutonomoAcores = "N";

			bundle.partner.setRegAutAcores(temp_regimeAutonomoAcores.trim());
		} else {
			return;
		}
	}

	/**
	 * Last partner flag, set code 1, stored through partner.setRegAutMadeira; "1" becomes "S".
	 */
	public void setRegimeAutonomoMadeira(String value, SectionBundle bundle) {
		if (value != null && value.length() != 0) {
			String temp_regimeAutonomoMadeira = value;
			if (!temp_regimeAutonomoMadeira.equals("0") && !temp_regimeAutonomoMadeira.equals("1"))
				throw new RecordException("regAutMadeira contém um valor diferente dos possíveis (0,1):"
						+ temp_regimeAutonomoMadeira);
			if (temp_regimeAutonomoMadeira.equals("1"))
				temp_regimeAutonomoMadeira = "S";
			if (temp_regimeAutonomoMadeira.equals("0"))
				temp_regimeAutonomoMadeira = "N";

			bundle.partner.setRegAutMadeira(temp_regimeAutonomoMadeira.trim());
		} else {
			return;
		}
	}

	/**
	 * First of the exemption-section amounts: the 12-digit unsigned text is parsed into a long and
	 * stored through exemption.setPrejuizoFiscalGeral; "000000002000" gives 2000.
	 */
	public void setPrejuizoFiscalGeral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejuizoFiscalGeral = Long.parseLong(value);

				bundle.exemption.setPrejuizoFiscalGeral(temp_prejuizoFiscalGeral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejuizoFiscal_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejuizoFiscal_Geral");
				else
					throw new RecordException("prejuizoFiscal_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setLucroTributavelGeral; "000000080000"
	 * gives 80000.
	 */
	public void setLucroTributavelGeral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_lucroTributavelGeral = Long.parseLong(value);

				bundle.exemption.setLucroTributavelGeral(temp_lucroTributavelGeral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "lucroTributavel_Geral");
				else
					throw new RecordException("lucroTributavel_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * First of six per-year amounts for the general column, stored through
	 * exemption.setPrejFiscaisDedN6Geral; "000000000700" gives 700.
	 */
	public void setPrejFiscaisDedN6Geral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN6Geral = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN6Geral(temp_prejFiscaisDedN6Geral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_6_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Geral");
				else
					throw new RecordException("prejFiscaisDedN_6_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN5Geral; same 12-digit unsigned
	 * rules.
	 */
	public void setPrejFiscaisDedN5Geral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN5Geral = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN5Geral(temp_prejFiscaisDedN5Geral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_5_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_5_Geral");
				else
					throw new RecordException("prejFiscaisDedN_5_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN4Geral; signed text raises the
	 * field-named RecordException.
	 */
	public void setPrejFiscaisDedN4Geral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN4Geral = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN4Geral(temp_prejFiscaisDedN4Geral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_4_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_4_Geral");
				else
					throw new RecordException("prejFiscaisDedN_4_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN3Geral; "000000000090" gives 90.
	 */
	public void setPrejFiscaisDedN3Geral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN3Geral = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN3Geral(temp_prejFiscaisDedN3Geral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_3_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_3_Geral");
				else
					throw new RecordException("prejFiscaisDedN_3_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN2Geral; zeros are stored as 0.
	 */
	public void setPrejFiscaisDedN2Geral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN2Geral = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN2Geral(temp_prejFiscaisDedN2Geral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_2_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_2_Geral");
				else
					throw new RecordException("prejFiscaisDedN_2_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Last per-year amount of the general column, stored through
	 * exemption.setPrejFiscaisDedN1Geral.
	 */
	public void setPrejFiscaisDedN1Geral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN1Geral = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN1Geral(temp_prejFiscaisDedN1Geral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_1_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_1_Geral");
				else
					throw new RecordException("prejFiscaisDedN_1_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setDeducoesGeral; "000000003500" gives
	 * 3500.
	 */
	public void setDeducoesGeral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesGeral = Long.parseLong(value);

				bundle.exemption.setDeducoesGeral(temp_deducoesGeral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("deducoes_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_Geral");
				else
					throw new RecordException("deducoes_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setBeneficiosFiscaisGeral; "000000000250"
	 * gives 250.
	 */
	public void setBeneficiosFiscaisGeral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_beneficiosFiscaisGeral = Long.parseLong(value);

				bundle.exemption.setBeneficiosFiscaisGeral(temp_beneficiosFiscaisGeral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Geral");
				else
					throw new RecordException("beneficiosFiscais_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setMatColectavelGeral; "000000076000"
	 * gives 76000.
	 */
	public void setMateriaColectavelGeral(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_materiaColectavelGeral = Long.parseLong(value);

				bundle.exemption.setMatColectavelGeral(temp_materiaColectavelGeral);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "matColectavel_Geral");
				else
					throw new RecordException("matColectavel_Geral contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Start of the reduced-rate column: 12-digit unsigned amount stored through
	 * exemption.setPrejuizoFiscalRedTx.
	 */
	public void setPrejuizoFiscalTaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejuizoFiscalTaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejuizoFiscalRedTx(temp_prejuizoFiscalTaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejuizoFiscal_RedTx");
				else
					throw new RecordException("prejuizoFiscal_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setLucroTributavelRedTx; "000000040000"
	 * gives 40000.
	 */
	public void setLucroTributavelTaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_lucroTributavelTaxaReduzida = Long.parseLong(value);

				bundle.exemption.setLucroTributavelRedTx(temp_lucroTributavelTaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "lucroTributavel_RedTx");
				else
					throw new RecordException("lucroTributavel_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * First per-year amount of the reduced-rate column, stored through
	 * exemption.setPrejFiscaisDedN6RedTx.
	 */
	public void setPrejFiscaisDedN6TaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN6TaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN6RedTx(temp_prejFiscaisDedN6TaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_6_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_RedTx");
				else
					throw new RecordException("prejFiscaisDedN_6_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN5RedTx.
	 */
	public void setPrejFiscaisDedN5TaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN5TaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN5RedTx(temp_prejFiscaisDedN5TaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_5_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_5_RedTx");
				else
					throw new RecordException("prejFiscaisDedN_5_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN4RedTx.
	 */
	public void setPrejFiscaisDedN4TaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN4TaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN4RedTx(temp_prejFiscaisDedN4TaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_4_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_4_RedTx");
				else
					throw new RecordException("prejFiscaisDedN_4_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN3RedTx.
	 */
	public void setPrejFiscaisDedN3TaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN3TaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN3RedTx(temp_prejFiscaisDedN3TaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_3_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_3_RedTx");
				else
					throw new RecordException("prejFiscaisDedN_3_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN2RedTx.
	 */
	public void setPrejFiscaisDedN2TaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN2TaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN2RedTx(temp_prejFiscaisDedN2TaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_2_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_2_RedTx");
				else
					throw new RecordException("prejFiscaisDedN_2_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Last per-year amount of the reduced-rate column, stored through
	 * exemption.setPrejFiscaisDedN1RedTx.
	 */
	public void setPrejFiscaisDedN1TaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN1TaxaReduzida = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN1RedTx(temp_prejFiscaisDedN1TaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_1_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_1_RedTx");
				else
					throw new RecordException("prejFiscaisDedN_1_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setDeducoesPrejFiscDedRedTx;
	 * "000000001100" gives 1100.
	 */
	public void setDeducoesPrejFiscDedTaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesPrejFiscDedTaxaReduzida = Long.parseLong(value);

				bundle.exemption.setDeducoesPrejFiscDedRedTx(temp_deducoesPrejFiscDedTaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_RedTx");
				else
					throw new RecordException("deducoes_PrejFiscDed_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setBeneficiosFiscaisRedTx.
	 */
	public void setBeneficiosFiscaisTaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_beneficiosFiscaisTaxaReduzida = Long.parseLong(value);

				bundle.exemption.setBeneficiosFiscaisRedTx(temp_beneficiosFiscaisTaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "beneficiosFiscais_RedTx");
				else
					throw new RecordException("beneficiosFiscais_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setMateriaColectavelRedTx; "000000038900"
	 * gives 38900.
	 */
	public void setMateriaColectavelTaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_materiaColectavelTaxaReduzida = Long.parseLong(value);

				bundle.exemption.setMateriaColectavelRedTx(temp_materiaColectavelTaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "materiaColectavel_RedTx");
				else
					throw new RecordException("materiaColectavel_RedTx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Start of the exemption column: 12-digit unsigned amount stored through
	 * exemption.setPrejuizoFiscalIsencao.
	 */
	public void setPrejuizoFiscalIsencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejuizoFiscalIsencao = Long.parseLong(value);

				bundle.exemption.setPrejuizoFiscalIsencao(temp_prejuizoFiscalIsencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejuizoFiscal_Isencao");
				else
					throw new RecordException("prejuizoFiscal_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setLucroTributavelIsencao; "000000005000"
	 * gives 5000.
	 */
	public void setLucroTributavelIsencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_lucroTributavelIsencao = Long.parseLong(value);

				bundle.exemption.setLucroTributavelIsencao(temp_lucroTributavelIsencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "lucroTributavel_Isencao");
				else
					throw new RecordException("lucroTributavel_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * First per-year amount of the exemption column, stored through
	 * exemption.setPrejFiscaisDedN6Isencao.
	 */
	public void setPrejFiscaisDedN6Isencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN6Isencao = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN6Isencao(temp_prejFiscaisDedN6Isencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_6_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Isencao");
				else
					throw new RecordException("prejFiscaisDedN_6_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN5Isencao.
	 */
	public void setPrejFiscaisDedN5Isencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN5Isencao = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN5Isencao(temp_prejFiscaisDedN5Isencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_5_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_5_Isencao");
				else
					throw new RecordException("prejFiscaisDedN_5_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN4Isencao.
	 */
	public void setPrejFiscaisDedN4Isencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN4Isencao = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN4Isencao(temp_prejFiscaisDedN4Isencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_4_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_4_Isencao");
				else
					throw new RecordException("prejFiscaisDedN_4_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN3Isencao.
	 */
	public void setPrejFiscaisDedN3Isencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN3Isencao = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN3Isencao(temp_prejFiscaisDedN3Isencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_3_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_3_Isencao");
				else
					throw new RecordException("prejFiscaisDedN_3_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN2Isencao.
	 */
	public void setPrejFiscaisDedN2Isencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN2Isencao = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN2Isencao(temp_prejFiscaisDedN2Isencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_2_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_2_Isencao");
				else
					throw new RecordException("prejFiscaisDedN_2_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Last per-year amount of the exemption column, stored through
	 * exemption.setPrejFiscaisDedN1Isencao.
	 */
	public void setPrejFiscaisDedN1Isencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN1Isencao = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN1Isencao(temp_prejFiscaisDedN1Isencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_1_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_1_Isencao");
				else
					throw new RecordException("prejFiscaisDedN_1_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setDeducoesPrejFiscDedIsencao.
	 */
	public void setDeducoesPrejFiscDedIsencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesPrejFiscDedIsencao = Long.parseLong(value);

				bundle.exemption.setDeducoesPrejFiscDedIsencao(temp_deducoesPrejFiscDedIsencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_Isencao");
				else
					throw new RecordException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setBeneficiosFiscaisIsencao;
	 * "000000000010" gives 10.
	 */
	public void setBeneficiosFiscaisIsencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_beneficiosFiscaisIsencao = Long.parseLong(value);

				bundle.exemption.setBeneficiosFiscaisIsencao(temp_beneficiosFiscaisIsencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "BeneficiosFiscais_Isencao");
				else
					throw new RecordException("beneficiosFiscais_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setMateriaColectavelIsencao.
	 */
	public void setMateriaColectavelIsencao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_materiaColectavelIsencao = Long.parseLong(value);

				bundle.exemption.setMateriaColectavelIsencao(temp_materiaColectavelIsencao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "materiaColectavel_Isencao");
				else
					throw new RecordException("materiaColectavel_Isencao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setAcrescMatColectavel; "000000000450"
	 * gives 450.
	 */
	public void setAcrescimoMateriaColectavel(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_acrescimoMateriaColectavel = Long.parseLong(value);

				bundle.exemption.setAcrescMatColectavel(temp_acrescimoMateriaColectavel);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("acrescMatColectavel - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "acrescMatColectavel");
				else
					throw new RecordException("acrescMatColectavel contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned total stored through exemption.setMatColectavelTotal; "00000000114900"
	 * gives 114900.
	 */
	public void setMateriaColectavelTotal(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_materiaColectavelTotal = Long.parseLong(value);

				bundle.exemption.setMatColectavelTotal(temp_materiaColectavelTotal);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("matColectavelTotal - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "matColectavelTotal");
				else
					throw new RecordException("matColectavelTotal contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Signed 13-character sum reshaped by parseRecord and stored through
	 * exemption.setSomaAlgebrica; "+000000002000" arrives as "000000002000" and gives 2000, a
	 * negative as "-" plus digits gives a negative long.
	 */
	public void setSomaAlgebrica(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isSignedNumber(value)) {
				long temp_somaAlgebrica = 0;
				// The extra strip applies only when a '-' is present, as in the other signed
				// setters.
				if (value.indexOf('-') != -1) {
					value = StringUtils.stripLeadingChar(value, '0');
				}
				temp_somaAlgebrica = Long.parseLong(value);

				bundle.exemption.setSomaAlgebrica(temp_somaAlgebrica);
			} else {
				throw new RecordException("somaAlgebrica contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setLucrosDistribuidos; "000000006500"
	 * gives 6500.
	 */
	public void setLucrosDistribuidos(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_lucrosDistribuidos = Long.parseLong(value);

				bundle.exemption.setLucrosDistribuidos(temp_lucrosDistribuidos);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "lucrosDistribuidos");
				else
					throw new RecordException("lucrosDistribuidos contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Signed 13-character value stored through exemption.setValorLiquido after the same '+'/'-'
	 * handling in parseRecord; text that isSignedNumber rejects raises RecordException.
	 */
	public void setValorLiquido(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isSignedNumber(value)) {
				long temp_valorLiquido = 0;
				// Positive text keeps its leading zeros, which Long.parseLong ignores.
				if (value.indexOf('-') != -1) {
					value = StringUtils.stripLeadingChar(value, '0');
				}
				temp_valorLiquido = Long.parseLong(value);

				bundle.exemption.setValorLiquido(temp_valorLiquido);
			} else {
				throw new RecordException("valorLiquido contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Start of the simplified column: 12-digit unsigned amount stored through
	 * exemption.setLucroTributavelSimpl.
	 */
	public void setLucroTributavelSimplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_lucroTributavelSimplificado = Long.parseLong(value);

				bundle.exemption.setLucroTributavelSimpl(temp_lucroTributavelSimplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "lucroTributavel_Simpl");
				else
					throw new RecordException("lucroTributavel_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * First per-year amount of the simplified column, stored through
	 * exemption.setPrejFiscaisDedN6Simpl.
	 */
	public void setPrejFiscaisDedN6Simplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN6Simplificado = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN6Simpl(temp_prejFiscaisDedN6Simplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_6_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_6_Simpl");
				else
					throw new RecordException("prejFiscaisDedN_6_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN5Simpl.
	 */
	public void setPrejFiscaisDedN5Simplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN5Simplificado = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN5Simpl(temp_prejFiscaisDedN5Simplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_5_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_5_Simpl");
				else
					throw new RecordException("prejFiscaisDedN_5_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN4Simpl.
	 */
	public void setPrejFiscaisDedN4Simplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN4Simplificado = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN4Simpl(temp_prejFiscaisDedN4Simplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_4_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_4_Simpl");
				else
					throw new RecordException("prejFiscaisDedN_4_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN3Simpl.
	 */
	public void setPrejFiscaisDedN3Simplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN3Simplificado = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN3Simpl(temp_prejFiscaisDedN3Simplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_3_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_3_Simpl");
				else
					throw new RecordException("prejFiscaisDedN_3_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Per-year amount stored through exemption.setPrejFiscaisDedN2Simpl.
	 */
	public void setPrejFiscaisDedN2Simplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN2Simplificado = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN2Simpl(temp_prejFiscaisDedN2Simplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_2_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_2_Simpl");
				else
					throw new RecordException("prejFiscaisDedN_2_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Last per-year amount of the simplified column, stored through
	 * exemption.setPrejFiscaisDedN1Simpl.
	 */
	public void setPrejFiscaisDedN1Simplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_prejFiscaisDedN1Simplificado = Long.parseLong(value);

				bundle.exemption.setPrejFiscaisDedN1Simpl(temp_prejFiscaisDedN1Simplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("prejFiscaisDedN_1_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "prejFiscaisDedN_1_Simpl");
				else
					throw new RecordException("prejFiscaisDedN_1_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setDeducoesPrejFiscDedSimpl.
	 */
	public void setDeducoesPrejFiscDedSimplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesPrejFiscDedSimplificado = Long.parseLong(value);

				bundle.exemption.setDeducoesPrejFiscDedSimpl(temp_deducoesPrejFiscDedSimplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_PrejFiscDed_Simpl");
				else
					throw new RecordException("deducoes_PrejFiscDed_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through exemption.setBeneficiosFiscaisSimpl.
	 */
	public void setBeneficiosFiscaisSimplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_beneficiosFiscaisSimplificado = Long.parseLong(value);

				bundle.exemption.setBeneficiosFiscaisSimpl(temp_beneficiosFiscaisSimplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Simpl");
				else
					throw new RecordException("beneficiosFiscais_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Last exemption-section amount, 12 digits unsigned, stored through
	 * exemption.setMateriaColectavelSimpl.
	 */
	public void setMateriaColectavelSimplificado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_materiaColectavelSimplificado = Long.parseLong(value);

				bundle.exemption.setMateriaColectavelSimpl(temp_materiaColectavelSimplificado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "materiaColectavel_Simpl");
				else
					throw new RecordException("materiaColectavel_Simpl contém um número inválido:" + value);
			}
		}
	}

	/**
	 * First of the value-section amounts: 12-digit unsigned text parsed into a long and stored
	 * through value.setImpostoTxNormal; "000000019000" gives 19000.
	 */
	public void setImpostoTaxaNormal(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_impostoTaxaNormal = Long.parseLong(value);

				bundle.value.setImpostoTxNormal(temp_impostoTaxaNormal);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("impostoTxNormal - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "impostoTxNormal");
				else
					throw new RecordException("impostoTxNormal contém um número inválido:" + value);
			}
		}
	}

	/**
	 * The only short among the amounts: the 3-character field is parsed with Short.parseShort and
	 * stored through value.setImpostoTxReduzidaTx; "020" gives 20, and three digits reach at most
	 * 999, inside the short range.
	 */
	public void setImpostoTaxaReduzidaTx(String value, SectionBundle bundle) {
		if (value != null) {
			// A sign or non-digit raises RecordException before Short.parseShort runs.
			if (StringUtils.isUnsignedNumber(value)) {
				short temp_impostoTaxaReduzidaTx = Short.parseShort(value);

				bundle.value.setImpostoTxReduzidaTx(temp_impostoTaxaReduzidaTx);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "impostoTxReduzida_Tx");
				else
					throw new RecordException("impostoTxReduzida_Tx contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setImpostoTxReduzida.
	 */
	public void setImpostoTaxaReduzida(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_impostoTaxaReduzida = Long.parseLong(value);

				bundle.value.setImpostoTxReduzida(temp_impostoTaxaReduzida);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "impostoTxReduzida");
				else
					throw new RecordException("impostoTxReduzida contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setImpostoTxRegAutAcores.
	 */
	public void setImpostoTaxaRegAutAcores(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_impostoTaxaRegAutAcores = Long.parseLong(value);

				bundle.value.setImpostoTxRegAutAcores(temp_impostoTaxaRegAutAcores);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "impostoTxRegAutAcores");
				else
					throw new RecordException("impostoTxRegAutAcores contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setImpostoTxRegAutMadeira.
	 */
	public void setImpostoTaxaRegAutMadeira(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_impostoTaxaRegAutMadeira = Long.parseLong(value);

				bundle.value.setImpostoTxRegAutMadeira(temp_impostoTaxaRegAutMadeira);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "impostoTxRegAutMadeira");
				else
					throw new RecordException("impostoTxRegAutMadeira contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through value.setColecta; "00000000019000" gives 19000.
	 */
	public void setColecta(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_colecta = Long.parseLong(value);

				bundle.value.setColecta(temp_colecta);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("colecta - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "colecta");
				else
					throw new RecordException("colecta contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setDeducoesDuplaTribEco.
	 */
	public void setDeducoesDuplaTributacaoEconomica(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesDuplaTributacaoEconomica = Long.parseLong(value);

				bundle.value.setDeducoesDuplaTribEco(temp_deducoesDuplaTributacaoEconomica);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("deducoes_DuplaTribEco - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_DuplaTribEco");
				else
					throw new RecordException("deducoes_DuplaTribEco contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setDeducoesDuplaTribInt.
	 */
	public void setDeducoesDuplaTributacaoInternacional(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesDuplaTributacaoInternacional = Long.parseLong(value);

				bundle.value.setDeducoesDuplaTribInt(temp_deducoesDuplaTributacaoInternacional);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_DuplaTribInt");
				else
					throw new RecordException("deducoes_DuplaTribInt contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setDeducoesCA; "000000000800" gives 800.
	 */
	public void setDeducoesCA(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesCA = Long.parseLong(value);

				bundle.value.setDeducoesCA(temp_deducoesCA);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("deducoes_CA - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_CA");
				else
					throw new RecordException("deducoes_CA contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setDeducoesBenefFiscais.
	 */
	public void setDeducoesBeneficiosFiscais(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesBeneficiosFiscais = Long.parseLong(value);

				bundle.value.setDeducoesBenefFiscais(temp_deducoesBeneficiosFiscais);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_BenefFiscais");
				else
					throw new RecordException("deducoes_BenefFiscais contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setDeducoesPagEspConta.
	 */
	public void setDeducoesPagamentosEspecialConta(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_deducoesPagamentosEspecialConta = Long.parseLong(value);

				bundle.value.setDeducoesPagEspConta(temp_deducoesPagamentosEspecialConta);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "deducoes_PagEspConta");
				else
					throw new RecordException("deducoes_PagEspConta contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned total stored through value.setTotalDeducoes; no check ties it to the
	 * individual deductions above.
	 */
	public void setTotalDeducoes(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_totalDeducoes = Long.parseLong(value);

				bundle.value.setTotalDeducoes(temp_totalDeducoes);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("totalDeducoes - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "totalDeducoes");
				else
					throw new RecordException("totalDeducoes contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through value.setIrcLiquidado.
	 */
	public void setIrcLiquidado(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_ircLiquidado = Long.parseLong(value);

				bundle.value.setIrcLiquidado(temp_ircLiquidado);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("ircLiquidado - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "ircLiquidado");
				else
					throw new RecordException("ircLiquidado contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setRetencoesFonte.
	 */
	public void setRetencoesFonte(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_retencoesFonte = Long.parseLong(value);

				bundle.value.setRetencoesFonte(temp_retencoesFonte);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("retencoesFonte - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "retencoesFonte");
				else
					throw new RecordException("retencoesFonte contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setPagamentosConta.
	 */
	public void setPagamentosConta(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_pagamentosConta = Long.parseLong(value);

				bundle.value.setPagamentosConta(temp_pagamentosConta);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("pagamentosConta - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "pagamentosConta");
				else
					throw new RecordException("pagamentosConta contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through value.setIrcAPagar; "00000000004200" gives 4200.
	 */
	public void setIrcAPagar(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_ircAPagar = Long.parseLong(value);

				bundle.value.setIrcAPagar(temp_ircAPagar);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("ircAPagar - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "ircAPagar");
				else
					throw new RecordException("ircAPagar contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through value.setIrcARecuperar.
	 */
	public void setIrcARecuperar(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_ircARecuperar = Long.parseLong(value);

				bundle.value.setIrcARecuperar(temp_ircARecuperar);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("ircARecuperar - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "ircARecuperar");
				else
					throw new RecordException("ircARecuperar contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setIrcExercAnteriores.
	 */
	public void setIrcExercAnteriores(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_ircExercAnteriores = Long.parseLong(value);

				bundle.value.setIrcExercAnteriores(temp_ircExercAnteriores);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "ircExercAnteriores");
				else
					throw new RecordException("ircExercAnteriores contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setDerrama.
	 */
	public void setDerrama(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_derrama = Long.parseLong(value);

				bundle.value.setDerrama(temp_derrama);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("derrama - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "derrama");
				else
					throw new RecordException("derrama contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setTribAutonomas.
	 */
	public void setTributacoesAutonomas(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_tributacoesAutonomas = Long.parseLong(value);

				bundle.value.setTribAutonomas(temp_tributacoesAutonomas);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("tribAutonomas - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "tribAutonomas");
				else
					throw new RecordException("tribAutonomas contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setJurosCompensatorios.
	 */
	public void setJurosCompensatorios(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_jurosCompensatorios = Long.parseLong(value);

				bundle.value.setJurosCompensatorios(temp_jurosCompensatorios);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "jurosCompensatorios");
				else
					throw new RecordException("jurosCompensatorios contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through value.setJurosMora.
	 */
	public void setJurosMora(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_jurosMora = Long.parseLong(value);

				bundle.value.setJurosMora(temp_jurosMora);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("jurosMora - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "jurosMora");
				else
					throw new RecordException("jurosMora contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned total stored through value.setTotalAPagar.
	 */
	public void setTotalAPagar(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_totalAPagar = Long.parseLong(value);

				bundle.value.setTotalAPagar(temp_totalAPagar);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("totalAPagar - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "totalAPagar");
				else
					throw new RecordException("totalAPagar contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned total stored through value.setTotalARecuperar.
	 */
	public void setTotalARecuperar(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_totalARecuperar = Long.parseLong(value);

				bundle.value.setTotalARecuperar(temp_totalARecuperar);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("totalARecuperar - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "totalARecuperar");
				else
					throw new RecordException("totalARecuperar contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through declaration.setTotalProveitosExerc; "00000001500000"
	 * gives 1500000.
	 */
	public void setTotalProveitosExerc(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_totalProveitosExerc = Long.parseLong(value);

				bundle.declaration.setTotalProveitosExerc(temp_totalProveitosExerc);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "totalProveitosExerc");
				else
					throw new RecordException("totalProveitosExerc contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 14-digit unsigned amount stored through declaration.setVolumeNegExercAnterior.
	 */
	public void setVolumeNegExercAnterior(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_volumeNegExercAnterior = Long.parseLong(value);

				bundle.declaration.setVolumeNegExercAnterior(temp_volumeNegExercAnterior);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"volumeNegExercAnterior - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "volumeNegExercAnterior");
				else
					throw new RecordException("volumeNegExercAnterior contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through declaration.setEncargosViaturasN3.
	 */
	public void setEncargosViaturasN3(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_encargosViaturas_n3 = Long.parseLong(value);

				bundle.declaration.setEncargosViaturasN3(temp_encargosViaturas_n3);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"encargosViaturas_n3 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "encargosViaturas_n3");
				else
					throw new RecordException("encargosViaturas_n3 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through declaration.setEncargosViaturasN4.
	 */
	public void setEncargosViaturasN4(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_encargosViaturas_n4 = Long.parseLong(value);

				bundle.declaration.setEncargosViaturasN4(temp_encargosViaturas_n4);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"encargosViaturas_n4 - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "encargosViaturas_n4");
				else
					throw new RecordException("encargosViaturas_n4 contém um número inválido:" + value);
			}
		}
	}

	/**
	 * 12-digit unsigned amount stored through declaration.setDespesasRepresentacao.
	 */
	public void setDespesasRepresentacao(String value, SectionBundle bundle) {
		if (value != null) {
			if (StringUtils.isUnsignedNumber(value)) {
				long temp_despesasRepresentacao = Long.parseLong(value);

				bundle.declaration.setDespesasRepresentacao(temp_despesasRepresentacao);
			} else {
				if (StringUtils.isSignedNumber(value))
					throw new RecordException(
							"despesasRepresentacao - Valor indicado com sinal em campo sem sinal",
							"IRCOpensoftRegisto_Rosto", "despesasRepresentacao");
				else
					throw new RecordException("despesasRepresentacao contém um número inválido:" + value);
			}
		}
	}

	/**
	 * Stores the raw 5-character text under "nOcorrenciasQ12" in fileData with no numeric check,
	 * so padding or letters are kept as read.
	 */
	public void setNumeroOcorrenciasQ12(String value, Map fileData) {
		if (value == null)
			return;

		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("nOcorrenciasQ12", value);
	}

	/**
	 * The order and widths of the reads below form the record layout: inserting, removing or
	 * resizing one read shifts every later field. Setters dereference bundle sections only when
	 * their field has data, so a null bundle or section surfaces as a wrapped RecordException at
	 * the first such field; fileData is needed only when a map-bound field has data.
	 */
	public void parseRecord(FieldReader fieldReader, SectionBundle bundle, Map fileData) {

		// Holds the raw text of the current field and is reused for the error text in the catch
		// block.
		String tempString = null;
		// Incremented before each read, so it starts at 1 for the version and, on failure, names
		// the field being read or set.
		int fieldNo = 0;

		try {

			fieldNo++;
			// Version, 2 characters; StringUtils.isBlank decides blankness for this and the next
			// two fields.
			tempString = fieldReader.read(2);
			if (!StringUtils.isBlank(tempString))
				setVersao(tempString);
			else
				setVersao(null);
			fieldNo++;
			// Name, 64 characters; the setter trims it.
			tempString = fieldReader.read(64);
			if (!StringUtils.isBlank(tempString))
				setNome(tempString, bundle);
			else
				setNome(null, bundle);
			fieldNo++;
			// Currency, 3 characters; validated but not stored.
			tempString = fieldReader.read(3);
			if (!StringUtils.isBlank(tempString))
				setTipoMoeda(tempString);
			else
				setTipoMoeda(null);
			fieldNo++;
			// Date fields count as blank only when they are exactly ten spaces; any other text,
			// even partly blank, goes to the setter.
			tempString = fieldReader.read(10);
			if (tempString != null && !tempString.equals("          "))
				setDataInicio(tempString, bundle);
			else
				setDataInicio(null, bundle);
			fieldNo++;
			// End date, same 10-character rule.
			tempString = fieldReader.read(10);
			if (tempString != null && !tempString.equals("          "))
				setDataFim(tempString, bundle);
			else
				setDataFim(null, bundle);
			fieldNo++;
			// Year, 4 characters, blank only as four spaces.
			tempString = fieldReader.read(4);
			if (tempString != null && !tempString.equals("    "))
				setExercicio(tempString, bundle);
			else
				setExercicio(null, bundle);
			fieldNo++;
			// The 4-character code field, blank only as four spaces.
			tempString = fieldReader.read(4);
			if (tempString != null && !tempString.equals("    "))
				setCodigoAuxiliar(tempString, bundle);
			else
				setCodigoAuxiliar(null, bundle);
			fieldNo++;
			// The 9-digit identifier fields use BlankChecks.isBlank instead of a literal
			// comparison.
			tempString = fieldReader.read(9);
			if (!BlankChecks.isBlank(tempString))
				setNipc(tempString, bundle);
			else
				setNipc(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			// tipoSujeitoPassivo uses BlankChecks.isBlank, so a "0" counts as blank and the
			// setter receives null.
			if (!BlankChecks.isBlank(tempString))
				setTipoSujeitoPassivo(tempString, bundle);
			else
				setTipoSujeitoPassivo(null, bundle);
			// One-character flag fields treat "0" as absent: the setter gets null and the bundle
			// value is left as it was rather than set to "N". Any other character, including a
			// space, is passed on.
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeGeral(tempString, bundle);
			else
				setRegimeGeral(null, bundle);
			fieldNo++;
			// Regime flag for code 3.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeIsencaoDefinitiva(tempString, bundle);
			else
				setRegimeIsencaoDefinitiva(null, bundle);
			fieldNo++;
			// Regime flag for code 4.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeIsencaoTemporaria(tempString, bundle);
			else
				setRegimeIsencaoTemporaria(null, bundle);
			fieldNo++;
			// Regime flag for code 5.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeReducaoTaxa(tempString, bundle);
			else
				setRegimeReducaoTaxa(null, bundle);
			fieldNo++;
			// Regime flag for code 6.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeSimplificado(tempString, bundle);
			else
				setRegimeSimplificado(null, bundle);
			fieldNo++;
			// Regime flag for code 7.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeTransporteFiscal(tempString, bundle);
			else
				setRegimeTransporteFiscal(null, bundle);
			fieldNo++;
			// Regime flag for code 8.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeGruposSociedades(tempString, bundle);
			else
				setRegimeGruposSociedades(null, bundle);
			fieldNo++;
			// Second 9-digit identifier, again judged by BlankChecks.isBlank.
			tempString = fieldReader.read(9);
			if (!BlankChecks.isBlank(tempString))
				setNipcDominante(tempString, bundle);
			else
				setNipcDominante(null, bundle);
			fieldNo++;
			// Declaration type and result codes share the rule that "0" means absent.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setTipoDeclaracao(tempString, bundle);
			else
				setTipoDeclaracao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setResultadoDeclaracao(tempString, bundle);
			else
				setResultadoDeclaracao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setResultadoLiquidoAPagar(tempString, bundle);
			else
				setResultadoLiquidoAPagar(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setResultadoLiquidoARecuperar(tempString, bundle);
			else
				setResultadoLiquidoARecuperar(null, bundle);
			fieldNo++;
			// Start of the declaration flags, each with its own set code from 1 to 7.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setDeclaracaoGrupo(tempString, bundle);
			else
				setDeclaracaoGrupo(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setDeclaracaoPeriodoLiquidacao(tempString, bundle);
			else
				setDeclaracaoPeriodoLiquidacao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setDeclaracaoPeriodoCessacao(tempString, bundle);
			else
				setDeclaracaoPeriodoCessacao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setDeclaracaoPeriodoEspecialAntes(tempString, bundle);
			else
				setDeclaracaoPeriodoEspecialAntes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setDeclaracaoPeriodoEspecialApos(tempString, bundle);
			else
				setDeclaracaoPeriodoEspecialApos(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setDeclaracaoExercicioInicioTributacao(tempString, bundle);
			else
				setDeclaracaoExercicioInicioTributacao(null, bundle);
			fieldNo++;
			// Reference date, blank only as ten spaces.
			tempString = fieldReader.read(10);
			if (tempString != null && !tempString.equals("          "))
				setDataReferencia(tempString, bundle);
			else
				setDataReferencia(null, bundle);
			fieldNo++;
			// Annex flags use StringUtils.isBlank rather than the "0" test, and their setters put
			// the raw text in fileData.
			tempString = fieldReader.read(1);
			if (!StringUtils.isBlank(tempString))
				setAnexoA(tempString, fileData);
			else
				setAnexoA(null, fileData);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (!StringUtils.isBlank(tempString))
				setAnexoB(tempString, fileData);
			else
				setAnexoB(null, fileData);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (!StringUtils.isBlank(tempString))
				setAnexoC(tempString, fileData);
			else
				setAnexoC(null, fileData);
			fieldNo++;
			// Representative identifier, 9 characters.
			tempString = fieldReader.read(9);
			if (!BlankChecks.isBlank(tempString))
				setNifRepresentanteLegal(tempString, bundle);
			else
				setNifRepresentanteLegal(null, bundle);
			fieldNo++;
			// Accountant identifier, 9 characters.
			tempString = fieldReader.read(9);
			if (!BlankChecks.isBlank(tempString))
				setNifTecnicoOficialContas(tempString, bundle);
			else
				setNifTecnicoOficialContas(null, bundle);
			fieldNo++;
			// Receipt date, the last date field, stored in fileData.
			tempString = fieldReader.read(10);
			if (tempString != null && !tempString.equals("          "))
				setDataRecepcao(tempString, fileData);
			else
				setDataRecepcao(null, fileData);
			fieldNo++;
			// The medium field counts only a single space as blank; "0" is passed on and rejected
			// by setTipoSuporte.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals(" "))
				setTipoSuporte(tempString, fileData);
			else
				setTipoSuporte(null, fileData);
			fieldNo++;
			// Signed 13-character field: a sign followed by twelve digits, with "+" and twelve
			// spaces meaning empty.
			tempString = fieldReader.read(13);
			// signed field: the first character must be '+' or '-'
			if (tempString != null && !tempString.equals("+            ")) {
				// A leading '+' is dropped, e.g. "+000000012345" becomes "000000012345".
				if (tempString.charAt(0) == '+') {
					tempString = tempString.substring(1, tempString.length());
				} else {
					// A leading '-' is rebuilt as "-" plus stripLeadingChar applied to the middle
					// characters plus the last character, so the final digit is never passed to
					// the strip; "-000000012345" becomes "-" + stripLeadingChar("00000001234",
					// '0') + "5". Any other first character, including a space, raises
					// RecordException, so thirteen spaces are rejected.
					if (tempString.charAt(0) == '-')
						tempString = "-" + StringUtils.stripLeadingChar(tempString.substring(1, tempString.length() - 1), '0') + tempString.charAt(tempString.length() - 1);
					else
						throw new RecordException("resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!",
								"IRCOpensoftRegisto_Rosto", "resLiquidoExercicio");
				}
			}
			// Once a '+' is removed the text is twelve characters long, so this second sentinel
			// test matches only when the block above was skipped; it sends null for the empty form
			// or a null read.
			if (tempString != null && !tempString.equals("+            "))
				setResultadoLiquidoExercicio(tempString, bundle);
			else
				setResultadoLiquidoExercicio(null, bundle);
			fieldNo++;
			// Unsigned amounts are blank only as exactly twelve spaces; "000000000000" is passed
			// on and stored as 0, unlike the flag fields where "0" means absent.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setVariacaoPatrimonialPositivaNaoReflectida(tempString, bundle);
			else
				setVariacaoPatrimonialPositivaNaoReflectida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setVariacaoPatrimonialNegativaNaoReflectida(tempString, bundle);
			else
				setVariacaoPatrimonialNegativaNaoReflectida(null, bundle);
			fieldNo++;
			// Signed 15-character total: "+" and fourteen spaces mean empty, and the sign is
			// handled as for the 13-character field above.
			tempString = fieldReader.read(15);
			if (tempString != null && !tempString.equals("+              ")) {
				if (tempString.charAt(0) == '+') {
					tempString = tempString.substring(1, tempString.length());
				} else {
					if (tempString.charAt(0) == '-')
						tempString = "-" + StringUtils.stripLeadingChar(tempString.substring(1, tempString.length() - 1), '0') + tempString.charAt(tempString.length() - 1);
					else
						throw new RecordException("soma204 - Valor indicado sem sinal em campo com sinal!",
								"IRCOpensoftRegisto_Rosto", "soma204");
				}
			}
			// Same second sentinel test as for the 13-character field, now with fourteen spaces.
			if (tempString != null && !tempString.equals("+              "))
				setSoma204(tempString, bundle);
			else
				setSoma204(null, bundle);
			fieldNo++;
			// Run of 12-character unsigned bank amounts, each blank only as twelve spaces.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setArtigo6(tempString, bundle);
			else
				setArtigo6(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPremiosSeguro(tempString, bundle);
			else
				setPremiosSeguro(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setReintegracoes(tempString, bundle);
			else
				setReintegracoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setProvisoes(tempString, bundle);
			else
				setProvisoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setRealizacoes(tempString, bundle);
			else
				setRealizacoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDonativos(tempString, bundle);
			else
				setDonativos(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setIRCeOutros(tempString, bundle);
			else
				setIRCeOutros(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMultas(tempString, bundle);
			else
				setMultas(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setIndemnizacoes(tempString, bundle);
			else
				setIndemnizacoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDespesasConfidenciais(tempString, bundle);
			else
				setDespesasConfidenciais(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMenosValias(tempString, bundle);
			else
				setMenosValias(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMaisValias(tempString, bundle);
			else
				setMaisValias(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setCorreccaoCredito(tempString, bundle);
			else
				setCorreccaoCredito(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setAumentoReintegracoes(tempString, bundle);
			else
				setAumentoReintegracoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setImportanciasDevidas(tempString, bundle);
			else
				setImportanciasDevidas(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setAnulacaoMetodoPatrimonial(tempString, bundle);
			else
				setAnulacaoMetodoPatrimonial(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDespesasAjudasCusto(tempString, bundle);
			else
				setDespesasAjudasCusto(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setCorreccoesExercAnteriores(tempString, bundle);
			else
				setCorreccoesExercAnteriores(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setCorreccoesPrecosTransferencia(tempString, bundle);
			else
				setCorreccoesPrecosTransferencia(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPagamentosEntidadesNaoResidentes(tempString, bundle);
			else
				setPagamentosEntidadesNaoResidentes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setInputLucrosSocNaoResidentes(tempString, bundle);
			else
				setInputLucrosSocNaoResidentes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setSubcapitalizacao(tempString, bundle);
			else
				setSubcapitalizacao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setJurosSuprimentos(tempString, bundle);
			else
				setJurosSuprimentos(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDespesasCombustiveis(tempString, bundle);
			else
				setDespesasCombustiveis(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setAjustePositivo(tempString, bundle);
			else
				setAjustePositivo(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setValorCampo225(tempString, bundle);
			else
				setValorCampo225(null, bundle);
			// Second signed 15-character total, same empty form and sign handling.
			fieldNo++;
			tempString = fieldReader.read(15);
			if (tempString != null && !tempString.equals("+              ")) {
				if (tempString.charAt(0) == '+') {
					tempString = tempString.substring(1, tempString.length());
				} else {
					if (tempString.charAt(0) == '-')
						tempString = "-" + StringUtils.stripLeadingChar(tempString.substring(1, tempString.length() - 1), '0') + tempString.charAt(tempString.length() - 1);
					else
						throw new RecordException("soma226 - Valor indicado sem sinal em campo com sinal!",
								"IRCOpensoftRegisto_Rosto", "soma226");
				}
			}
			// Sends null for the empty form or a null read, as for the other signed totals.
			if (tempString != null && !tempString.equals("+              "))
				setSoma226(tempString, bundle);
			else
				setSoma226(null, bundle);
			fieldNo++;
			// Further 12-character unsigned bank amounts.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejuizoFiscalInputado(tempString, bundle);
			else
				setPrejuizoFiscalInputado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setReducaoProvisoes(tempString, bundle);
			else
				setReducaoProvisoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMaisValiasContabilisticas(tempString, bundle);
			else
				setMaisValiasContabilisticas(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMenosValiasContabilisticas(tempString, bundle);
			else
				setMenosValiasContabilisticas(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setRestituicaoImpostos(tempString, bundle);
			else
				setRestituicaoImpostos(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setRendimentosArt46(tempString, bundle);
			else
				setRendimentosArt46(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setActualizacaoEncargos(tempString, bundle);
			else
				setActualizacaoEncargos(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setBeneficiosFiscais(tempString, bundle);
			else
				setBeneficiosFiscais(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setAnulacaoMetodoEquivalencia(tempString, bundle);
			else
				setAnulacaoMetodoEquivalencia(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setRealizacoesUtilidadeSocial(tempString, bundle);
			else
				setRealizacoesUtilidadeSocial(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setValorCampo237(tempString, bundle);
			else
				setValorCampo237(null, bundle);
			fieldNo++;
			// Three 14-character unsigned amounts, blank only as fourteen spaces.
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setSoma238(tempString, bundle);
			else
				setSoma238(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setPrejuizoEfeitosFiscais(tempString, bundle);
			else
				setPrejuizoEfeitosFiscais(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setLucroTributavel(tempString, bundle);
			else
				setLucroTributavel(null, bundle);
			fieldNo++;
			// Partner flags, each with set code 1, where "0" means absent.
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setSociedadeGestao(tempString, bundle);
			else
				setSociedadeGestao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setEstabelecimentoEnsinoParticular(tempString, bundle);
			else
				setEstabelecimentoEnsinoParticular(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setJurosDepositosOutrosRendimentos(tempString, bundle);
			else
				setJurosDepositosOutrosRendimentos(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setMicroempresas(tempString, bundle);
			else
				setMicroempresas(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setIncentivosFiscais(tempString, bundle);
			else
				setIncentivosFiscais(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setEstatutoFiscalCooperativa(tempString, bundle);
			else
				setEstatutoFiscalCooperativa(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setEntidadeLicenciadaMadeira(tempString, bundle);
			else
				setEntidadeLicenciadaMadeira(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setIndustriaBordados(tempString, bundle);
			else
				setIndustriaBordados(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setValorCampo247(tempString, bundle);
			else
				setValorCampo247(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeAutonomoAcores(tempString, bundle);
			else
				setRegimeAutonomoAcores(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(1);
			if (tempString != null && !tempString.equals("0"))
				setRegimeAutonomoMadeira(tempString, bundle);
			else
				setRegimeAutonomoMadeira(null, bundle);
			fieldNo++;
			// General column of the exemption section, all 12-character unsigned amounts.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejuizoFiscalGeral(tempString, bundle);
			else
				setPrejuizoFiscalGeral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setLucroTributavelGeral(tempString, bundle);
			else
				setLucroTributavelGeral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN6Geral(tempString, bundle);
			else
				setPrejFiscaisDedN6Geral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN5Geral(tempString, bundle);
			else
				setPrejFiscaisDedN5Geral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN4Geral(tempString, bundle);
			else
				setPrejFiscaisDedN4Geral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN3Geral(tempString, bundle);
			else
				setPrejFiscaisDedN3Geral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN2Geral(tempString, bundle);
			else
				setPrejFiscaisDedN2Geral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN1Geral(tempString, bundle);
			else
				setPrejFiscaisDedN1Geral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesGeral(tempString, bundle);
			else
				setDeducoesGeral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setBeneficiosFiscaisGeral(tempString, bundle);
			else
				setBeneficiosFiscaisGeral(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMateriaColectavelGeral(tempString, bundle);
			else
				setMateriaColectavelGeral(null, bundle);
			fieldNo++;
			// Reduced-rate column, same 12-character rule.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejuizoFiscalTaxaReduzida(tempString, bundle);
			else
				setPrejuizoFiscalTaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setLucroTributavelTaxaReduzida(tempString, bundle);
			else
				setLucroTributavelTaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN6TaxaReduzida(tempString, bundle);
			else
				setPrejFiscaisDedN6TaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN5TaxaReduzida(tempString, bundle);
			else
				setPrejFiscaisDedN5TaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN4TaxaReduzida(tempString, bundle);
			else
				setPrejFiscaisDedN4TaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN3TaxaReduzida(tempString, bundle);
			else
				setPrejFiscaisDedN3TaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN2TaxaReduzida(tempString, bundle);
			else
				setPrejFiscaisDedN2TaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN1TaxaReduzida(tempString, bundle);
			else
				setPrejFiscaisDedN1TaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesPrejFiscDedTaxaReduzida(tempString, bundle);
			else
				setDeducoesPrejFiscDedTaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setBeneficiosFiscaisTaxaReduzida(tempString, bundle);
			else
				setBeneficiosFiscaisTaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMateriaColectavelTaxaReduzida(tempString, bundle);
			else
				setMateriaColectavelTaxaReduzida(null, bundle);
			fieldNo++;
			// Exemption column, same 12-character rule.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejuizoFiscalIsencao(tempString, bundle);
			else
				setPrejuizoFiscalIsencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setLucroTributavelIsencao(tempString, bundle);
			else
				setLucroTributavelIsencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN6Isencao(tempString, bundle);
			else
				setPrejFiscaisDedN6Isencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN5Isencao(tempString, bundle);
			else
				setPrejFiscaisDedN5Isencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN4Isencao(tempString, bundle);
			else
				setPrejFiscaisDedN4Isencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN3Isencao(tempString, bundle);
			else
				setPrejFiscaisDedN3Isencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN2Isencao(tempString, bundle);
			else
				setPrejFiscaisDedN2Isencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN1Isencao(tempString, bundle);
			else
				setPrejFiscaisDedN1Isencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesPrejFiscDedIsencao(tempString, bundle);
			else
				setDeducoesPrejFiscDedIsencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setBeneficiosFiscaisIsencao(tempString, bundle);
			else
				setBeneficiosFiscaisIsencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMateriaColectavelIsencao(tempString, bundle);
			else
				setMateriaColectavelIsencao(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setAcrescimoMateriaColectavel(tempString, bundle);
			else
				setAcrescimoMateriaColectavel(null, bundle);
			fieldNo++;
			// 14-character unsigned total.
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setMateriaColectavelTotal(tempString, bundle);
			else
				setMateriaColectavelTotal(null, bundle);
			fieldNo++;
			// Signed 13-character sum, same form as the net result field.
			tempString = fieldReader.read(13);
			if (tempString != null && !tempString.equals("+            ")) {
				if (tempString.charAt(0) == '+') {
					tempString = tempString.substring(1, tempString.length());
				} else {
					if (tempString.charAt(0) == '-')
						tempString = "-" + StringUtils.stripLeadingChar(tempString.substring(1, tempString.length() - 1), '0') + tempString.charAt(tempString.length() - 1);
					else
						throw new RecordException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!",
								"IRCOpensoftRegisto_Rosto", "somaAlgebrica");
				}
			}
			// Sends null for the empty form or a null read.
			if (tempString != null && !tempString.equals("+            "))
				setSomaAlgebrica(tempString, bundle);
			else
				setSomaAlgebrica(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setLucrosDistribuidos(tempString, bundle);
			else
				setLucrosDistribuidos(null, bundle);
			fieldNo++;
			// Another signed 13-character value with the same sign handling.
			tempString = fieldReader.read(13);
			if (tempString != null && !tempString.equals("+            ")) {
				if (tempString.charAt(0) == '+') {
					tempString = tempString.substring(1, tempString.length());
				} else {
					if (tempString.charAt(0) == '-')
						tempString = "-" + StringUtils.stripLeadingChar(tempString.substring(1, tempString.length() - 1), '0') + tempString.charAt(tempString.length() - 1);
					else
						throw new RecordException("valorLiquido - Valor indicado sem sinal em campo com sinal!",
								"IRCOpensoftRegisto_Rosto", "valorLiquido");
				}
			}
			// Sends null for the empty form or a null read.
			if (tempString != null && !tempString.equals("+            "))
				setValorLiquido(tempString, bundle);
			else
				setValorLiquido(null, bundle);
			fieldNo++;
			// Simplified column, 12-character unsigned amounts.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setLucroTributavelSimplificado(tempString, bundle);
			else
				setLucroTributavelSimplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN6Simplificado(tempString, bundle);
			else
				setPrejFiscaisDedN6Simplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN5Simplificado(tempString, bundle);
			else
				setPrejFiscaisDedN5Simplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN4Simplificado(tempString, bundle);
			else
				setPrejFiscaisDedN4Simplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN3Simplificado(tempString, bundle);
			else
				setPrejFiscaisDedN3Simplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN2Simplificado(tempString, bundle);
			else
				setPrejFiscaisDedN2Simplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPrejFiscaisDedN1Simplificado(tempString, bundle);
			else
				setPrejFiscaisDedN1Simplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesPrejFiscDedSimplificado(tempString, bundle);
			else
				setDeducoesPrejFiscDedSimplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setBeneficiosFiscaisSimplificado(tempString, bundle);
			else
				setBeneficiosFiscaisSimplificado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setMateriaColectavelSimplificado(tempString, bundle);
			else
				setMateriaColectavelSimplificado(null, bundle);
			fieldNo++;
			// Start of the value-section amounts.
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setImpostoTaxaNormal(tempString, bundle);
			else
				setImpostoTaxaNormal(null, bundle);
			fieldNo++;
			// 3-character field, blank only as three spaces, parsed as a short by its setter.
			tempString = fieldReader.read(3);
			if (tempString != null && !tempString.equals("   "))
				setImpostoTaxaReduzidaTx(tempString, bundle);
			else
				setImpostoTaxaReduzidaTx(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setImpostoTaxaReduzida(tempString, bundle);
			else
				setImpostoTaxaReduzida(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setImpostoTaxaRegAutAcores(tempString, bundle);
			else
				setImpostoTaxaRegAutAcores(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setImpostoTaxaRegAutMadeira(tempString, bundle);
			else
				setImpostoTaxaRegAutMadeira(null, bundle);
			fieldNo++;
			// 14-character unsigned amount.
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setColecta(tempString, bundle);
			else
				setColecta(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesDuplaTributacaoEconomica(tempString, bundle);
			else
				setDeducoesDuplaTributacaoEconomica(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesDuplaTributacaoInternacional(tempString, bundle);
			else
				setDeducoesDuplaTributacaoInternacional(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesCA(tempString, bundle);
			else
				setDeducoesCA(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesBeneficiosFiscais(tempString, bundle);
			else
				setDeducoesBeneficiosFiscais(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDeducoesPagamentosEspecialConta(tempString, bundle);
			else
				setDeducoesPagamentosEspecialConta(null, bundle);
			fieldNo++;
			// 14-character totals mixed with 12-character amounts below; each width must match the
			// layout.
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setTotalDeducoes(tempString, bundle);
			else
				setTotalDeducoes(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setIrcLiquidado(tempString, bundle);
			else
				setIrcLiquidado(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setRetencoesFonte(tempString, bundle);
			else
				setRetencoesFonte(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setPagamentosConta(tempString, bundle);
			else
				setPagamentosConta(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setIrcAPagar(tempString, bundle);
			else
				setIrcAPagar(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setIrcARecuperar(tempString, bundle);
			else
				setIrcARecuperar(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setIrcExercAnteriores(tempString, bundle);
			else
				setIrcExercAnteriores(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDerrama(tempString, bundle);
			else
				setDerrama(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setTributacoesAutonomas(tempString, bundle);
			else
				setTributacoesAutonomas(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setJurosCompensatorios(tempString, bundle);
			else
				setJurosCompensatorios(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setJurosMora(tempString, bundle);
			else
				setJurosMora(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setTotalAPagar(tempString, bundle);
			else
				setTotalAPagar(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setTotalARecuperar(tempString, bundle);
			else
				setTotalARecuperar(null, bundle);
			fieldNo++;
			// Declaration-section amounts: two 14-character fields followed by three 12-character
			// ones.
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setTotalProveitosExerc(tempString, bundle);
			else
				setTotalProveitosExerc(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(14);
			if (tempString != null && !tempString.equals("              "))
				setVolumeNegExercAnterior(tempString, bundle);
			else
				setVolumeNegExercAnterior(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setEncargosViaturasN3(tempString, bundle);
			else
				setEncargosViaturasN3(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setEncargosViaturasN4(tempString, bundle);
			else
				setEncargosViaturasN4(null, bundle);
			fieldNo++;
			tempString = fieldReader.read(12);
			if (tempString != null && !tempString.equals("            "))
				setDespesasRepresentacao(tempString, bundle);
			else
				setDespesasRepresentacao(null, bundle);
			fieldNo++;
			// Last field, 5 characters, stored in fileData as read.
			tempString = fieldReader.read(5);
			if (!StringUtils.isBlank(tempString))
				setNumeroOcorrenciasQ12(tempString, fileData);
			else
				setNumeroOcorrenciasQ12(null, fileData);

		} catch (Exception e) {
			// Some exceptions, such as a NullPointerException, may carry no message; toString then
			// supplies at least the exception class name.
			if (e.getMessage() != null)
				tempString = e.getMessage();
			else
				tempString = e.toString();

			// Every Exception, including RecordExceptions already built by the setters with record
			// and field names, becomes a new RecordException whose text holds only fieldNo and the
			// inner message. Values stored by earlier setters stay in the bundle and map, so a
			// failed parse can leave them partly filled.
			throw new RecordException(
					"Error parsing field '" + fieldNo + "' in record 'IRCOpensoftRegisto_Rosto' : " + tempString);
		}
	}
	
}
