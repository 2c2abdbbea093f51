/*
 * Draws a vertical column of index letters and turns touches on it into a letter. While the finger
 * is down, the letter shows in an optional hint TextView, and the linked LinearLayoutManager
 * scrolls to the first source row whose index tag matches. The data helper converts source rows to
 * pinyin, tags them and sorts them in place; in real-index mode it also collects only the letters
 * present. The setters return this for chaining. setNeedRealIndex must come before
 * setmSourceDatas, since it replaces the letter list that setmSourceDatas fills.
 */
package com.d.cmzz.cmzz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.d.cmzz.cmzz.bean.BaseIndexPinyinBean;
import com.d.cmzz.cmzz.helper.IIndexBarDataHelper;
import com.d.cmzz.cmzz.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 右侧字母索引条：按下某个字母时在提示TextView中显示它，并把列表滚动到该字母的第一行。
 */
public class IndexBar extends View {

    private static String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * These are the letters drawn from top to bottom. The list is a separate copy, so clearing it
     * leaves INDEX_STRING intact.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    // true: 只显示数据中出现的字母
    private boolean isNeedRealIndex;
    private Paint mPaint;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mPaint.setColor(0xff666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // Real-index mode starts with no letters, so nothing is drawn or touchable until
        // setmSourceDatas fills the list.
        mIndexDatas = needRealIndex ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(INDEX_STRING));
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * 转拼音、填索引、排序（直接排序传入的列表），需要时重建字母列表
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        // Sorting changes the caller's own list, so the row positions that onTouchEvent searches
        // are positions in that same list.
        mDataHelper.convert(mSourceDatas).fillInexTag(mSourceDatas).sortSourceDatas(mSourceDatas);
        if (isNeedRealIndex) {
            mIndexDatas.clear();
            mDataHelper.getSortedIndexDatas(mSourceDatas, mIndexDatas);
        }
        // The letter count decides the measured height, so the view must be measured again.
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textSize = mPaint.getTextSize();
        int w = (int) (textSize * 2) + getPaddingLeft() + getPaddingRight();
        // Each letter gets 1.5 text sizes of height; for example, 27 letters need 40.5 text sizes
        // plus padding.
        int h = (int) (textSize * 1.5f * mIndexDatas.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float gapHeight() {
        // Each letter owns an equal slice of the real padded height, which may differ from the
        // measured one. Both callers check for an empty list first, because zero letters would
        // divide by zero.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        float gap = gapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // Centers each glyph in its slice; ascent is negative, so with gap 30, ascent -13 and
            // descent 3 the baseline sits (30+13-3)/2 = 20 below the slice top.
            float baseline = getPaddingTop() + gap * i + (gap - fm.ascent - fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) {
                    break;
                }
                // Maps the touch to a slice: 45px below the top padding with 20px slices gives
                // slice 2. A finger dragged past either end gives an out-of-range index, which is
                // clamped to the first or last letter.
                int i = (int) ((event.getY() - getPaddingTop()) / gapHeight());
                String index = mIndexDatas.get(Math.max(0, Math.min(i, mIndexDatas.size() - 1)));
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(index);
                }
                if (mLayoutManager != null && mSourceDatas != null) {
                    // If no row carries the letter, for example a full-alphabet letter absent from
                    // the data, the list stays where it is.
                    for (int p = 0; p < mSourceDatas.size(); p++) {
                        if (index.equals(mSourceDatas.get(p).getBaseIndexTag())) {
                            mLayoutManager.scrollToPositionWithOffset(p, 0);
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }
}
