// Stand-in for the KodularImageUtilities component: loads images into image views.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class KodularImageUtilities extends AndroidNonvisibleComponent {
  public KodularImageUtilities(ComponentContainer container) {
    super(container.$form());
  }

  /** Shows the asset at path in the image view. */
  public void LoadImageAsync(ImageView image, String path) throws IOException {
    try (InputStream in = form.getAssets().open(path)) {
      image.setImageBitmap(BitmapFactory.decodeStream(in));
    }
  }
}
