/*
 * When a() is called, hands the editor's interstitial ad a freshly built request, then saves the
 * edited image.
 */
package app.editor;

import com.es43.manosqueunen.EditPhotoV;

public class ApplyPhotoAction extends c.c.b.a.a.c_2 {
    public final EditPhotoV editor;

    public ApplyPhotoAction(EditPhotoV editPhotoV) {
        this.editor = editPhotoV;
    }

    @Override
    public void a() {
        c.c.b.a.a.e.a_2 requestBuilder = new c.c.b.a.a.e.a_2();
        this.editor.interstitialAd.b(requestBuilder.a());
        this.editor.saveImage();
    }
}
