/*
 * Checks that after a tab is chosen, a new type list shows its own first tab as selected.
 */
package com.gallarix.bbh.business.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallarix.bbh.business.vo.TypeVO;
import com.gallarix.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopMenuBarTest {

    /**
     * Builds TypeVOs with both id and name set to each given name.
     */
    private static List<TypeVO> types(String... names) {
        List<TypeVO> types = new ArrayList<TypeVO>();
        for (String name : names) {
            TypeVO type = new TypeVO();
            type.id = name;
            type.typeName = name;
            types.add(type);
        }
        return types;
    }

    /** A type list set again starts from its own first type, whatever was chosen in the list before. */
    @Test
    public void typesSetAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = activity.getLayoutInflater().inflate(R.layout.frag_first, null);
        TopMenuBar bar = new TopMenuBar(view);
        bar.setTypes(types("推荐", "赛事", "户外"));
        // The tab views sit in the first child of fragMenuArea, one per type.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view.findViewById(R.id.fragMenuArea)).getChildAt(0);
        // Chooses the third tab, then sets a one-type list. The first tab's text color is then
        // expected to be black.
        tabs.getChildAt(2).performClick();
        bar.setTypes(types("推荐"));
        assertEquals(Color.BLACK, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
    }
}
