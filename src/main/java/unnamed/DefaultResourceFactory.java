/*
 * Looks the path up with Class.getResourceAsStream, relative to this class's package unless it
 * starts with '/', and turns a missing resource into ResourceException.
 */
package unnamed;

import java.io.InputStream;

/**
 * Opens resources from the class path.
 */
public class DefaultResourceFactory implements ResourceFactory {

    public InputStream open(String path) throws ResourceException {
        InputStream stream = DefaultResourceFactory.class.getResourceAsStream(path);
        if (stream == null) {
            throw new ResourceException("Resource not found in the class path: " + path);
        }
        return stream;
    }
}
