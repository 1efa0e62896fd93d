/*
 * Reads an input stream to its end in 1024-byte chunks and returns the bytes decoded as UTF-8
 * text.
 */
package com.hihonor.push.unified.bean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {
    //将流中的内容读取到String当中
    public static String readToString(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bys = new byte[1024];
        int len;
        while ((len = is.read(bys)) != -1) {
            baos.write(bys, 0, len);
        }
        // The stream is closed here, so callers must not read from it afterwards.
        is.close();
        String result = baos.toString("utf-8");
        baos.close();
        return result;
    }
}
