/*
 * Lists a directory's entries as FileItem records, sorted with visible folders first, then hidden
 * folders, visible files and hidden files, each group by name ignoring case. For every entry,
 * createFileItem checks whether it is an empty or full folder and asks MagicApi for its
 * description.
 */
package com.hzy.magic.app.files;

import com.hzy.libmagic.MagicApi;
import com.hzy.magic.app.model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FileScanner {

    private static class FileComparator implements Comparator<File> {

        @Override
        public int compare(File first, File second) {
            return compareFiles(first, second);
        }

        public int compareFiles(File first, File second) {
            int flagsA = computeFlags(first);
            int flagsB = computeFlags(second);
            // Subtracting the flags puts the higher value first: a visible folder (0x11) against a
            // hidden file (0) gives -17, so the folder sorts ahead.
            int sign = flagsB - flagsA;
            if (sign == 0) {
                return first.getName().compareToIgnoreCase(second.getName());
            }
            return sign;
        }
    }

    public static FileItem createFileItem(String path) {
        FileItem item = new FileItem();
        FileItem.FileKind kind = FileItem.FileKind.fileKnown;
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when a folder can't be read; such a folder is marked empty,
            // as is one with no entries.
            if (files != null && files.length > 0) {
                kind = FileItem.FileKind.folderFull;
            } else {
                kind = FileItem.FileKind.folderEmpty;
            }
        }
        item.setKind(kind);
        item.setMagicInfo(MagicApi.magicFile(path));
        item.setName(file.getName());
        item.setPath(file.getAbsolutePath());
        return item;
    }

    // Higher value sorts first: directories before files, visible before hidden.
    private static int computeFlags(File file) {
        int flags = 0;
        if (file.isDirectory()) {
            flags |= 0x10;
        }
        if (!file.isHidden()) {
            flags |= 0x01;
        }
        return flags;
    }

    public static List<FileItem> listChildren(String path) {
        List<FileItem> list = new ArrayList<>();
        File dir = new File(path);
        // A missing path or a plain file yields an empty list rather than an error.
        if (!dir.exists() || !dir.isDirectory()) {
            return list;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new FileComparator());
            for (File file : files) {
                list.add(createFileItem(file.getPath()));
            }
        }

        return list;
    }
}
