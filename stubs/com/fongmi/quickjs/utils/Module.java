// Stand-in for the QuickJS module cache: write stores a module's bytes in its cache file.
package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Module {

    public static void write(File file, byte[] data) {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
