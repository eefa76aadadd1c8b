/*
 * Plain JUnit tests of FileScanner on a temporary folder. They check createFileItem's magic text
 * for several contents and a directory, and how a missing path and a plain file are handled.
 */
package com.hzy.magic.app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hzy.magic.app.model.FileItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class FileScannerTest {

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n',
            0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 3, 0, 0, 0, 2, 8, 6, 0, 0, 0};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String magic(String name, byte[] content) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), content);
        return FileScanner.createFileItem(file.getPath()).getMagicInfo();
    }

    @Test
    public void createFileItemTellsTypeAsLibmagic() throws Exception {
        assertEquals("PNG image, 3 x 2, 8-bit/color RGBA, non-interlaced", magic("b.png", PNG));
        // Tab, CR and LF still count as text.
        assertEquals("ASCII text", magic("a.txt", "hello\tworld\r\n".getBytes()));
        // Byte 1 lies outside printable ASCII, and no pattern matches, so the result is data.
        assertEquals("data", magic("data", new byte[] {1, 2, (byte) 0xff}));
        assertEquals("empty", magic("e", new byte[0]));
        assertEquals("directory", FileScanner.createFileItem(tmp.getRoot().getPath()).getMagicInfo());
    }

    @Test
    public void missingPathIsAFileThatCannotBeOpenedAndHasNoChildren() throws Exception {
        String missing = tmp.getRoot() + "/gone";
        FileItem item = FileScanner.createFileItem(missing);
        // A missing path is kind fileKnown, so MainActivity never tries to open it.
        assertEquals(FileItem.FileKind.fileKnown, item.getKind());
        assertEquals("cannot open `" + missing + "' (No such file or directory)", item.getMagicInfo());
        // Listing a missing path or a plain file returns an empty list rather than failing.
        assertTrue(FileScanner.listChildren(missing).isEmpty());
        assertTrue(FileScanner.listChildren(tmp.newFile("plain").getPath()).isEmpty());
    }
}
