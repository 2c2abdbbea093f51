/*
 * Robolectric tests for adding a time entry. Each test opens the main screen, taps add and follows
 * the started editor. It then fills the fields by typing and through their dialogs, confirms, and
 * checks both the screens and what the backend recorded. The helpers act on real views and then
 * run the main looper, and waitFor polls while backend replies arrive, so each assertion sees
 * settled UI.
 */
package com.d.cmzz.cmzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.d.cmzz.cmzz.activity.EditTimeViewActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

public class AddTimeTest extends TimeTestBase {

    /**
     * Checks the editor's title and creator line before returning it, so every test starts from a
     * known editor.
     */
    private EditTimeViewActivity openAdd() {
        tap(main.get().getWindow().getDecorView(), R.id.iv_add);
        EditTimeViewActivity editor = follow(main.get());
        View e = editor.getWindow().getDecorView();
        assertEquals("添加计时", text(e, R.id.tv_title));
        assertEquals("创建人：李娜", text(e, R.id.tv_create));
        return editor;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // Runs whatever the text change posted before the next step reads the screen.
        idle();
    }

    /** Picks the case through the case list dialog, narrowed by a word typed in its search box. */
    private static void pickCase(View e) throws Exception {
        tap(e, R.id.tv_anjian);
        View dialog = dialogRoot();
        RecyclerView cases = dialog.findViewById(R.id.recyclerView);
        // Waits for all 5 cases to load before typing, so the search filters loaded data instead
        // of racing the reply.
        waitFor(() -> cases.getAdapter().getItemCount() == 5);
        type(dialog, R.id.et_search, "劳动");
        waitFor(() -> cases.getAdapter().getItemCount() == 1 && shows(dialog, "东方贸易劳动争议仲裁案"));
        click(dialog, "东方贸易劳动争议仲裁案");
        assertEquals("东方贸易劳动争议仲裁案", text(e, R.id.tv_anjian));
    }

    private static void pickDate(View e) {
        tap(e, R.id.tv_data);
        // Confirming the dialog untouched keeps its default date, which is expected to be today.
        click(dialogRoot(), "确定");
        assertEquals(LocalDate.now().toString(), text(e, R.id.tv_data));
    }

    /** Opens 工作类型, sees both charged groups expanded, switches to 非收费小时 and picks 客户拜访. */
    private static void pickType(View e) throws Exception {
        tap(e, R.id.ll_work_status);
        View dialog = dialogRoot();
        waitFor(() -> shows(dialog, "开庭") && shows(dialog, "法律咨询"));
        assertTrue(shows(dialog, "诉讼业务") && shows(dialog, "非诉业务"));
        click(dialog, "非收费小时");
        waitFor(() -> shows(dialog, "客户拜访"));
        ExpandableListView types = dialog.findViewById(R.id.alarm_clock_expandablelist);
        View item = (View) textViews(dialog, "客户拜访").get(0);
        // Climbs from the text to the row that is a direct child of the list. performItemClick and
        // getPositionForView need that row, and clickItem in the base class would take the text's
        // own parent, which here is not the list.
        while (item.getParent() != types) {
            item = (View) item.getParent();
        }
        types.performItemClick(item, types.getPositionForView(item), 0);
        idle();
        assertEquals("客户拜访", text(e, R.id.tv_work_status));
    }

    private void fillAndConfirm(View e) throws Exception {
        type(e, R.id.tv_content, "拜访东方贸易法务部");
        // 9 characters typed out of the 200 allowed.
        assertEquals("9/200", text(e, R.id.tv_write_num));
        pickCase(e);
        pickDate(e);
        type(e, R.id.tv_time, "2.5");
        pickType(e);
        click(e, "确认");
        // Success shows in a dialog only after the backend replies, so this polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && shows(dialogRoot(), "创建成功"));
    }

    @Test
    public void addedEntryShowsOnTheListAfterBackHome() throws Exception {
        openMain(LINA);
        EditTimeViewActivity editor = openAdd();
        fillAndConfirm(editor.getWindow().getDecorView());
        click(dialogRoot(), "返回首页");
        assertTrue(editor.isFinishing());
        backToMain();
        View first = row(0);
        assertEquals("拜访东方贸易法务部", text(first, R.id.tv_titles));
        assertEquals("东方贸易劳动争议仲裁案", text(first, R.id.tv_content));
        assertEquals("2.5h", text(first, R.id.tv_time_data));
        // Checks the stored record as well as the screen: its data must carry the picked type
        // name.
        assertEquals("客户拜访", entry(31).getJSONObject("data").getString("type_name"));
    }

    @Test
    public void continueAddingOpensFreshEditor() throws Exception {
        openMain(LINA);
        EditTimeViewActivity editor = openAdd();
        fillAndConfirm(editor.getWindow().getDecorView());
        click(dialogRoot(), "继续添加");
        assertTrue(editor.isFinishing());
        // Hands the finished editor's result back to the main activity, which is expected to start
        // a fresh, empty editor.
        returnResult(main.get(), editor);
        View fresh = follow(main.get()).getWindow().getDecorView();
        assertEquals("添加计时", text(fresh, R.id.tv_title));
        assertEquals("", text(fresh, R.id.tv_content));
        assertEquals("", text(fresh, R.id.tv_anjian));
        assertEquals(200, entry(31).getInt("status"));
    }

    @Test
    public void confirmNamesFirstMissingFieldAndCapsHours() throws Exception {
        openMain(LINA);
        View e = openAdd().getWindow().getDecorView();
        // Each confirm names only the first missing field, so fields are filled one at a time in
        // this order: description, case, date, hours, type.
        click(e, "确认");
        assertEquals("请输入计时描述", ShadowToast.getTextOfLatestToast());
        type(e, R.id.tv_content, "整理材料");
        click(e, "确认");
        assertEquals("请选择隶属案件", ShadowToast.getTextOfLatestToast());
        pickCase(e);
        click(e, "确认");
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        pickDate(e);
        click(e, "确认");
        assertEquals("请选择计时", ShadowToast.getTextOfLatestToast());
        // 25 passes the empty check for hours; the 24-hour cap is checked only after the work
        // type, so its message comes last.
        type(e, R.id.tv_time, "25");
        click(e, "确认");
        assertEquals("请选择工作类型", ShadowToast.getTextOfLatestToast());
        pickType(e);
        click(e, "确认");
        assertEquals("计时时长不能超过24小时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typeDialogClosedWithoutChoiceKeepsTheType() throws Exception {
        openMain(LINA);
        View e = openAdd().getWindow().getDecorView();
        type(e, R.id.tv_content, "整理材料");
        pickCase(e);
        pickDate(e);
        type(e, R.id.tv_time, "1");
        pickType(e);
        // Reopens the type dialog and backs out of it; the earlier choice must survive into the
        // saved entry.
        tap(e, R.id.ll_work_status);
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        click(e, "确认");
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && shows(dialogRoot(), "创建成功"));
        assertEquals("非收费小时", entry(31).getJSONObject("data").getString("work_type"));
    }

    /** Holds the voice button down past the long-press time, then the recogniser hears the words. */
    private static void speak(EditTimeViewActivity editor, String words) {
        View voice = editor.findViewById(R.id.ll_voice);
        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // Kept so that an identity check after release proves the press started a new recognition.
        Object before = recognizer.getLastRecognizerIntent();
        long t = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(visible(editor.getWindow().getDecorView(), R.id.iv_voice));
        // Both events share downTime t, so they form one gesture; idling one second between them
        // passes the long-press time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        voice.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertNotSame(before, recognizer.getLastRecognizerIntent());
        Bundle results = new Bundle();
        // Delivers a fake single-phrase result to the editor's recognition listener.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(words)));
        recognizer.triggerOnResults(results);
        idle();
    }

    @Test
    public void voiceAddsRecognisedTextPressAfterPress() throws Exception {
        openMain(LINA);
        EditTimeViewActivity editor = openAdd();
        type(editor.getWindow().getDecorView(), R.id.tv_content, "上午");
        speak(editor, "会见客户");
        // Recognized text is appended to what was already typed instead of replacing it.
        assertEquals("上午会见客户", text(editor.getWindow().getDecorView(), R.id.tv_content));
        speak(editor, "并整理笔录");
        assertEquals("上午会见客户并整理笔录", text(editor.getWindow().getDecorView(), R.id.tv_content));
        editor.finish();

        tap(row(0), R.id.ll_visill);
        click(popup(), "编辑");
        EditTimeViewActivity edit = follow(main.get());
        // Waits for the existing entry's text to load, so the appended text is not overwritten by
        // the load.
        waitFor(() -> text(edit.getWindow().getDecorView(), R.id.tv_content).equals("起草民事起诉状"));
        speak(edit, "初稿");
        assertEquals("起草民事起诉状初稿", text(edit.getWindow().getDecorView(), R.id.tv_content));
    }
}
