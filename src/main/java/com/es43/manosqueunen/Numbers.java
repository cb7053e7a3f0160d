/*
 * Labels twenty TextViews, found by id names built from "dir" and 1 to 20, with the numbers 1 to
 * 20.
 */
package com.es43.manosqueunen;

import android.os.Bundle;
import android.widget.TextView;

import app.util.TextHelper;

import b.b.k.e;

public class Numbers extends e {

    /**
     * Must not exceed the number of dir-numbered views in activity_numbers, because every view
     * found is used with setText.
     */
    public int itemCount = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbers);
        r().i(true);
        setTitle(getResources().getString(R.string.numbers));

        TextView[] numberLabels = new TextView[itemCount];

        for (int i = 0; i < itemCount; i++) {
            String idName = TextHelper.newBuilder("dir").append(i + 1).toString();
            numberLabels[i] = findViewById(getResources().getIdentifier(idName, "id", getPackageName()));
            // The label is the 1-based number: for example, i = 19 writes "20".
            numberLabels[i].setText(String.valueOf(i + 1));
        }
    }
}
