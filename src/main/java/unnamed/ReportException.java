/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public class ReportException extends RuntimeException
{

    public ReportException(String message)
    {
        super(message);
    }
}
