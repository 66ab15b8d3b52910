/*
 * Background job for the save option. It builds the download address from a fixed base plus the
 * fragment's adItem.image, writes the image to the listener's imagePath, and returns the File to
 * AdDetailDownloadCallback.
 */
package co.pridevia.cooking.fragments.adoff;

import co.pridevia.cooking.CookingApplication;

import com.nanotasks.BackgroundWork;

import java.io.File;

class AdDetailImageFetcher implements BackgroundWork<File> {
  final AdDetailImageDialogListener parent;

  AdDetailImageFetcher(AdDetailImageDialogListener parent) {
    this.parent = parent;
  }

  @Override public File doInBackground() throws Exception {
    return CookingApplication.getAppState().downloadFile("http://www.recipes.example/" + this.parent.fragment.adItem.image, this.parent.imagePath);
  }
}
