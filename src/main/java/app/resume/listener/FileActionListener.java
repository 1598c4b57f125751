/*
 * Acts on one downloaded PDF picked from an options dialog, and the tapped label decides the
 * action. Opening and sharing build an intent for the entry's file, wrap it in a chooser and start
 * it from the DownloadActivity. Deleting removes the file, drops the entry from the activity's
 * downloadList and refreshes its adapter. The activity, labels and entry are fixed when the
 * listener is built.
 */
package app.resume.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.resume.model.DownloadedFile;

import com.evnenix.resumebuilder.DownloadActivity;

import java.io.File;

/**
 * Handles the options dialog for one downloaded entry; download.path is used as the path of its
 * file.
 */
public final class FileActionListener implements DialogInterface.OnClickListener
{
    public final DownloadActivity activity;

    public final String[] options;

    public final DownloadedFile download;

    public FileActionListener(DownloadActivity activity, String[] options, DownloadedFile download)
    {
        this.activity = activity;
        this.options = options;
        this.download = download;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Actions are matched by label text, not by position, so options must hold these exact
        // strings; a label matching none of them does nothing.
        if ("Open File".equals(options[which])) {
            dialog.dismiss();
            var file = new File(download.path);
            try {
                Intent intent;
                // From Android N, file URIs may not be handed to other apps. A FileProvider
                // content URI is used instead, under an authority equal to the package name, and
                // the receiver is granted read permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    var uri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setDataAndType(uri, "application/pdf");
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                activity.startActivity(Intent.createChooser(intent, "Share to"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("Delete File".equals(options[which])) {
            new File(download.path).delete();
            // The adapter must be set by now. A null adapter throws a NullPointerException after
            // the file and list entry are already removed.
            activity.downloadList.remove(download);
            var adapter = activity.adapter;
            if (adapter == null)
                throw null;
            // tell the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
        } else if ("Share File".equals(options[which])) {
            var file = new File(download.path);
            try {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    var uri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setDataAndType(uri, "application/pdf");
                } else {
                    // Before N, sharing sets only the MIME type and passes the file URI as
                    // EXTRA_STREAM, which is where ACTION_SEND receivers look for the attachment.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                activity.startActivity(Intent.createChooser(intent, "Share to"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
