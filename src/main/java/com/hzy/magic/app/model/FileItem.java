/*
 * Mutable record for one folder entry as FileScanner returns it: kind, libmagic-style description,
 * name and path, each set and read without checks.
 */
package com.hzy.magic.app.model;

public class FileItem {

    /**
     * fileKnown covers every entry that is not a folder, a missing path included; MainActivity
     * opens only the two folder kinds.
     */
    public enum FileKind {
        folderEmpty, folderFull, fileKnown
    }

    private FileKind kind;
    private String magicInfo;
    private String name;
    private String path;

    public FileKind getKind() {
        return kind;
    }

    public void setKind(FileKind kind) {
        this.kind = kind;
    }

    public String getMagicInfo() {
        return magicInfo;
    }

    public void setMagicInfo(String magicInfo) {
        this.magicInfo = magicInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
