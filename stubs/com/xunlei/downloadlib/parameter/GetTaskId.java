// Stand-in for the native downloader's task id.
package com.xunlei.downloadlib.parameter;

public class GetTaskId {

    public final long taskId;
    public final String url;

    public GetTaskId(long taskId, String url) {
        this.taskId = taskId;
        this.url = url;
    }
}
