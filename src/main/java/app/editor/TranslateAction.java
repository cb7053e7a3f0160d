package app.editor;

import com.es43.manosqueunen.Translate;

public class TranslateAction extends c.c.b.a.a.c_2 {
    public final Translate translator;

    public TranslateAction(Translate translate) {
        this.translator = translate;
    }

    @Override
    public void a() {
        c.c.b.a.a.e.a_2 requestBuilder = new c.c.b.a.a.e.a_2();
        this.translator.interstitialAd.b(requestBuilder.a());
        // As in ApplyPhotoAction, the ad gets a fresh request first, and only then is the card
        // saved, as the done button does without an ad.
        Translate.saveCardAsImage(this.translator, this.translator.textCard);
    }
}
