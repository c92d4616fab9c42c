/*
 * Runs the decision editor of TurnTableActivity under Robolectric. @Before opens the decision list
 * and then the add screen. Each test fills in the title and rows through the real views, presses
 * OK, and checks the database through DecisionService. The title includes System.nanoTime, so
 * stored finds this test's decision by its title alone.
 */
package com.misano.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.misano.help.action.TurnTableActivity;
import com.misano.help.entity.Decision;
import com.misano.help.service.DecisionService;
import com.misano.help.view.fragment.TurnTableDecisionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DecisionEditorTest {
    private TurnTableActivity activity;

    @Before
    public void openEditor() {
        activity = Robolectric.buildActivity(TurnTableActivity.class).setup().get();
        StartTest.click(activity, R.id.turnTable_decision_btn);
        StartTest.click(activity, R.id.turnTable_addDecision_Btn);
    }

    private void type(int row, String text) {
        // Rows are read as ListView children, so the row must be on screen; child 0 is the first
        // visible row.
        ListView items = activity.findViewById(R.id.listView_decisionItem_view);
        ((EditText) items.getChildAt(row).findViewById(R.id.decisionItem_text)).setText(text);
    }

    /**
     * Returns the first stored decision with this title, or null when none matches.
     */
    private Decision stored(String title) {
        for (Decision decision : DecisionService.loadAllDecision()) {
            if (decision.getTitle().equals(title)) {
                return decision;
            }
        }
        return null;
    }

    @Test
    public void okStoresTheTitleAndTheFilledRowsLeftStanding() {
        String title = "drink " + System.nanoTime();
        ((EditText) activity.findViewById(R.id.turnTable_title)).setText(title);
        type(0, "tea");
        StartTest.click(activity, R.id.add_item_icon);
        type(1, "juice");
        StartTest.click(activity, R.id.decision_add_item_btn);
        type(2, "coffee");
        StartTest.click(activity, R.id.decision_add_item_btn);
        ListView items = activity.findViewById(R.id.listView_decisionItem_view);
        // Deleting row 1 removes juice, so after OK the stored items are expected to be tea and
        // coffee, in that order.
        items.getChildAt(1).findViewById(R.id.decisionItem_delete).performClick();
        StartTest.click(activity, R.id.turnTable__decision_item_ok);

        assertEquals(Arrays.asList("tea", "coffee"), StorageTest.texts(stored(title).getItems()));
        assertTrue(DecisionListTest.shown(activity) instanceof TurnTableDecisionFragment);
        assertNotNull(DecisionListTest.row(activity, R.id.view_customDecision_list, title));
    }

    @Test
    public void okWithoutTitleWarnsAndStoresNothing() {
        // The count is taken before OK so that the check below shows OK without a title adds no
        // decision.
        int before = DecisionService.loadAllDecision().size();
        type(0, "tea");
        StartTest.click(activity, R.id.turnTable__decision_item_ok);
        // The warning is expected as a dialog, checked as the latest dialog Robolectric saw shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, DecisionService.loadAllDecision().size());
    }
}
