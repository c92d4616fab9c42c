/*
 * Robolectric tests for the turntable screen's decision list. Before each test a fresh decision
 * with two items is stored, the screen is built and its decision button is tapped. Each test then
 * finds that decision's row and taps its title, edit or delete control. It checks which fragment
 * is visible, what the wheel page was sent, or what the store still holds.
 */
package com.misano.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.misano.help.action.TurnTableActivity;
import com.misano.help.entity.Decision;
import com.misano.help.service.DecisionService;
import com.misano.help.view.fragment.TurnTableDecisionItemFragment;
import com.misano.help.view.fragment.TurnTableItemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DecisionListTest {
    private TurnTableActivity activity;
    /**
     * The decision stored before each test. Its title ends in System.nanoTime() so that row() can
     * tell its row apart from any other row in the list.
     */
    private Decision saved;

    @Before
    public void openList() {
        saved = new Decision();
        saved.setTitle("lunch " + System.nanoTime());
        // Saving sets the decision's id, which editOpensTheEditorFilledFirstTime and
        // deleteRemovesTheRow read later. The save runs before the screen is built so the list
        // opened at the next step can include it.
        DecisionService.addOrUpdateDecisionItem(saved, StorageTest.items("noodles", "rice"));
        activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        // The intent that click returns is ignored here; only the idle of the main looper that
        // click performs matters.
        StartTest.click(activity, R.id.turnTable_decision_btn);
    }

    /** The row of the list that shows the text, as the list lays it out. */
    static View row(TurnTableActivity activity, int list, String text) {
        ListView listView = activity.findViewById(list);
        // Only the list's laid-out children are searched, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View row = listView.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches a view whose text contains the given text, ignoring
            // case, so the first row holding it anywhere wins.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        // Gives null when no laid-out row matches; deleteRemovesTheRow relies on this.
        return null;
    }

    /**
     * Gives the first fragment in the manager's list that is not hidden, or null if there is none.
     */
    static Fragment shown(TurnTableActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Gives the URL that Robolectric's shadow last recorded for the wheel WebView; decisions reach
     * the page as javascript: URLs.
     */
    private String wheel() {
        return shadowOf((WebView) activity.findViewById(R.id.turnTable_webView)).getLastLoadedUrl();
    }

    @Test
    public void savedAndPresetDecisionsArePickedForTheWheel() {
        row(activity, R.id.view_customDecision_list, saved.getTitle()).findViewById(R.id.decision_item_title).performClick();
        // Runs work posted to the main looper, such as a committed fragment transaction, before
        // the visible fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof TurnTableItemFragment);
        // Only the end is compared because the title part of the URL carries the nanoTime suffix.
        assertTrue(wheel().endsWith("[\"noodles\",\"rice\"])"));

        // Picking switched the screen to the item fragment, so the list is opened again before
        // picking a preset.
        StartTest.click(activity, R.id.turnTable_decision_btn);
        // A preset row is clicked as a whole, while a saved row is clicked through its title view.
        row(activity, R.id.view_static_list, "谁做饭？").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof TurnTableItemFragment);
        assertEquals("javascript:changeDecision(\"谁做饭？\",[\"媳妇\",\"老公\",\"饿着吧！\"])", wheel());
    }

    @Test
    public void editOpensTheEditorFilledFirstTime() {
        row(activity, R.id.view_customDecision_list, saved.getTitle()).findViewById(R.id.decision_item_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof TurnTableDecisionItemFragment);
        assertEquals(saved.getTitle(), ((TextView) activity.findViewById(R.id.turnTable_title)).getText().toString());
        assertEquals(saved.getId().toString(), ((TextView) activity.findViewById(R.id.decisionId)).getText().toString());
        // Child 1 is the second item row; "rice" was the second item given when saving, so the
        // order is kept.
        View second = ((ListView) activity.findViewById(R.id.listView_decisionItem_view)).getChildAt(1);
        assertEquals("rice", ((EditText) second.findViewById(R.id.decisionItem_text)).getText().toString());
    }

    @Test
    public void deleteRemovesTheRow() {
        row(activity, R.id.view_customDecision_list, saved.getTitle()).findViewById(R.id.decision_item_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(row(activity, R.id.view_customDecision_list, saved.getTitle()));
        // The delete is checked in the store as well as in the list.
        assertNull(DecisionService.loadById(saved.getId()));
    }
}
