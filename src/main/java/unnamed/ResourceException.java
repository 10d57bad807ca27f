/*
 * Checked IOException subtype raised when a resource cannot be opened.
 */
package unnamed;

import java.io.IOException;

public class ResourceException extends IOException {
    public ResourceException() {
    }

    public ResourceException(String message) {
        super(message);
    }
}
