/*
 * Background job for the share option. It downloads the same ad image as AdDetailImageFetcher, but
 * into the path supplied by its creator (the temporary file), and returns the File to
 * AdDetailShareCallback.
 */
package co.pridevia.cooking.fragments.adoff;

import co.pridevia.cooking.CookingApplication;

import com.nanotasks.BackgroundWork;

import java.io.File;

class AdDetailTempImageFetcher implements BackgroundWork<File> {
  final AdDetailImageDialogListener parent;
  final String imagePath;

  AdDetailTempImageFetcher(AdDetailImageDialogListener parent, String imagePath) {
    this.parent = parent;
    this.imagePath = imagePath;
  }

  @Override public File doInBackground() throws Exception {
    return CookingApplication.getAppState().downloadFile("http://www.recipes.example/" + this.parent.fragment.adItem.image, this.imagePath);
  }
}
