/*
 * Completion callback for the video download. Both outcomes first dismiss the progress dialog and
 * swallow any exception from that, so a dialog that can no longer be dismissed does not stop the
 * toast. A non-null File result shows a short fixed success toast. A null result and an error both
 * show the same short fixed failure toast.
 */
package co.pridevia.cooking.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

class VideoDownloadCallback implements com.nanotasks.Completion<Object> {
    final VideoActivity activity ;

    final ProgressDialog dialog ;

    VideoDownloadCallback(VideoActivity activity, ProgressDialog dialog) {
        this.activity = activity ;

        this.dialog = dialog ;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // The background work's result must be a File, or null; other types fail this cast.
        showDownloadResult(context, (File) result) ;
    }

    public void showDownloadResult(Context context, File result) {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }

        // A null file is treated as a failed download, with the same message onError shows.
        if (result != null) {
            Toast.makeText(activity, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f . \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0627\u0644\u0631\u06cc \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a .", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Context context, Exception ex) {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }

        // The exception is not inspected; every error produces the same toast.
        Toast.makeText(activity, "\u0648\u06cc\u062f\u06cc\u0648 \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f .", Toast.LENGTH_SHORT).show();
    }
}
