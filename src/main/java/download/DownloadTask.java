package download;

import app.spider.ReferenceCleaner;

import java.io.File;

// Kind 0 runs the download; kind 1 reports its file to the callback.
public final class DownloadTask implements Runnable {

    public final ReferenceCleaner download;
    public final int kind;

    public DownloadTask(ReferenceCleaner download, int kind) {
        this.download = download;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 casts tertiary to DownloadCallback and primary to File, so both
        // must hold those types.
        if (kind == 0) download.download();
        else ((DownloadCallback) download.tertiary).success((File) download.primary);
    }
}
