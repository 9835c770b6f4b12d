/*
 * A Runnable that hands a fixed percent to the DownloadCallback held in the download's tertiary
 * field. Because it is a Runnable, the report can be posted and run later.
 */
package progress;

import app.spider.ReferenceCleaner;

import download.DownloadCallback;

// Reports a download's progress to its callback.
public final class ProgressTask implements Runnable {

    public final ReferenceCleaner download;
    public final int percent;

    public ProgressTask(ReferenceCleaner download, int percent, int kind) {
        this.download = download;
        this.percent = percent;
    }

    @Override
    public void run() {
        ((DownloadCallback) download.tertiary).progress(percent);
    }
}
