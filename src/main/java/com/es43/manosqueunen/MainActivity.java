/*
 * Home screen. Eight cards open ActivityDelet, Months, Days, Numbers, Translate, Colors, a gallery
 * picker and HelpActivity, and an options menu offers about, share, exit and support. onClick maps
 * each card id to its target. The two cards that need storage first store requestedAction, so that
 * onRequestPermissionsResult can resume the same action once request code 1 is granted. The photo
 * card goes through a chooser with request code 2, and onActivityResult passes the picked image
 * URI as a string to EditPhotoV. onCreate also opens IntroActivity while the "isIntroOpnend" flag
 * is unset, and hides the new-content label once the stored level reaches 7.
 */
package com.es43.manosqueunen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import b.b.k.e;

import c.c.b.a.a.c_2;
import c.c.b.a.a.j;

public class MainActivity extends e implements View.OnClickListener {

    public CardView cardAlphabet, cardMonths, cardDays, cardNumbers, cardTranslate,
            cardColors, cardPhotoEdit, cardHelp;
    public j interstitialAd;
    /**
     * Card number (5 or 7) of the last tap that needed storage; 0 until one happens. The
     * permission request code 1 is shared by both cards, so this is the only way the result
     * callback knows whether to open Translate or the gallery picker.
     */
    public int requestedAction = 0;

    @Override
    public void onClick(View view) {

        // Stays null for btn7, and for btn5 while permissions are missing, so the startActivity at
        // the end only runs for cases that set it.
        Intent intent = null;

        switch (view.getId()) {
            case R.id.btn1:
                intent = new Intent(this, ActivityDelet.class);
                break;
            case R.id.btn2:
                intent = new Intent(this, Months.class);
                break;
            case R.id.btn3:
                intent = new Intent(this, Days.class);
                break;
            case R.id.btn4:
                intent = new Intent(this, Numbers.class);
                break;
            case R.id.btn5:
                requestedAction = 5;
                // Both permissions must be granted. If either is missing, both are requested
                // together, and Translate opens later from onRequestPermissionsResult instead of
                // here.
                if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) ||
                        !(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else
                    intent = new Intent(this, Translate.class);
                break;
            case R.id.btn6:
                intent = new Intent(this, Colors.class);
                break;
            case R.id.btn7:
                requestedAction = 7;
                if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) ||
                        !(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    Intent openGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2 is matched in onActivityResult, which hands the chosen image
                    // to EditPhotoV.
                    startActivityForResult(Intent.createChooser(openGalleryIntent, "Elija una imagen"), 2);
                }
                break;
            case R.id.btn8:
                intent = new Intent(this, HelpActivity.class);
                break;
        }
        // execute desired activity
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;

        switch (id) {

            case R.id.about:
                intent = new Intent(MainActivity.this, About.class);
                startActivity(intent);
                return true;
            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Sent as plain text through a system chooser titled "Compartir", so the user
                // picks the receiving app.
                String shareBody = "¿Sabías que puedes crear imágenes, aprender y crear textos con lengua de señas mexicana?" +
                        "\nhttps://play.google.com/store/apps/details?id=com.es43.manosqueunen";
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(share, "Compartir"));
                return true;
            case R.id.exit:
                finish();
                return true;
            // This case has no return. After interstitialAd.a() and f(), or after the toast,
            // control leaves the switch and the result of super.onOptionsItemSelected is returned.
            case R.id.support:
                if (interstitialAd.a())
                    interstitialAd.f();
                else
                    displayToast("Revise su conexión");
        }
        // Ids not matched above fall through to here as well.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled; it is the code used by both storage requests in onClick.
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty, so check permissions
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only grantResults[0] is checked, and it belongs to WRITE_EXTERNAL_STORAGE,
                    // the first entry in the requested array. requestedAction then chooses which
                    // of the two paused actions to resume.
                    if (requestedAction == 7) {
                        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(Intent.createChooser(openGalleryIntent, "Elija una imagen"), 2);
                    }
                    if (requestedAction == 5) {
                        Intent translate = new Intent(this, Translate.class);
                        startActivity(translate);
                    }
                } else {
                    displayToast("¡Permisos negados!");
                }
        }
    }

    /**
     * Static wrapper so the anonymous ad listener in onCreate can reach displayToast through an
     * explicit MainActivity reference.
     */
    public static void showToast(MainActivity activity, String message) {
        activity.displayToast(message);
    }

    /**
     * Tints the default toast background with colorPrimaryDark and makes its message bold white.
     * It relies on getView() returning the standard toast layout that contains
     * android.R.id.message.
     */
    public final void displayToast(final String message) {
        Toast toast = Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG);
        toast.getView().getBackground().setColorFilter(getResources()
                .getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        TextView view = toast.getView().findViewById(android.R.id.message);
        view.setTypeface(null, Typeface.BOLD);
        view.setTextColor(Color.WHITE);
        toast.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored. A result for request code 3 from EditPhotoV reaches the
        // default branch and does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    Intent activityEditPhotoV = new Intent(this, EditPhotoV.class);
                    // The URI is passed as a string extra under "imageUri", so the receiving
                    // activity has to parse it back.
                    activityEditPhotoV.putExtra("imageUri", data.getData().toString());
                    startActivityForResult (activityEditPhotoV, 3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the inflated layout is styled with
        // AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // launch intro on first time
        if (!getApplicationContext().getSharedPreferences("myPrefs", MODE_PRIVATE).getBoolean("isIntroOpnend", false)) {
            // Unlike IntroActivity, this activity does not finish itself here, so it stays beneath
            // the intro and shows again when the intro finishes.
            Intent loadIntro =
                    new Intent(MainActivity.this, IntroActivity.class);
            startActivity(loadIntro);
        }

        // verify if level 7 has unlocked, then, remove news card
        int level = PreferenceManager.getDefaultSharedPreferences(this).getInt("level", 1);
        TextView newLabel = findViewById(R.id.nuevo);
        if (level >= 7)
            newLabel.setVisibility(View.INVISIBLE);

        // interstitial advertisement
        interstitialAd = new j(MainActivity.this);
        interstitialAd.d(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.b(new c.c.b.a.a.e.a_2().a());

        // The listener's a() repeats the b(...) call made during setup with a newly built object,
        // and its f() shows a thank-you toast through showToast.
        interstitialAd.c(new c_2() {
            @Override
            public void a() {
                interstitialAd.b(new c.c.b.a.a.e.a_2().a());
            }

            @Override
            public void f() {
                showToast(MainActivity.this, "¡Gracias por apoyarme!");
            }
        });

        // These ids, btn1 to btn8, are the ones switched on in onClick. Every card sends its
        // clicks to this activity.
        cardAlphabet = findViewById(R.id.btn1);
        cardMonths = findViewById(R.id.btn2);
        cardDays = findViewById(R.id.btn3);
        cardNumbers = findViewById(R.id.btn4);
        cardTranslate = findViewById(R.id.btn5);
        cardColors = findViewById(R.id.btn6);
        cardPhotoEdit = findViewById(R.id.btn7);
        cardHelp = findViewById(R.id.btn8);

        cardAlphabet.setOnClickListener(this);
        cardMonths.setOnClickListener(this);
        cardDays.setOnClickListener(this);
        cardNumbers.setOnClickListener(this);
        cardTranslate.setOnClickListener(this);
        cardColors.setOnClickListener(this);
        cardPhotoEdit.setOnClickListener(this);
        cardHelp.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.submenu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }
}
