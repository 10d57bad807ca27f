package unnamed;

/**
 * Resource names in the class path's form.
 */
public class ResourcePaths {

    /**
     * Forward slashes and a leading slash: "a\\b.htm" gives "/a/b.htm".
     */
    public static String normalize(String name) {
        String path = name.replace('\\', '/');
        return path.startsWith("/") ? path : "/" + path;
    }
}
