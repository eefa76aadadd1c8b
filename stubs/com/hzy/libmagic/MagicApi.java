/*
 * Stand-in for the libmagic binding (a native library that no registry serves). It hands a file's
 * first bytes on to simplemagic, which matches them against libmagic's patterns and answers in its
 * words, and does itself what libmagic's own code does beside the patterns.
 */
package com.hzy.libmagic;

import com.j256.simplemagic.ContentInfo;
import com.j256.simplemagic.ContentInfoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MagicApi {

    private static final ContentInfoUtil UTIL = new ContentInfoUtil();

    public static String magicFile(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            return "directory";
        }
        byte[] head;
        try (InputStream in = new FileInputStream(file)) {
            head = in.readNBytes(ContentInfoUtil.DEFAULT_READ_SIZE);
        } catch (FileNotFoundException e) {
            // The message is "PATH (reason)", the reason worded by the system.
            String message = e.getMessage();
            return "cannot open `" + path + "'" + message.substring(message.lastIndexOf(" ("));
        } catch (IOException e) {
            return "cannot read `" + path + "' (" + e.getMessage() + ")";
        }
        if (head.length == 0) {
            return "empty";
        }
        ContentInfo info = UTIL.findMatch(head);
        if (info != null) {
            return info.getMessage();
        }
        for (byte b : head) {
            // Any byte outside printable ASCII, tab, LF and CR gives data, and CRLF adds no note,
            // where libmagic names UTF-8 or ISO-8859 text and CRLF line terminators.
            if ((b < 0x20 || b > 0x7e) && b != '\t' && b != '\n' && b != '\r') {
                return "data";
            }
        }
        return "ASCII text";
    }
}
