/*
 * Checks that each tap on a label of the tag picker appends one tag, in tap order and with
 * repeats, to the list.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.d.cmzz.cmzz.activity.TagPickerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagPickerTest extends AppTestBase {

    @Test
    public void tappedLabelsAppendTags() {
        TagPickerActivity screen = launch(TagPickerActivity.class, null);
        View root = screen.getWindow().getDecorView();
        // The last label repeats the first, so a repeated tap must add a second tag.
        List<String> labels = Arrays.asList("会见", "阅卷", "开庭", "调查", "起草", "审阅", "谈判", "咨询", "会见");
        for (String label : labels) {
            click(root, label);
        }
        // Measures and lays out the screen at 480×800 so the list has laid-out children to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tags.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // List equality checks both the order and the count of tags.
        assertEquals(labels, tags);
    }
}
