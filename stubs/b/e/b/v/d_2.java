// Stand-in for the HTTP queue's disk cache: one file per key under a root folder.
package b.e.b.v;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class d_2 {
    private final File root;

    public d_2(File root) {
        this.root = root;
    }

    public synchronized void initialize() {
        root.mkdirs();
    }

    public synchronized void put(String key, byte[] data) {
        File file = new File(root, Integer.toHexString(key.hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // A failed cache write does not fail the request.
        }
    }
}
