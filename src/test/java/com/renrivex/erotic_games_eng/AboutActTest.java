/*
 * Runs AboutAct under Robolectric. One test opens the screen for list entry 12. It checks the
 * title against list_arr, checks that the title uses a non-default typeface, and checks the
 * description against raw file n12. It also checks that an AdView aligned to the parent bottom is
 * the last child of desc_layout. Another test requires every list_arr index to have a non-empty
 * raw file, and a third wraps Resources to record whether readRawTextFile closes its stream.
 */
package com.renrivex.erotic_games_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AboutActTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheChosenEntryWithItsDescriptionAndABanner() throws Exception {
        Intent intent = new Intent(context, AboutAct.class).putExtra("item_pos", "12");
        ActivityController<AboutAct> controller = Robolectric.buildActivity(AboutAct.class, intent).setup();
        AboutAct act = controller.get();

        assertEquals(context.getResources().getStringArray(R.array.list_arr)[12],
                act.game_title.getText().toString());
        // A fresh TextView supplies the default typeface as a baseline, so the title must use a
        // different one.
        assertNotEquals(new TextView(act).getTypeface(), act.game_title.getTypeface());

        String raw;
        try (InputStream in = context.getResources().openRawResource(R.raw.n12)) {
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String desc = act.game_desc.getText().toString();
        // The expected text is the raw file with a newline appended only when it lacks one, e.g.
        // "abc" expects "abc\n" while "abc\n" expects itself.
        assertEquals(raw.endsWith("\n") ? raw : raw + "\n", desc);

        RelativeLayout layout = act.findViewById(R.id.desc_layout);
        // The banner is taken as the last child, so it must be added after every other view in
        // desc_layout.
        View banner = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        controller.pause().resume().pause().stop().destroy();
        assertTrue(act.isDestroyed());
    }

    @Test
    public void everyListEntryHasItsRawFile() {
        String[] titles = context.getResources().getStringArray(R.array.list_arr);
        for (int i = 0; i < titles.length; i++) {
            // Files are looked up by the name "n" plus the index, so list_arr entry i pairs with
            // raw file n{i}; getIdentifier returns 0 when no such resource exists.
            int resId = context.getResources().getIdentifier("n" + i, "raw", "com.renrivex.erotic_games_eng");
            assertNotEquals("n" + i, 0, resId);
            assertFalse(AboutAct.readRawTextFile(context, resId).isEmpty());
        }
    }

    @Test
    public void readingADescriptionClosesItsStream() {
        // A one-element array lets the anonymous class set the flag, since captured locals must be
        // effectively final.
        boolean[] closed = {false};
        Resources base = context.getResources();
        // Built from the application's own assets, metrics and configuration, so only
        // openRawResource differs and its stream is wrapped to observe close.
        Resources res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new FilterInputStream(super.openRawResource(id)) {
                    @Override
                    public void close() throws IOException {
                        closed[0] = true;
                        super.close();
                    }
                };
            }
        };
        // Delegates everything to the application except getResources, so readRawTextFile reads
        // through the wrapped Resources.
        Context ctx = new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return res;
            }
        };
        assertFalse(AboutAct.readRawTextFile(ctx, R.raw.n0).isEmpty());
        // Fails if readRawTextFile returns without closing the stream it opened.
        assertTrue(closed[0]);
    }
}
