/*
 * Writes multipart/form-data parts to a DataOutputStream and reads files into byte arrays for
 * them. Every part starts with "--" plus the fixed boundary and uses CRLF line endings;
 * contentType carries the same boundary for the request header. Neither writer emits the closing
 * boundary line.
 */
package com.sellerix.network.state;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class MultipartUtil {
    private static String dashes = "--";
    private static String crlf = "\r\n";
    private static String boundary = "MKBoundry";
    private static String contentType;
    public static final MultipartUtil INSTANCE;

    public static final String getDashes() {
        return dashes;
    }

    public static final String getCrlf() {
        return crlf;
    }

    public static final String getBoundary() {
        return boundary;
    }

    public static final String getContentType() {
        return contentType;
    }

    /**
     * Writes the boundary line, a Content-Disposition header with the name and filename, a blank
     * line, the raw bytes and a trailing CRLF; no Content-Type header is written for the file.
     */
    public final static void writeFilePart(DataOutputStream dataOutputStream, byte[] fileData, String key, String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(dataOutputStream, "dataOutputStream");
        Intrinsics.checkNotNullParameter(fileData, "fileData");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // writeBytes emits one byte per char, so these headers keep only the low eight bits of
        // each character of the key and the file name.
        dataOutputStream.writeBytes(dashes + boundary + crlf);
        StringBuilder builder = new StringBuilder();
        builder.append("Content-Disposition: form-data; name=\"");
        builder.append(key);
        builder.append("\"; filename=\"");
        builder.append(fileName);
        builder.append('\"');
        builder.append(crlf);
        dataOutputStream.writeBytes(builder.toString());
        dataOutputStream.writeBytes(crlf);
        ByteArrayInputStream stream = new ByteArrayInputStream(fileData);
        // The data is copied in chunks of at most 1 MiB; for 2.5 MiB of data, the chunks are 1
        // MiB, 1 MiB and 0.5 MiB.
        int maxBufferSize = 1048576;
        int bytesAvailable = stream.available();
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        // When nothing remains, bufferSize becomes 0 and read returns 0, which ends the loop;
        // empty fileData writes no bytes between the headers and the trailing CRLF.
        for (int bytesRead = stream.read(buffer, 0, bufferSize); bytesRead > 0; bytesRead = stream.read(buffer, 0, bufferSize)) {
            dataOutputStream.write(buffer, 0, bufferSize);
            bytesAvailable = stream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
        }

        dataOutputStream.writeBytes(crlf);
    }

    /**
     * Writes a text field declared as UTF-8 plain text; unlike the headers, the value is its
     * toString encoded as UTF-8.
     */
    public final static void writeFormField(DataOutputStream dataOutputStream, String parameterName, Object parameterValue) throws IOException {
        Intrinsics.checkNotNullParameter(dataOutputStream, "dataOutputStream");
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        Intrinsics.checkNotNullParameter(parameterValue, "parameterValue");
        StringBuilder builder = new StringBuilder();
        builder.append(dashes);
        builder.append(boundary);
        builder.append(crlf);
        dataOutputStream.writeBytes(builder.toString());
        builder = new StringBuilder();
        builder.append("Content-Disposition: form-data; name=\"");
        builder.append(parameterName);
        builder.append('\"');
        builder.append(crlf);
        dataOutputStream.writeBytes(builder.toString());
        builder = new StringBuilder();
        builder.append("Content-Type: text/plain; charset=UTF-8");
        builder.append(crlf);
        dataOutputStream.writeBytes(builder.toString());
        dataOutputStream.writeBytes(crlf);
        builder = new StringBuilder();
        builder.append(parameterValue.toString());
        builder.append(crlf);
        dataOutputStream.write(builder.toString().getBytes("UTF-8"));
    }

    /**
     * Returns the file's bytes, or null when the file cannot be read.
     */
    public final static byte[] readFileBytes(String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            File file = new File(filePath);
            // The file length is cast to int to size the array; a missing file has length 0, and
            // its FileInputStream throws, so the method returns null.
            int length = (int)file.length();
            byte[] bytes = new byte[length];

            try {
                BufferedInputStream stream = new BufferedInputStream((InputStream)(new FileInputStream(file)));
                stream.read(bytes, 0, length);
                stream.close();
            } catch (IOException e) {
                return null;
            }

            return bytes;
        }

    private MultipartUtil() {
    }

    static {
        dashes = "--";
        crlf = "\r\n";
        boundary = "MKBoundry";
        // With the boundary above, the header value is multipart/form-data;boundary=MKBoundry.
        contentType = "multipart/form-data;boundary=" + boundary;
        MultipartUtil instance = new MultipartUtil();
        INSTANCE = instance;
        dashes = "--";
        crlf = "\r\n";
        boundary = "MKBoundry";
        contentType = "multipart/form-data;boundary=" + boundary;
    }
}
