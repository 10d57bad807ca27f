/*
 * Reads and writes Annex A as a block of fixed-width text records: one record 40, then zero or
 * more lines starting with 41, then one record 49. readRecords parses a single block from a
 * BufferedReader into one form, while writeAnexoA writes one block for each AnexoA form in the
 * document model. Both return a record count that includes the 40 and 49 records as well as the
 * lines.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class IrcFileIo
{

    public static int readRecords( Map dataMap,
                                  BufferedReader reader,
                                  DerramaForm form)
        throws IOException
    {
        int line = 0;
        String l = reader.readLine();
        AnexoARecord40 r40 = new AnexoARecord40();
        r40.parse(new FieldReader(l), form, dataMap);
        l = reader.readLine();
        if(l==null) throw new RecordException("Registo rosto incompleto",null,null);
        // Each line starting with 41 is parsed as an Annex A line numbered from 0, and the first
        // line that does not start with 41 is treated as record 49.
        for(; l.startsWith("41"); line++) {            
            (new AnexoALine(line)).parse(new FieldReader(l), form, dataMap);            
            l = reader.readLine();
            if(l==null) throw new RecordException("Registo rosto incompleto",null,null);
        }
        
        IrcRegisto49Codec r49 = new IrcRegisto49Codec();
        r49.parseRecord(new FieldReader(l), form, dataMap);
        
        // For example, three 41 lines leave line at 3, so 5 is returned.
        return line + 2; // somar r40 e r49 que não estao agrupados
    }
    
    public static int writeAnexoA(DocumentModel appContext, Map dataMap,
            FixedWidthWriter writer)
    {
        int records = 0;
        for ( Iterator it = appContext.getByName("AnexoA").iterator(); it.hasNext(); ) {
            DerramaForm form = (DerramaForm)it.next();
            int count = 0;
            
            new AnexoARecord40().write(writer, form, dataMap);
            writer.newLine();
            
            int i=0;    
            for(i=0; i<form.quadro04.items.size(); i++) {
                // The line number is 1-based in the shared map, so the third item stores 3 before
                // its line is written.
                dataMap.put("numLinha", String.valueOf(i+1));
                new AnexoALine(i).write(writer, form, dataMap);
                writer.newLine();
            }
            count+=i;
            // numRegistos counts only the line records: five items give 5 here, while records
            // grows by 7.
            dataMap.put("numRegistos", String.valueOf(count));
            new IrcRegisto49Codec().writeRecord(writer, form, dataMap);
            writer.newLine();
            records+= count+2;
        }
        return records;
    }
}
