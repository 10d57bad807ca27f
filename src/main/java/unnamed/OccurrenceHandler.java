package unnamed;

import java.util.Map;

public class OccurrenceHandler extends AnnexAParser
{
        /**
         * Reads the Q04 record, then as many occurrences as nOcorrenciasQ04 gives, then the base
         * record.
         */
        public void parseRecord(FieldReader t,DerramaForm form,Map data)
        {
                try {
                	AnexoAQ04Record btr=new AnexoAQ04Record();
                	btr.readFrom(t,form,data);
                        // The count is looked up only after the Q04 record is read. A missing or
                        // non-numeric value throws NumberFormatException. A zero or negative count
                        // reads no occurrences.
                        int ocorrencias=Integer.parseInt((String)data.get("nOcorrenciasQ04"));
                        for (int i=0;i<ocorrencias;i++)
                        {
                                // Occurrence indexes start at 0.
                                Occurrence occ=new Occurrence(i);
                                occ.readFrom(t,form,data);
                        }
                } catch (NumberFormatException e)
                {
                        // getMessage may be null, so toString is used as a fallback.
                        String exception=e.getMessage()!=null?e.getMessage():e.toString();
                        throw new RecordException("Error parsing field 'nOcorrenciasQ04' ["+data.get("nOcorrenciasQ04")+"]: not a number: "+exception);
                }

                // Reached only if the Q04 and occurrence parsing did not throw.
                super.parseRecord(t,form,data);
        }
}
