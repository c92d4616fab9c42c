/*
 * Robolectric test of saving, reloading, replacing and deleting a decision with its items. items
 * builds item lists through the fragment's initConstDecision helper, and texts maps them back to
 * strings for comparison; the other test classes reuse items.
 */
package com.misano.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;
import com.misano.help.service.DecisionItemService;
import com.misano.help.service.DecisionService;
import com.misano.help.view.fragment.TurnTableDecisionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    static List<DecisionItem> items(String... texts) {
        // A bare fragment that is never attached is made only to call its helper.
        return new TurnTableDecisionFragment().initConstDecision(texts);
    }

    static List<String> texts(List<DecisionItem> items) {
        List<String> list = new ArrayList<>();
        for (DecisionItem item : items) {
            list.add(item.getItem());
        }
        return list;
    }

    @Test
    public void savedDecisionLoadsBackWithItsItemsAndIsReplacedUnderItsId() {
        Decision decision = new Decision();
        decision.setTitle("lunch");
        // The blank " " entry is absent from the list expected below, so whitespace-only items are
        // not stored.
        DecisionService.addOrUpdateDecisionItem(decision, items("noodles", " ", "rice"));
        Long id = decision.getId();
        assertEquals(Arrays.asList("noodles", "rice"), texts(DecisionItemService.findByDecision(id)));

        // Saving again under the same id replaces both the title and the items, leaving only
        // "soup" instead of adding to the earlier two.
        Decision again = new Decision(id, "dinner");
        DecisionService.addOrUpdateDecisionItem(again, items("soup"));
        Decision loaded = DecisionService.loadById(id);
        assertEquals("dinner", loaded.getTitle());
        assertEquals(Arrays.asList("soup"), texts(loaded.getItems()));

        DecisionService.delete(loaded);
        assertNull(DecisionService.loadById(id));
    }
}
