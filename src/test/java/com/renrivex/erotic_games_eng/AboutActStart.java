package com.renrivex.erotic_games_eng;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command, not a test (surefire leaves it out unless -Dtest names it): opens AboutAct
 * as another screen does, with the String extra "item_pos" taken from -Ditem_pos, and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActStart {
    @Test
    public void start() {
        // Sends Log output, including the banner's calls, to the console.
        ShadowLog.stream = System.out;
        // Without -Ditem_pos the extra is null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutAct.class)
                .putExtra("item_pos", System.getProperty("item_pos"));
        ActivityController<AboutAct> controller =
                Robolectric.buildActivity(AboutAct.class, intent).setup();
        AboutAct act = controller.get();
        System.out.println("Title: " + act.game_title.getText());
        System.out.println("Description:\n" + act.game_desc.getText());
        ViewGroup layout = act.findViewById(R.id.desc_layout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            System.out.println("desc_layout holds " + layout.getChildAt(i).getClass().getName());
        }
        // Cycles pause and resume once more before teardown, so those callbacks run twice.
        controller.pause().resume().pause().stop().destroy();
    }
}
