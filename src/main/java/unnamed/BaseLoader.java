package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoader {
    public URL url;
    /**
     * Defaults to the lowest thread priority, 1.
     */
    public int priority = Thread.MIN_PRIORITY;
    public String label;
    public int size;
    public List entries;
    public int index = 0;
    public boolean loaded = false;

    public BaseLoader(URL url) {
        this.url = url;
        // entries starts out empty, so it is not null after construction.
        entries = new ArrayList();
    }

    public void setLabelAndSize(String label, int size) {
        this.label = label;
        this.size = size;
    }

    public void setIndex(int i) {
        index = i;
    }

}
