package com.es43.manosqueunen;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Letter quiz: a letter of the alphabet in the lsm.ttf sign font and four plain letters, one of them
 * right. A right answer raises the stored "level" that home and the alphabet read by one and starts
 * a new round; a wrong one says so and keeps the round.
 */
public class GameActivity extends e implements View.OnClickListener {

    public Random random = new Random();
    public TextView levelText, signLetter;
    public Button[] options = new Button[4];
    public String answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        r().i(true);
        setTitle(getResources().getString(R.string.quiz));

        levelText = findViewById(R.id.level);
        signLetter = findViewById(R.id.sign);
        signLetter.setTypeface(Typeface.createFromAsset(getAssets(), "lsm.ttf"));
        // Ids option1 to option4, resolved by name as in the list screens.
        for (int i = 0; i < options.length; i++) {
            options[i] = findViewById(getResources().getIdentifier("option" + (i + 1), "id", getPackageName()));
            options[i].setOnClickListener(this);
        }
        showLevel();
        newRound();
    }

    /**
     * The answer is one of the alphabet's 27 letters (index 0 is its empty placeholder), shown in
     * the sign font; the options are the answer and three other letters, in random order.
     */
    public final void newRound() {
        List<String> letters = new ArrayList<>(Arrays.asList(ActivityDelet.letters).subList(1, ActivityDelet.letters.length));
        Collections.shuffle(letters, random);
        answer = letters.get(0);
        List<String> choices = letters.subList(0, options.length);
        Collections.shuffle(choices, random);
        signLetter.setText(answer);
        for (int i = 0; i < options.length; i++) {
            options[i].setText(choices.get(i));
        }
    }

    @Override
    public void onClick(View view) {
        if (answer.equals(((Button) view).getText().toString())) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            preferences.edit().putInt("level", preferences.getInt("level", 1) + 1).apply();
            showLevel();
            newRound();
        } else {
            Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showLevel() {
        int level = PreferenceManager.getDefaultSharedPreferences(this).getInt("level", 1);
        levelText.setText(getResources().getString(R.string.level, level));
    }
}
