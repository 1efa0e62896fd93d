/*
 * Glide decoder that accepts every File and wraps it unchanged in a FileResource; width, height
 * and options are ignored.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.file.FileResource;

public final class FileModelLoader implements ResourceDecoder {

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        // The cast throws ClassCastException for a non-File model, since handles returns true
        // without any other check.
        File file = (File) obj;
        return true;
    }

    @Override
    public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }
}
