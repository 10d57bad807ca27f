/*
 * Converts record type 05 between a fixed-width text line and the bank section of a SectionBundle.
 * parseRecord reads a 2-character type, fourteen 12-character unsigned amounts and a 1-character
 * filler, and passes each non-blank field to its setter, which validates it and stores a long on
 * the bank. writeRecord walks the same fields in the same order, writing each amount whose
 * has-flag is set and a zero-padded field otherwise, so the two methods must change together to
 * keep the layout. Any failure in either method is rethrown as a RecordException that carries the
 * 1-based number of the field being processed.
 */
package unnamed;

import java.util.Map;

public class IrcRegisto05Format  {

    /** Return tipoRegisto
    **/
   public String getTipoRegisto() {
      // Fixed record type code, which writeRecord emits and setTipoRegisto requires.
      return ( "05" );
   }

    /** Return indemnizacoes of bank
    * @param wrapper container of the bank
    **/
   public long getIndemnizacoes(SectionBundle wrapper){
      // When the bank has no indemnizacoes value this returns 0, so callers always get a number,
      // even for an unset field.
      if(wrapper.bank.hasIndemnizacoes)
         return ( (wrapper.bank.getIndemnizacoes()) );
      else
         return 0l;
   }

   /** Return despesasConf of bank
   * @param wrapper container of the bank
   **/
   public long getDespesasConf(SectionBundle wrapper){
      // Like every getter here, the has-flag chooses between the stored amount and 0.
      if(wrapper.bank.hasDespesasConf)
         return ( (wrapper.bank.getDespesasConf()) );
      else
         return 0l;
   }

   /** Return menosValias of bank
   * @param wrapper container of the bank
   **/
   public long getMenosValias(SectionBundle wrapper){
      // An unset menosValias reads as 0, the same as a stored zero, so the flag is the only way to
      // tell the two apart.
      if(wrapper.bank.hasMenosValias)
         return ( (wrapper.bank.getMenosValias()) );
      else
         return 0l;
   }

   /** Return maisValias of bank
   * @param wrapper container of the bank
   **/
   public long getMaisValias(SectionBundle wrapper){
      // Returns the stored maisValias only when its flag is set, and 0 otherwise.
      if(wrapper.bank.hasMaisValias)
         return ( (wrapper.bank.getMaisValias()) );
      else
         return 0l;
   }

   /** Return correccaoCredito of bank
   * @param wrapper container of the bank
   **/
   public long getCorreccaoCredito(SectionBundle wrapper){
      // The flag test guards the bank getter, so an unset correccaoCredito yields 0.
      if(wrapper.bank.hasCorreccaoCredito)
         return ( (wrapper.bank.getCorreccaoCredito()) );
      else
         return 0l;
   }

   /** Return aumentoReintegracoes of bank
   * @param wrapper container of the bank
   **/
   public long getAumentoReintegracoes(SectionBundle wrapper){
      // The aumentoReintegracoes amount, or 0 when the bank flag is false.
      if(wrapper.bank.hasAumentoReintegracoes)
         return ( (wrapper.bank.getAumentoReintegracoes()) );
      else
         return 0l;
   }

   /** Return importanciasDevidas of bank
   * @param wrapper container of the bank
   **/
   public long getImportanciasDevidas(SectionBundle wrapper){
      // importanciasDevidas falls back to 0 when its flag is not set.
      if(wrapper.bank.hasImportanciasDevidas)
         return ( (wrapper.bank.getImportanciasDevidas()) );
      else
         return 0l;
   }

   /** Return anulacaoMetodoPat of bank
   * @param wrapper container of the bank
   **/
   public long getAnulacaoMetodoPat(SectionBundle wrapper){
      // Yields 0 when anulacaoMetodoPat is flagged as absent.
      if(wrapper.bank.hasAnulacaoMetodoPat)
         return ( (wrapper.bank.getAnulacaoMetodoPat()) );
      else
         return 0l;
   }

   /** Return despesasAjudasCusto of bank
   * @param wrapper container of the bank
   **/
   public long getDespesasAjudasCusto(SectionBundle wrapper){
      // despesasAjudasCusto reads as 0 unless its flag is set.
      if(wrapper.bank.hasDespesasAjudasCusto)
         return ( (wrapper.bank.getDespesasAjudasCusto()) );
      else
         return 0l;
   }

   /** Return correccoesExercAnteriores of bank
   * @param wrapper container of the bank
   **/
   public long getCorreccoesExercAnteriores(SectionBundle wrapper){
      // correccoesExercAnteriores is returned only when flagged, and 0 otherwise.
      if(wrapper.bank.hasCorreccoesExercAnteriores)
         return ( (wrapper.bank.getCorreccoesExercAnteriores()) );
      else
         return 0l;
   }

   /** Return correccoesPrecosTransf of bank
   * @param wrapper container of the bank
   **/
   public long getCorreccoesPrecosTransf(SectionBundle wrapper){
      // Returns 0 for an unset correccoesPrecosTransf.
      if(wrapper.bank.hasCorreccoesPrecosTransf)
         return ( (wrapper.bank.getCorreccoesPrecosTransf()) );
      else
         return 0l;
   }

   /** Return pagEntidadesNResidentes of bank
   * @param wrapper container of the bank
   **/
   public long getPagEntidadesNResidentes(SectionBundle wrapper){
      // pagEntidadesNResidentes falls back to 0 when the bank flag is false.
      if(wrapper.bank.hasPagEntidadesNResidentes)
         return ( (wrapper.bank.getPagEntidadesNResidentes()) );
      else
         return 0l;
   }

   /** Return inputLucrosSocNResidentes of bank
   * @param wrapper container of the bank
   **/
   public long getInputLucrosSocNResidentes(SectionBundle wrapper){
      // inputLucrosSocNResidentes is returned only if its flag is set.
      if(wrapper.bank.hasInputLucrosSocNResidentes)
         return ( (wrapper.bank.getInputLucrosSocNResidentes()) );
      else
         return 0l;
   }

   /** Return subcapitalizacao of bank
   * @param wrapper container of the bank
   **/
   public long getSubcapitalizacao(SectionBundle wrapper){
      // subcapitalizacao, the last amount in the layout, reads as 0 when unset.
      if(wrapper.bank.hasSubcapitalizacao)
         return ( (wrapper.bank.getSubcapitalizacao()) );
      else
         return 0l;
   }

   /** Return fill
   **/
   public String getFiller() {
      // Supplies the one-character filler that writeRecord writes last; parseRecord checks the
      // filler it reads against StringUtils.padRight("",1).
      return ( StringUtils.padRight(null,1));
   }


   /** Set the tipoRegisto
   */
   public void setTipoRegisto(String value) {

      // Null or empty input is accepted and ignored; any other value must be exactly 05, so for
      // example 06 throws a RecordException that names the rejected value.
      if(value != null && value.length()!=0){
         //Verifica se despoleta erro

         if(value == null || value.equals("05")) ;
         else throw new RecordException("tipoRegisto tem valor fixo = 05 " +
                          "diferente do que se tentou atribuir: "+value);
      }else
         ;
   }

   /** Set the indemnizacoes of bank
   */
   public void setIndemnizacoes(String data, SectionBundle wrapper) {
        long value;
      // A null argument means the field was blank, and the bank is not touched.
      if(data==null)
         ;
      else{
         // Only unsigned digit text gets past this check; signed text gets a message naming the
         // field and the record, and anything else gets a generic invalid-number message.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "indemnizacoes - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","indemnizacoes");
            }
            throw new RecordException(
                     "indemnizacoes contém um número inválido:"+data);
         }

         // For example, 000000012345 parses to 12345 and is stored through the bank setter.
         value = Long.parseLong(data);
         wrapper.bank.setIndemnizacoes(value);
      }

   }
   /** Set the despesasConf of bank
   */
   public void setDespesasConf(String data, SectionBundle wrapper) {
        long value;
      // Null means the field was blank, and the bank keeps whatever despesasConf it already had.
      if(data==null)
         ;
      else{
         // A value such as -100 would fail the unsigned test, pass the signed test and raise the
         // sign-specific error.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "despesasConf - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","despesasConf");
            }
            throw new RecordException(
                     "despesasConf contém um número inválido:"+data);
         }

         // Parsing happens only after validation, so the bank receives only non-negative values.
         value = Long.parseLong(data);
         wrapper.bank.setDespesasConf(value);
      }

   }
   /** Set the menosValias of bank
   */
   public void setMenosValias(String data, SectionBundle wrapper) {
        long value;
      // A blank menosValias field leaves the bank unchanged.
      if(data==null)
         ;
      else{
         // Text that is neither an unsigned nor a signed number, such as 12A, gets the generic
         // invalid-number message.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "menosValias - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","menosValias");
            }
            throw new RecordException(
                     "menosValias contém um número inválido:"+data);
         }

         // A 12-digit field fits within a long, so a full field of nines parses without overflow.
         value = Long.parseLong(data);
         wrapper.bank.setMenosValias(value);
      }

   }
   /** Set the maisValias of bank
   */
   public void setMaisValias(String data, SectionBundle wrapper) {
        long value;
      // Blank input is skipped and nothing is written to the bank.
      if(data==null)
         ;
      else{
         // The same validation as the other amount setters, with maisValias named in the messages.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "maisValias - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","maisValias");
            }
            throw new RecordException(
                     "maisValias contém um número inválido:"+data);
         }

         value = Long.parseLong(data);
         wrapper.bank.setMaisValias(value);
      }

   }
   /** Set the correccaoCredito of bank
   */
   public void setCorreccaoCredito(String data, SectionBundle wrapper) {
        long value;
      // Null leaves correccaoCredito on the bank as it was.
      if(data==null)
         ;
      else{
         // The sign check runs before the generic check, so a leading sign gets the more specific
         // error.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "correccaoCredito - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","correccaoCredito");
            }
            throw new RecordException(
                     "correccaoCredito contém um número inválido:"+data);
         }

         value = Long.parseLong(data);
         wrapper.bank.setCorreccaoCredito(value);
      }

   }
   /** Set the aumentoReintegracoes of bank
   */
   public void setAumentoReintegracoes(String data, SectionBundle wrapper) {
        long value;
      // A blank aumentoReintegracoes field is ignored.
      if(data==null)
         ;
      else{
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "aumentoReintegracoes - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","aumentoReintegracoes");
            }
            throw new RecordException(
                     "aumentoReintegracoes contém um número inválido:"+data);
         }

         // The parsed value goes to the bank only after both checks pass.
         value = Long.parseLong(data);
         wrapper.bank.setAumentoReintegracoes(value);
      }

   }
   /** Set the importanciasDevidas of bank
   */
   public void setImportanciasDevidas(String data, SectionBundle wrapper) {
        long value;
      // A null importanciasDevidas leaves the bank untouched.
      if(data==null)
         ;
      else{
         // Signed text gets the field-specific error, and other non-numeric text gets the generic
         // one.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "importanciasDevidas - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","importanciasDevidas");
            }
            throw new RecordException(
                     "importanciasDevidas contém um número inválido:"+data);
         }

         value = Long.parseLong(data);
         wrapper.bank.setImportanciasDevidas(value);
      }

   }
   /** Set the anulacaoMetodoPat of bank
   */
   public void setAnulacaoMetodoPat(String data, SectionBundle wrapper) {
        long value;
      // A blank anulacaoMetodoPat field is skipped.
      if(data==null)
         ;
      else{
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","anulacaoMetodoPat");
            }
            throw new RecordException(
                     "anulacaoMetodoPat contém um número inválido:"+data);
         }

         // For example, 000000000007 stores 7.
         value = Long.parseLong(data);
         wrapper.bank.setAnulacaoMetodoPat(value);
      }

   }
   /** Set the despesasAjudasCusto of bank
   */
   public void setDespesasAjudasCusto(String data, SectionBundle wrapper) {
        long value;
      // Null input means a blank despesasAjudasCusto field, so nothing is stored.
      if(data==null)
         ;
      else{
         // The same two-step validation as the other amounts, with despesasAjudasCusto named in
         // the messages.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","despesasAjudasCusto");
            }
            throw new RecordException(
                     "despesasAjudasCusto contém um número inválido:"+data);
         }

         value = Long.parseLong(data);
         wrapper.bank.setDespesasAjudasCusto(value);
      }

   }
   /** Set the correccoesExercAnteriores of bank
   */
   public void setCorreccoesExercAnteriores(String data, SectionBundle wrapper) {
        long value;
      // A blank field leaves correccoesExercAnteriores on the bank unchanged.
      if(data==null)
         ;
      else{
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","correccoesExercAnteriores");
            }
            throw new RecordException(
                     "correccoesExercAnteriores contém um número inválido:"+data);
         }

         // Reached only for unsigned digit text.
         value = Long.parseLong(data);
         wrapper.bank.setCorreccoesExercAnteriores(value);
      }

   }
   /** Set the correccoesPrecosTransf of bank
   */
   public void setCorreccoesPrecosTransf(String data, SectionBundle wrapper) {
        long value;
      // Null leaves correccoesPrecosTransf as it was.
      if(data==null)
         ;
      else{
         // The signed case is reported separately, so a user who typed a sign sees that the field
         // takes no sign.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","correccoesPrecosTransf");
            }
            throw new RecordException(
                     "correccoesPrecosTransf contém um número inválido:"+data);
         }

         value = Long.parseLong(data);
         wrapper.bank.setCorreccoesPrecosTransf(value);
      }

   }
   /** Set the pagEntidadesNResidentes of bank
   */
   public void setPagEntidadesNResidentes(String data, SectionBundle wrapper) {
        long value;
      // A blank pagEntidadesNResidentes field is ignored.
      if(data==null)
         ;
      else{
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","pagEntidadesNResidentes");
            }
            throw new RecordException(
                     "pagEntidadesNResidentes contém um número inválido:"+data);
         }

         // The value is stored on the bank only after both checks pass.
         value = Long.parseLong(data);
         wrapper.bank.setPagEntidadesNResidentes(value);
      }

   }
   /** Set the inputLucrosSocNResidentes of bank
   */
   public void setInputLucrosSocNResidentes(String data, SectionBundle wrapper) {
        long value;
      // Null means blank, and the bank is not updated.
      if(data==null)
         ;
      else{
         // The same validation as the other amounts, with inputLucrosSocNResidentes named in the
         // messages.
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","inputLucrosSocNResidentes");
            }
            throw new RecordException(
                     "inputLucrosSocNResidentes contém um número inválido:"+data);
         }

         value = Long.parseLong(data);
         wrapper.bank.setInputLucrosSocNResidentes(value);
      }

   }
   /** Set the subcapitalizacao of bank
   */
   public void setSubcapitalizacao(String data, SectionBundle wrapper) {
        long value;
      // A blank subcapitalizacao field leaves the bank unchanged.
      if(data==null)
         ;
      else{
         if(!StringUtils.isUnsignedNumber(data)){
            if(StringUtils.isSignedNumber(data)){
               throw new RecordException(
                        "subcapitalizacao - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto05","subcapitalizacao");
            }
            throw new RecordException(
                     "subcapitalizacao contém um número inválido:"+data);
         }

         // For example, 000000001000 stores 1000.
         value = Long.parseLong(data);
         wrapper.bank.setSubcapitalizacao(value);
      }

   }


   /**
    * Reads fields strictly left to right in layout order, with widths 2, then fourteen of 12, then
    * 1, which is 2 + 14×12 + 1 = 171 characters requested; reordering these reads would shift
    * every later field.
    */
   public void parseRecord(FieldReader reader,
    SectionBundle sectionContainer,
    Map dataMap)
       {
      // index is incremented before each read, so it is 1 for tipoRegisto, 2 for indemnizacoes, 15
      // for subcapitalizacao and 16 for the filler, and the catch reports it as the failing field.
      int index=0;
   try{

         String val_tipoRegisto;
         String val_indemnizacoes;
         String val_despesasConf;
         String val_menosValias;
         String val_maisValias;
         String val_correccaoCredito;
         String val_aumentoReintegracoes;
         String val_importanciasDevidas;
         String val_anulacaoMetodoPat;
         String val_despesasAjudasCusto;
         String val_correccoesExercAnteriores;
         String val_correccoesPrecosTransf;
         String val_pagEntidadesNResidentes;
         String val_inputLucrosSocNResidentes;
         String val_subcapitalizacao;
         String val_filler;
      index++;val_tipoRegisto = reader.read(2);

      // The type code is tested with StringUtils.isBlank, while the amounts below use
      // BlankChecks.isBlank.
      if(!StringUtils.isBlank(val_tipoRegisto))
         this.setTipoRegisto(val_tipoRegisto);
      else
         this.setTipoRegisto(null);
      // Each amount that BlankChecks.isBlank reports as blank goes to its setter as null, so the
      // bank value stays as it was.
      index++;val_indemnizacoes = reader.read(12);

      if(!BlankChecks.isBlank(val_indemnizacoes))
         this.setIndemnizacoes(val_indemnizacoes,sectionContainer);
      else
         this.setIndemnizacoes(null, sectionContainer);
      index++;val_despesasConf = reader.read(12);

      if(!BlankChecks.isBlank(val_despesasConf))
         this.setDespesasConf(val_despesasConf,sectionContainer);
      else
         this.setDespesasConf(null, sectionContainer);
      index++;val_menosValias = reader.read(12);

      if(!BlankChecks.isBlank(val_menosValias))
         this.setMenosValias(val_menosValias,sectionContainer);
      else
         this.setMenosValias(null, sectionContainer);
      index++;val_maisValias = reader.read(12);

      if(!BlankChecks.isBlank(val_maisValias))
         this.setMaisValias(val_maisValias,sectionContainer);
      else
         this.setMaisValias(null, sectionContainer);
      // correccaoCredito is field 6 in the index numbering.
      index++;val_correccaoCredito = reader.read(12);

      if(!BlankChecks.isBlank(val_correccaoCredito))
         this.setCorreccaoCredito(val_correccaoCredito,sectionContainer);
      else
         this.setCorreccaoCredito(null, sectionContainer);
      index++;val_aumentoReintegracoes = reader.read(12);

      if(!BlankChecks.isBlank(val_aumentoReintegracoes))
         this.setAumentoReintegracoes(val_aumentoReintegracoes,sectionContainer);
      else
         this.setAumentoReintegracoes(null, sectionContainer);
      index++;val_importanciasDevidas = reader.read(12);

      if(!BlankChecks.isBlank(val_importanciasDevidas))
         this.setImportanciasDevidas(val_importanciasDevidas,sectionContainer);
      else
         this.setImportanciasDevidas(null, sectionContainer);
      index++;val_anulacaoMetodoPat = reader.read(12);

      if(!BlankChecks.isBlank(val_anulacaoMetodoPat))
         this.setAnulacaoMetodoPat(val_anulacaoMetodoPat,sectionContainer);
      else
         this.setAnulacaoMetodoPat(null, sectionContainer);
      index++;val_despesasAjudasCusto = reader.read(12);

      if(!BlankChecks.isBlank(val_despesasAjudasCusto))
         this.setDespesasAjudasCusto(val_despesasAjudasCusto,sectionContainer);
      else
         this.setDespesasAjudasCusto(null, sectionContainer);
      // correccoesExercAnteriores is field 11.
      index++;val_correccoesExercAnteriores = reader.read(12);

      if(!BlankChecks.isBlank(val_correccoesExercAnteriores))
         this.setCorreccoesExercAnteriores(val_correccoesExercAnteriores,sectionContainer);
      else
         this.setCorreccoesExercAnteriores(null, sectionContainer);
      index++;val_correccoesPrecosTransf = reader.read(12);

      if(!BlankChecks.isBlank(val_correccoesPrecosTransf))
         this.setCorreccoesPrecosTransf(val_correccoesPrecosTransf,sectionContainer);
      else
         this.setCorreccoesPrecosTransf(null, sectionContainer);
      index++;val_pagEntidadesNResidentes = reader.read(12);

      if(!BlankChecks.isBlank(val_pagEntidadesNResidentes))
         this.setPagEntidadesNResidentes(val_pagEntidadesNResidentes,sectionContainer);
      else
         this.setPagEntidadesNResidentes(null, sectionContainer);
      index++;val_inputLucrosSocNResidentes = reader.read(12);

      if(!BlankChecks.isBlank(val_inputLucrosSocNResidentes))
         this.setInputLucrosSocNResidentes(val_inputLucrosSocNResidentes,sectionContainer);
      else
         this.setInputLucrosSocNResidentes(null, sectionContainer);
      // subcapitalizacao is the last amount, field 15.
      index++;val_subcapitalizacao = reader.read(12);

      if(!BlankChecks.isBlank(val_subcapitalizacao))
         this.setSubcapitalizacao(val_subcapitalizacao,sectionContainer);
      else
         this.setSubcapitalizacao(null, sectionContainer);
      index++;val_filler = reader.read(1);

      // A filler that differs from StringUtils.padRight("",1) fails the parse, which is reported
      // as field 16.
      if(!StringUtils.padRight("",1).equals(val_filler)) throw new Exception("Filler errado.");


   } catch (Exception exc) {
      // Uses the exception's message when there is one, and its toString otherwise, so exceptions
      // without a message still give detail.
      String errMesg = (exc.getMessage()!=null) ? exc.getMessage() :
                  exc.toString();
   // Every failure, including the setters' own RecordExceptions, is wrapped with the field index;
   // for example, a signed indemnizacoes is reported as field '2'.
   errMesg = "Error parsing field '" +index+ "' in record 'IRCFileRegisto05' : "+errMesg;
      throw new RecordException(errMesg);
   }
   }//end of method

   public void writeRecord(FixedWidthWriter  buffer,
      SectionBundle sectionContainer,
      Map                   dataMap){
   // index follows the same numbering as parseRecord, so a failure while writing maisValias
   // reports [5].
   int index=0;

   try{

         String val_tipoRegisto;
         long val_indemnizacoes;
         long val_despesasConf;
         long val_menosValias;
         long val_maisValias;
         long val_correccaoCredito;
         long val_aumentoReintegracoes;
         long val_importanciasDevidas;
         long val_anulacaoMetodoPat;
         long val_despesasAjudasCusto;
         long val_correccoesExercAnteriores;
         long val_correccoesPrecosTransf;
         long val_pagEntidadesNResidentes;
         long val_inputLucrosSocNResidentes;
         long val_subcapitalizacao;
         String val_filler;
      index++;val_tipoRegisto = getTipoRegisto();
         // The fixed code is written left-aligned in the 2-character type field.
         buffer.writeLeft(val_tipoRegisto,2);
      // The flag chooses between writing the number and writing a zero-padded empty field, so
      // every amount always takes its 12 positions and the layout stays at 171 characters.
      index++;if(sectionContainer.bank.hasIndemnizacoes) {
                val_indemnizacoes = getIndemnizacoes(sectionContainer);
                // Only the magnitude is passed to writeNumber, matching the unsigned fields the
                // setters require; for example, -250 is passed as 250 with width 12.
                buffer.writeNumber(java.lang.Math.abs(val_indemnizacoes),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasDespesasConf) {
                val_despesasConf = getDespesasConf(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_despesasConf),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasMenosValias) {
                val_menosValias = getMenosValias(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_menosValias),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasMaisValias) {
                val_maisValias = getMaisValias(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_maisValias),12);
              } else buffer.writeZeroPadded("",12);
      // correccaoCredito is written only when flagged, and an unset one becomes a zero-padded
      // 12-character field.
      index++;if(sectionContainer.bank.hasCorreccaoCredito) {
                val_correccaoCredito = getCorreccaoCredito(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_correccaoCredito),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasAumentoReintegracoes) {
                val_aumentoReintegracoes = getAumentoReintegracoes(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_aumentoReintegracoes),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasImportanciasDevidas) {
                val_importanciasDevidas = getImportanciasDevidas(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_importanciasDevidas),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasAnulacaoMetodoPat) {
                val_anulacaoMetodoPat = getAnulacaoMetodoPat(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_anulacaoMetodoPat),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasDespesasAjudasCusto) {
                val_despesasAjudasCusto = getDespesasAjudasCusto(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_despesasAjudasCusto),12);
              } else buffer.writeZeroPadded("",12);
      // Fields 11 to 15 follow the same flag-then-abs pattern as the earlier amounts.
      index++;if(sectionContainer.bank.hasCorreccoesExercAnteriores) {
                val_correccoesExercAnteriores = getCorreccoesExercAnteriores(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_correccoesExercAnteriores),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasCorreccoesPrecosTransf) {
                val_correccoesPrecosTransf = getCorreccoesPrecosTransf(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_correccoesPrecosTransf),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasPagEntidadesNResidentes) {
                val_pagEntidadesNResidentes = getPagEntidadesNResidentes(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_pagEntidadesNResidentes),12);
              } else buffer.writeZeroPadded("",12);
      index++;if(sectionContainer.bank.hasInputLucrosSocNResidentes) {
                val_inputLucrosSocNResidentes = getInputLucrosSocNResidentes(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_inputLucrosSocNResidentes),12);
              } else buffer.writeZeroPadded("",12);
      // subcapitalizacao is the last amount, written just before the filler.
      index++;if(sectionContainer.bank.hasSubcapitalizacao) {
                val_subcapitalizacao = getSubcapitalizacao(sectionContainer);
                buffer.writeNumber(java.lang.Math.abs(val_subcapitalizacao),12);
              } else buffer.writeZeroPadded("",12);
      // The filler comes from getFiller and is written left-aligned in the one final position.
      index++;val_filler = getFiller();
         buffer.writeLeft(val_filler,1);

   } catch (Exception exc) {
      // Unlike parseRecord, the message uses exc.toString, which includes the exception class name
      // as well as any message.
      throw new RecordException("Error constructing string ["+index+"]: "
                           + exc.toString());
   }
   }//end of method
}
