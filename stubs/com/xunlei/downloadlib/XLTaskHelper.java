// Stand-in for the native downloader (no native library here): startTask starts a task, which is only recorded as started.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

import java.util.ArrayList;
import java.util.List;

public class XLTaskHelper {

    public final List<GetTaskId> started = new ArrayList<>();

    public static void startTask(XLTaskHelper helper, GetTaskId task) {
        helper.started.add(task);
    }
}
