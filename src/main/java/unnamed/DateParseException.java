/*
 * Unchecked exception with an optional message; throwing it needs no throws clause.
 */
package unnamed;

public class DateParseException extends RuntimeException {
    
    public DateParseException() {
        super();
    }
    
    public DateParseException(String message) {
        super(message);
    }
    
}
