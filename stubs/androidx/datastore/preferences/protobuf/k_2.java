// Stand-in for the minified file-system exception the share copy throws when a target directory
// can't be made; it is a files.FileCopyException.
package androidx.datastore.preferences.protobuf;

import files.FileCopyException;

import java.io.File;

public class k_2 extends FileCopyException {
    public k_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
