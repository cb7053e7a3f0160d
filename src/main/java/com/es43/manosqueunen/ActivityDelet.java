/*
 * Shows the alphabet screen, where each entry of letters is written twice: once in the lsm.ttf
 * asset font at size 90 and once in the default font. The stored "level" preference decides
 * whether the "nuevo" label is shown, and the quiz card opens GameActivity.
 */
package com.es43.manosqueunen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b.b.k.e;

public class ActivityDelet extends e {

    public static String[] letters = {
            "", "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M",
            "N", "Ñ", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delet);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no saved value the level is 1, so the label stays visible until the stored level
        // reaches 7.
        int level = preferences.getInt("level", 1);

        TextView newLabel = findViewById(R.id.nuevo);
        if (level >= 7) {
            newLabel.setVisibility(View.INVISIBLE);
        }
        r().i(true);
        setTitle(getResources().getString(R.string.alphabet));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "lsm.ttf");

        CardView cardView = findViewById(R.id.quiz);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent quiz = new Intent(ActivityDelet.this, GameActivity.class);
                ActivityDelet.this.startActivity(quiz);
            }
        });

        TextView[] txtLsm = new TextView[letters.length];
        TextView[] txtDir = new TextView[letters.length];

        // The loop starts at 1, so the empty entry at index 0 is never written. View ids are the
        // index plus one: "A" at 1 goes to lsm2 and dir2, "Ñ" at 15 to lsm16 and dir16, and "Z" at
        // 27 to lsm28 and dir28. The layout must hold every one of these ids, since a missing one
        // gives id 0, a null view and an exception at setText.
        for (int i = 1; i < letters.length; i++) {
            String lsmIdName = "lsm" + (i + 1);
            String dirIdName = "dir" + (i + 1);
            int lsmId = getResources().getIdentifier(lsmIdName, "id", getPackageName());
            int dirId = getResources().getIdentifier(dirIdName, "id", getPackageName());

            txtLsm[i] = findViewById(lsmId);
            txtLsm[i].setText(letters[i]);
            txtLsm[i].setTextSize(90);
            txtLsm[i].setTypeface(typeface);

            txtDir[i] = findViewById(dirId);
            txtDir[i].setText(letters[i]);
        }
    }
}
