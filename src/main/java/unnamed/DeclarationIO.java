package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Lê e escreve uma declaração.
 * 
 */
public class DeclarationIO  {
    
    /**
     * Context that receives the parsed declaration and annexes on read and supplies them on write.
     */
    public DocumentModel form;
    /**
     * Shared field map: read fills it, the annex checks and record counts read from it, and write
     * reuses it.
     */
    public Map data = new HashMap();

    public DeclarationIO(DocumentModel form) {
        this.form = form;
    }
    
    /**
     * Records are read in a fixed order: declaration, then annexes A, B and C, then the
     * declaration trailer (88) and the file trailer (99). write emits them in the same order.
     */
    public void read(Reader in, Map others) throws IOException {
        int count = 0;
        BufferedReader reader = new BufferedReader(in);
        SectionBundle declaration = new SectionBundle();
        // count sums the records read before the trailers and is later checked against
        // numRegistos.
        count += DeclarationFileCodec.read(data,reader,declaration, others);
        // complete the declaration data, using the other metadata retrieved
        if (others != null) {
            // Values from others replace those read from the file. A non-numeric Exerc or Nif
            // throws NumberFormatException.
            if (others.get("Exerc")!=null) {
                declaration.identity.setExercicio(Short.parseShort((String)others.get("Exerc")));
            }
            if (others.get("RepFin")!=null) {
                declaration.contact.setAno((String)others.get("RepFin"));
            }
            if (others.get("Nif")!=null) {
                declaration.address.setNif(Long.parseLong((String)others.get("Nif")));
            } 
            if (others.get("Nome")!=null) {
                declaration.address.setNome((String)others.get("Nome"));
            }
        }
        
        DerramaForm annexA = null;
        // A null flag, or any value other than "S", means the annex is absent and none of its
        // records are read.
        if ((declaration.activity.anexoA != null) && 
            (declaration.activity.getAnexoA().equals("S"))){
            annexA = new DerramaForm();
            count += IrcFileIo.readRecords(data,reader,annexA);
            // The check runs after readRecords because the nifAnexoA and exercicioAnexoA keys come
            // from that read.
            checkAnexoA(declaration);
        }
        
        // anexo B
        AnexoBRecord annexB = null;
        if ((declaration.activity.anexoB != null) && 
            (declaration.activity.getAnexoB().equals("S"))) {            
            annexB = new AnexoBRecord();
            // lê todos os registos do anexo B
            count += IrcFileCodec.readHeader(data,reader,annexB);
            checkAnexoB(declaration);
        }

        // anexo C
        AnnexC annexC = null;
        if ((declaration.activity.anexoC != null) && 
            (declaration.activity.getAnexoC().equals("S"))) {            
            annexC = new AnnexC();
            // lê todos os registos do anexo C
            count += AnexoCProcessor.readAnexoC(data,reader,annexC);
            checkAnexoC(declaration);
        }
        
        // trailer
        String line = reader.readLine();
        if (line == null) {
            throw new RecordException("Trailer da declaração inexistente","88",null);
        }
        RecordHeader declarationTrailer = new RecordHeader();
        declarationTrailer.read(new FieldReader(line),data);
        // Example: 10 declaration records and 5 annex A records mean trailer 88 must carry 15.
        checkRecordCount(data,count,"88");
        // trailer do ficheiro
        line = reader.readLine();
        if (line == null) {
            throw new RecordException("Trailer do ficheiro inexistente","99",null);
        }
        Record99 trailer = new Record99();
        trailer.read(new FieldReader(line),data);
        // The +2 counts the 88 and 99 trailers themselves, so the example above expects 17.
        // writeTrailer uses the same rule.
        checkRecordCount(data,count+2,"99");
        reader.close();

        // assign the read objects to the current i/o context
        if (declaration!=null) {
            form.put(DeclarationSlot.ROSTO,declaration);
        }
        if (annexA != null) {
            form.put(DeclarationSlot.ANEXO_A,annexA);
        }
        if (annexB != null) {
            form.put(DeclarationSlot.ANEXO_B,annexB);
        }
        if (annexC != null) {
            form.put(DeclarationSlot.ANEXO_C,annexC);
        }
        
        form.setModelName("Modelo 22");
        // The cast throws ClassCastException if the file data put anything other than a DateTime
        // under this key.
        DateTime date = (DateTime)data.get("dataFicheiro");
        form.setDate(date);
    }
    
    /**
     * Writes the parts in the order read expects, followed by the two trailers.
     */
    public void write(Writer out) throws IOException {
        if (data == null) {
            data = new HashMap();        
        }
        // complete any missing formatting fields
        data.put("dataFicheiro", new DateTime());        
                
        // write the declaration        
        int count = 0;
        FixedWidthWriter writer = new FixedWidthWriter(out,Integer.MAX_VALUE);
        count += DeclarationFileCodec.write(data, form, writer);
        // write annex A
        if ((form.getByName("AnexoA")!=null) &&
            (!form.getByName("AnexoA").isEmpty())) {
            count += IrcFileIo.writeAnexoA(form, data, writer);
        }
        // write annex B
        if ((form.getByName("AnexoB")!=null) &&
            (!form.getByName("AnexoB").isEmpty())) {
            count += IrcFileCodec.writeAnnexB(form, data, writer);
        }
        // write annex C
        if ((form.getByName("AnexoC")!=null) &&
            (!form.getByName("AnexoC").isEmpty())) {
            count += AnexoCProcessor.writeAnexoC(form, data, writer);
        }
        // count covers only declaration and annex records. Both trailers are added inside
        // writeTrailer.
        writeTrailer(writer, count);
        writer.close();
    }
    
    /**
     * Escreve os registos de trailer no ficheiro
     * @param writer fixed width writer
     * @param count
     */    
    private void writeTrailer(FixedWidthWriter writer,int count)  {
        Map props = new HashMap();
        props.put("numRegistos",String.valueOf(count));
        RecordHeader declarationTrailer = new RecordHeader();
        declarationTrailer.write(writer,props);
        // registo 99
        writer.newLine();
        // Same props map, so only numRegistos changes for trailer 99. It must be count+2 to pass
        // checkRecordCount on read.
        props.put("numRegistos",String.valueOf(count+2));
        Record99 trailer = new Record99();
        trailer.write(writer, props);        
    }
    
    /**
     * numRegistos is overwritten by each trailer read, so each check must run right after its
     * trailer is read.
     */
    private static void checkRecordCount(Map data, int count, String recordType) {
        // valida o campo numRegistos
        String numRegistos = (String)data.get("numRegistos");
        if (!StringUtils.isUnsignedNumber(numRegistos)) {
            throw new RecordException("O campo é não numérico: (" + numRegistos + ")", recordType,"numRegistos");
        }
        // Integer.parseInt throws NumberFormatException for digit strings beyond the int range.
        if (Integer.parseInt(numRegistos) != count) {
            throw new RecordException("O campo está incorrecto (" + numRegistos + "!=" + count + ")", recordType,"numRegistos");
        }
    }
    
    /**
     * Verifica a informação correspondente a um registo do header.
     */
    private void checkAnexoA(SectionBundle declaration) {
        // get the information about the annex from the parsed data
        String nifAux = (String)this.data.get("nifAnexoA");
        // A key that is absent skips its check, so an annex without NIF or exercise is accepted.
        String exercAux = (String)this.data.get("exercicioAnexoA");
        long nif = 0;
        int exerc = 0;
        
        // check whether nif is well formed
        if (nifAux != null) { 
            if (!StringUtils.isUnsignedNumber(nifAux)) {
	            throw new RecordException("O Nif do Anexo A está incorrecto: formato inválido!");
            } 
            // Long.parseLong throws NumberFormatException above 19 digits.
            nif = Long.parseLong(nifAux);
            // compare it to the one in the declaration, if it exists
            if (declaration.address.hasNif) {
                if (nif != declaration.address.getNif()) {
                    throw new RecordException("O Nif do Anexo A é diferente do Nif da declaração!");                    
                }
            }
        }
        
        // check whether exercicio is well formed
        if (exercAux != null) {
            if (!StringUtils.isUnsignedNumber(exercAux)) {
	            throw new RecordException("O Exercício do Anexo A está incorrecto: formato inválido!");
        	}
	        // The int is compared with the declaration's short exercise.
	        exerc = Integer.parseInt(exercAux);
	        // compare it to the one in the declaration, if it exists
            if (declaration.identity.hasExercicio) {
                if (exerc != declaration.identity.getExercicio()) {
                    throw new RecordException("O Exercício do Anexo A é diferente do Exercício da declaração!");
                }
            }
    	}
    }

    /**
     * Verifica a informação correspondente a um registo do header.
     */
    private void checkAnexoB(SectionBundle declaration) {
	    // get the information about the annex from the parsed data
	    String nifAux = (String)this.data.get("nifAnexoB");
	    // Same rules as checkAnexoA, using the annex B keys.
	    String exercAux = (String)this.data.get("exercicioAnexoB");
	    long nif = 0;
	    int exerc = 0;
	    
	    // check whether nif is well formed
	    if (nifAux != null) { 
    	    if (!StringUtils.isUnsignedNumber(nifAux)) {
	            throw new RecordException("O Nif do Anexo B está incorrecto: formato inválido!");
        	} 
	        nif = Long.parseLong(nifAux);
	        // compare it to the one in the declaration, if it exists
            if (declaration.address.hasNif) {
                if (nif != declaration.address.getNif()) {
	                throw new RecordException("O Nif do Anexo B é diferente do Nif da declaração!");
	            }
	        }
    	}
	    
	    // check whether exercicio is well formed
	    if (exercAux != null) {
    	    if (!StringUtils.isUnsignedNumber(exercAux)) {
        	    throw new RecordException("O Exercício do Anexo B está incorrecto: formato inválido!");
        	}
	        exerc = Integer.parseInt(exercAux);
    	    // compare it to the one in the declaration, if it exists
            if (declaration.identity.hasExercicio) {
        	    if (exerc != declaration.identity.getExercicio()) {
            	    throw new RecordException("O Exercício do Anexo B é diferente do Exercício da declaração!");
	            }
    	    }
	    }
	}
    /**
     * Verifica a informação correspondente a um registo do header.
     */
    private void checkAnexoC(SectionBundle declaration) {
	    // get the information about the annex from the parsed data
	    String nifAux = (String)this.data.get("nifAnexoC");
	    // Same rules as checkAnexoA, using the annex C keys.
	    String exercAux = (String)this.data.get("exercicioAnexoC");
	    long nif = 0;
	    int exerc = 0;
	    
	    // check whether nif is well formed
	    if (nifAux != null) { 
    	    if (!StringUtils.isUnsignedNumber(nifAux)) {
	            throw new RecordException("O Nif do Anexo C está incorrecto: formato inválido!");
        	} 
	        nif = Long.parseLong(nifAux);
	        // compare it to the one in the declaration, if it exists
            if (declaration.address.hasNif) {
                if (nif != declaration.address.getNif()) {
	                throw new RecordException("O Nif do Anexo C é diferente do Nif da declaração!");
	            }
	        }
    	}
	    
	    // check whether exercicio is well formed
	    if (exercAux != null) {
    	    if (!StringUtils.isUnsignedNumber(exercAux)) {
        	    throw new RecordException("O Exercício do Anexo C está incorrecto: formato inválido!");
        	}
	        exerc = Integer.parseInt(exercAux);
    	    // compare it to the one in the declaration, if it exists
            if (declaration.identity.hasExercicio) {
        	    if (exerc != declaration.identity.getExercicio()) {
            	    throw new RecordException("O Exercício do Anexo C é diferente do Exercício da declaração!");
	            }
    	    }
	    }
	}
}
