/*
 * Reads the Q04 record, then as many Occurrence records as the data entry nOcorrenciasQ04 gives,
 * indexed from 0, and only then passes the reader on to AnnexAParser.parseRecord.
 */
package unnamed;

import java.util.Map;

public class OccurrenceHandler extends AnnexAParser
{
        public void parseRecord(FieldReader reader,DerramaForm form,Map data)
        {
                try {
                	AnexoAQ04Record q04Record=new AnexoAQ04Record();
                	q04Record.readFrom(reader,form,data);
                        int ocorrencias=Integer.parseInt((String)data.get("nOcorrenciasQ04"));
                        // A count of 0 or less reads no Occurrence records.
                        for (int i=0;i<ocorrencias;i++)
                        {
                                Occurrence occ=new Occurrence(i);
                                occ.readFrom(reader,form,data);
                        }
                } catch (NumberFormatException e)
                {
                        String message=e.getMessage()!=null?e.getMessage():e.toString();
                        // A missing or non-numeric entry is reported here with its raw value, for
                        // example [null] or [abc].
                        throw new RecordException("Error parsing field 'nOcorrenciasQ04' ["+data.get("nOcorrenciasQ04")+"]: not a number: "+message);
                }

                super.parseRecord(reader,form,data);
        }
}
