package unnamed;

import java.io.InterruptedIOException;

/**
 * The server did not answer within the request's time limit.
 */
public class CommunicationTimeoutException extends InterruptedIOException {

	public CommunicationTimeoutException(String message) {
		super(message);
	}
}
