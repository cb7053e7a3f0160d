/*
 * Fills twelve TextViews with Spanish month names, finding each view at run time by an id name
 * built from "dir" and the month's 1-based number.
 */
package com.es43.manosqueunen;

import android.os.Bundle;
import android.widget.TextView;

import app.util.TextHelper;

import b.b.k.e;

public class Months extends e {

    public String[] monthNames = {
            "Enero",
            "Febrero",
            "Marzo",
            "Abril",
            "Mayo",
            "Junio",
            "Julio",
            "Agosto",
            "Septiembre",
            "Octubre",
            "Noviembre",
            "Diciembre"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_months);
        r().i(true);
        setTitle(getResources().getString(R.string.months));

        // Sized from monthNames, so adding a name also needs a matching dir-numbered view in
        // activity_months; otherwise setText is called on what findViewById returns for the
        // missing id.
        TextView[] months = new TextView[monthNames.length];

        for (int i = 0; i < monthNames.length; i++) {
            // The name uses i + 1, so array index 0 ("Enero") goes to the view named with 1, and
            // index 11 to the one named with 12.
            String idName = TextHelper.newBuilder("dir").append(i + 1).toString();
            months[i] = findViewById(getResources().getIdentifier(idName, "id", getPackageName()));
            months[i].setText(monthNames[i]);
        }
    }
}
