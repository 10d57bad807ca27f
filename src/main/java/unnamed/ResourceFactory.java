/*
 * One source that opens a normalized resource path as a stream.
 */
package unnamed;

import java.io.InputStream;

public interface ResourceFactory {
    InputStream open(String path) throws ResourceException;
}
