package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Properties;

/**
 * Sends the parameters collected in entries to url on a separate thread. The inherited fields are
 * read as follows: timeoutMillis as the timeout in milliseconds, proxyHost and proxyPort as proxy
 * host and port, and priority as 1 for POST and 2 for GET.
 */
public class HttpRequest extends BaseLoader{

  /**
   * Instance of the object responsible for doing the
   * http communication
   */
  private SendThread communicationThread = null;
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------
  /**
   * @param  url       the url of which content will be loaded into the HttpRequest
   */
  public HttpRequest(URL url) {
      super(url);
  }
  
  //--------------------------------------------------------------------------
  public void addParameter(String name, String value){
      // Name and value are joined verbatim by buildQuery, so any escaping has to be applied before
      // they are added.
      entries.add(new Parameter(name, value));
  }
  //--------------------------------------------------------------------------
  /**
   * Sends the request on a separate thread, honouring the configured timeout.
   * @return          the HttpResponse
   */
  public HttpResponse send() 
  throws CommunicationTimeoutException, InterruptedIOException, IOException {
      if(communicationThread != null)
          throw new NullPointerException("CommunicationThread is not null!");
      try{
          // Only one send may run per instance at a time. A second call while one is in progress
          // fails before any thread is started.
          long timeToStart = System.currentTimeMillis();
          // Zero or a negative value means waiting for the send thread without limit.
          long timeout = timeoutMillis;   // extract the timeout from the request
          
          // ****************create the communicationThread object
          communicationThread = new SendThread();
          communicationThread.start();
          // **************** timeout handling
          if(timeout > 0){
              // Join returns as soon as the thread ends or the limit passes, so whether the thread
              // is still alive separates a finished send from a timeout.
              communicationThread.join(timeout);  // join the send thread 
              // calculate the time left
              long time = timeout - (System.currentTimeMillis() - timeToStart);
              // Example: a timeout of 5000 with join returning after 5003 ms gives -3, which is
              // reported as a timeout while the thread is still running. Returning after 1200 ms
              // gives 3800, and the results are checked. A thread that has already ended has its
              // results checked whatever the time.
              if(time <= 0 && communicationThread.isAlive()){
                  // The send thread is interrupted but not waited for.
                  communicationThread.interrupt();
                  throw new CommunicationTimeoutException(
                      "Timeout occured. Timeout Default: "+timeoutMillis+"ms, Time: "+time+"ms.");
              }
          } else {
              // without a timeout, simply wait
              communicationThread.join();
          }
          // **************** now deal with the results
          if(communicationThread.getError() != null){
              // The error is checked before the status because a failing thread never reaches
              // FINISHED. Any exception from the send becomes an IOException carrying its text.
              throw new IOException(
                  "Exception occured in send: "+communicationThread.getError().toString());
          } else if(communicationThread.getStatus() != SendThread.FINISHED){
              throw new InterruptedIOException("Communication Not Finished");
          } else {
              // A priority other than 1 or 2 sends nothing yet still reaches FINISHED, so the
              // response returned here is null.
              return communicationThread.getResponse();
          }
      } catch (InterruptedException e) {
          // Interruption of the calling thread while it waits surfaces as an unchecked
          // IllegalStateException.
          throw new IllegalStateException(e.toString());
      } finally {
          // Cleared on every exit, including timeouts and errors, so the instance can send again.
          communicationThread = null;
      }
  }
  //--------------------------------------------------------------------------
  /**
   * Gets the current thread status
   * @return 0 - WAITING, 1 - WRITING, 2 - READING, 3 - FINISHED
   */
  public int getThreadStatus(){
      // With no send in progress this reports 0, the WAITING value.
      if(communicationThread == null) return SendThread.WAITING;
      return communicationThread.getStatus();
  }
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------
  /**
   * Before sending the request, this method must be called so that 
   * the used proxy settings, if there are any, are configured.
   */
  private void configureProxy() {
      // A null or empty host, or a port of 0, removes the proxy settings instead.
      if((proxyHost == null) || (proxyHost.equals(""))  
      || (proxyPort == 0)) {
          clearProxy();
          return;
      }
      
      String portString = String.valueOf(proxyPort);
      // These are JVM-wide system properties, so the proxy configured by the latest request
      // applies to every connection opened afterwards in the process.
      System.setProperty("http.proxyHost", proxyHost);
      System.setProperty("http.proxyPort", portString);
      System.setProperty("http.proxySet", "true");
      System.setProperty("https.proxyHost", proxyHost);
      System.setProperty("https.proxyPort", portString);
      System.setProperty("https.proxySet", "true");
  }
  //--------------------------------------------------------------------------
  private void clearProxy() {
      Properties properties = System.getProperties();
      properties.remove("http.proxyHost");
      properties.remove("http.proxyPort");
      properties.remove("http.proxySet");
      properties.remove("https.proxyHost");
      properties.remove("https.proxyPort");
      properties.remove("https.proxySet");
  }
  //--------------------------------------------------------------------------
  public void writeBody(URLConnection urlConnection)
  throws IOException{
      String content = this.buildQuery(); 

      OutputStream outputStream = urlConnection.getOutputStream();
      try{
          outputStream.write(StringUtils.toBytes(content));
      } finally {
          // Closed in finally so the stream is released even when the write fails.
          outputStream.close();
      }
  }
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------
  /**
   * Reads the response on the input stream responding to
   * the request just sent.
   * @return the refined body response text
   * @throws java.io.IOException
   *       if an error occured in one of the streams.
   */
  public String readResponse(URLConnection urlConnection)
  throws IOException{         
      StringBuffer outputStringBuffer =
          new StringBuffer(SystemParameters.FILE_BLOCK_SIZE);
      byte[] buffer =
          new byte[SystemParameters.FILE_BLOCK_SIZE];
      int relievedBytesCount = -1; // -1 indicates that no data is available yet

      InputStream inputStream = urlConnection.getInputStream();
      try{
          while ((relievedBytesCount =
              inputStream.read(buffer, 0, buffer.length))
              != -1) {
              outputStringBuffer.append(Base64Codec.toCharsRange(buffer, 0, relievedBytesCount));
          } // end while
      } finally {
          inputStream.close();
      }

      return outputStringBuffer.toString();
  }
  //--------------------------------------------------------------------------
  /**
   * Sends the HTTP Request for methods like GET.
   * @return  the HttpResponse holding the server response
   */
  private HttpResponse sendGet(URL url)
  throws IOException {
      String urlString = url.toString() + "?" ;
          
      String queryToSend = urlString + buildQuery();

      URLConnection urlConnection = new URL(queryToSend).openConnection();
      // no need to write anything cause a GET request. Just read from InputStream
      urlConnection.setDoInput(true);
        
      // The whole body is collected in memory before encoding.
      ByteArrayOutputStream byteArrayOutputStream =
          new ByteArrayOutputStream(SystemParameters.FILE_BLOCK_SIZE);
      
      try{
          InputStream inputStream = urlConnection.getInputStream();
          try{
              byte[] buffer =
                  new byte[SystemParameters.FILE_BLOCK_SIZE];
              int bytesRead = -1;
              while ((bytesRead = inputStream.read(buffer, 0, buffer.length))
                  != -1) {
                  byteArrayOutputStream.write(buffer, 0, bytesRead);
              }   // end while
          } finally {
              inputStream.close();
          }
      } finally {
          // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns the
          // collected bytes.
          byteArrayOutputStream.close();
      }

      return new HttpResponse(
          0,
          Base64Codec.toString(byteArrayOutputStream.toByteArray()),
          null,    
          null);
  }
  //---------------------------------------------------------------------------
  /**
   * Returns the entity body that goes into the request
   * @return  the parameters joined as name=value pairs separated by '&'
   */
  public String buildQuery(){
      StringWriter entityWriter = new StringWriter();
      
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
          Parameter parameter = (Parameter) iterator.next();
          // The separator goes before every parameter except the first. Example: (a, 1) and (b, 2)
          // give "a=1&b=2". No entries give an empty string, and a null name or value is written
          // as "null".
          if(!entityWriter.toString().equals(""))
              entityWriter.write("&");
          entityWriter.write(
              parameter.getName() +
              "=" +
              parameter.getValue()
          );
      } // end while
      return entityWriter.toString();
  }
  //--------------------------------------------------------------------------
  
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------
  /**
   * Thread that handles the communication with the server.
   */
  private class SendThread extends Thread{
      /**
       * These values match the ones documented on getThreadStatus.
       */
      private static final int WAITING = 0;
      private static final int WRITING = 1;
      private static final int READING = 2;
      private static final int FINISHED = 3;

      /**
       * Written on the send thread. Send reads them only after join returns, which makes the
       * values written in run visible to it.
       */
      private int status;
      private HttpResponse response = null;
      private Exception error = null;
      
      public SendThread(){
          super();
          status = WAITING;  // just initializing         
      }
      
      /**
       * A GET never passes through WRITING or READING. Its status goes from WAITING straight to
       * FINISHED.
       */
      public void run(){
          try{
              configureProxy();   // this is fundamental to be done BEFORE creating
              switch(priority){
                  case 1:
                      // -- POST METHOD
                      setResponse(sendRequest(url));
                      break;
                  case 2:
                      // -- GET METHOD
                      setResponse(sendGet(url));
                      break;
              }
              setStatus(SendThread.FINISHED);
          } catch(Exception e){
              // The status stays at the stage reached when the exception was thrown, so send
              // reports the error rather than the status.
              setError(e);
          }
      }
      //--|--||--------------------------------------------------------------------------
      public HttpResponse getResponse(){
          return response;
      }
      //--|--||--------------------------------------------------------------------------
      public Exception getError(){
          return error;
      }
      //--|--||--------------------------------------------------------------------------
      public int getStatus(){
          return status;
      }
      //--|--||--------------------------------------------------------------------------
      private void setResponse(HttpResponse response){
          this.response = response;
      }
      //--|--||--------------------------------------------------------------------------
      private void setError(Exception error){
          this.error = error;
      }
      //--|--||--------------------------------------------------------------------------
      private void setStatus(int status){
          this.status = status;
      }
      //--|--||--------------------------------------------------------------------------
      private HttpResponse sendRequest(URL url)
      throws IOException{
          URLConnection urlConnection = url.openConnection();
          urlConnection.setDoInput(true);
          urlConnection.setDoOutput(true);
          
          // ****************** STATUS 1 - WRITING
          setStatus(SendThread.WRITING);
                  writeBody(urlConnection);
          // ****************** STATUS 2 - READING
          setStatus(SendThread.READING);
                  String content = readResponse(urlConnection);

          return new HttpResponse(
              0,
              content,
              null,
              null);
      }
      //--|--||--------------------------------------------------------------------------
  }
  //--------------------------------------------------------------------------
  public static void configureProxyFor(HttpRequest request) {
      // Applies this instance's proxy settings to the whole JVM without sending anything.
      request.configureProxy();
  }
  //--------------------------------------------------------------------------
  public static HttpResponse sendGetFor(HttpRequest request, URL url)
  throws IOException {
      // Runs the GET on the calling thread, with no timeout and no status updates.
      return request.sendGet(url);
  }
}
