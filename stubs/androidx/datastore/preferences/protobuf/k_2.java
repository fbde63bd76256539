// Stand-in for the minified file-system exception the share copy throws when a target directory
// can't be made; it is a kotlin.io.FileSystemException.
package androidx.datastore.preferences.protobuf;

import java.io.File;

public class k_2 extends kotlin.io.FileSystemException {
    public k_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
