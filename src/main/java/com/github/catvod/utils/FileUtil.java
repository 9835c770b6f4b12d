package com.github.catvod.utils;

import java.io.File;

public final class FileUtil {

    // Makes the parent folder and removes an older copy of the file.
    public static File prepare(File file) {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        // Neither call throws: delete gives false when there is no file, and mkdirs gives false
        // when the folder exists.
        file.delete();
        return file;
    }
}
