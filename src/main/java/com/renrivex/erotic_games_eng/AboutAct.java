/*
 * Shows an about screen for one list item. The "item_pos" string extra is parsed into an index
 * that picks the title from the list_arr string array and the raw text resource "n" plus that
 * index for the description. A banner ad is then added at the bottom of desc_layout. The lifecycle
 * callbacks pause, resume and destroy that ad view and report pause and resume to the analytics
 * agent, so adView must be set in onCreate before they run.
 */
package com.renrivex.erotic_games_eng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutAct extends Activity {
    private AdView adView;
    TextView game_title, game_desc;
    Typeface digitalFont;
    String itemname, desc;
    String[] header;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);
        game_title = findViewById(R.id.game_title);
        game_desc = findViewById(R.id.game_description);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The extras must exist and item_pos must parse as an integer, or onCreate throws; the
        // resulting index must also lie within list_arr.
        id = Integer.parseInt(extras.getString("item_pos"));

        header = getResources().getStringArray(R.array.list_arr);
        game_title.setText("" + header[id]);
        digitalFont = Typeface.createFromAsset(getAssets(), "fonts/viva.ttf");
        game_title.setTypeface(digitalFont);
        itemname = "n" + id;
        // With id 3 this looks up raw resource "n3" under the fixed package name; getIdentifier
        // returns 0 when no such resource exists, and openRawResource then throws.
        desc = readRawTextFile(getBaseContext(), getResources().getIdentifier(itemname, "raw", "com.renrivex.erotic_games_eng"));
        // If readRawTextFile returned null, the string concatenation displays the text "null".
        game_desc.setText("" + desc);

        //////////////////////////////////ADS/////////////////////////////////////////////////////////

        // Создание AdView.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);

        // Поиск контейнеров.
        RelativeLayout layout = findViewById(R.id.desc_layout);

        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Установка внизу
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The ad view is attached to the layout before its request is loaded, so the banner
        // appears once the load completes.
        layout.addView(adView, adParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        com.umeng.analytics.MobclickAgent.onPause(this);
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        com.umeng.analytics.MobclickAgent.onResume(this);
        super.onResume();
        adView.resume();

    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the activity finishes tearing down, which releases its
        // resources.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Returns the file with every line ending in '\n', an empty string for an empty file, and null
     * if reading fails; the stream is closed either way.
     */
    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder desc = new StringBuilder();

        try {
            // readLine strips line terminators, so one '\n' is appended per line; a final line
            // without a newline also gains one.
            while ((line = buffreader.readLine()) != null) {
                desc.append(line);
                desc.append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                buffreader.close();
            } catch (IOException e) {
            }
        }
        return desc.toString();
    }


}
