/*
 * Holds one declaration: the declarant's name, a list of user triples, a list of entries, an
 * active flag that starts as true, and the content, which is kept compressed and encoded.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IrcDeclaration {

	private String nomeDeclarante;
	private List<StringTriple> users;
	private String conteudo;
	private List entries;
	private boolean active;

	public IrcDeclaration() {
		this.users = new ArrayList<StringTriple>();
		this.entries = new ArrayList();
		this.active = true;
	}

	public String getNomeDeclarante() {
		return nomeDeclarante;
	}

	public void setNomeDeclarante(String nomeCliente) {
		this.nomeDeclarante = nomeCliente;
	}

	public String getConteudo() {
		return conteudo;
	}

	public List<StringTriple> getUsers(){
		return users;
	}

	public List getEntries(){
		return entries;
	}

	/**
	 * Compresses the XML with DeflateUtil, then encodes the result with TextCodec, so getConteudo
	 * returns the encoded form and not the XML. Null or empty input throws
	 * IllegalArgumentException.
	 */
	public void setContent(String xml) throws IOException {
		if (xml != null && xml.length()!=0) {
			this.conteudo = TextCodec.encode(DeflateUtil
					.compressString(xml));
		} else {
			throw new IllegalArgumentException("Declaracao está vazia");
		}
	}

	/**
	 * Rejects null with NullPointerException instead of adding it to the list.
	 */
	public void addUser(StringTriple user) {
		if (user != null){
			this.users.add(user);
		} else {
			throw new NullPointerException("User é null");
		}
	}

	public boolean isActive() {
		return this.active;
	}
}
