/*
 * Draws group headers for a RecyclerView whose items implement ISuspensionInterface, using mDatas
 * as a parallel list in adapter order. getItemOffsets reserves mTitleHeight above each item that
 * starts a group, and onDraw fills that gap with the tag. onDrawOver then paints a sticky header
 * for the first visible item on top of the list. The layout manager must be a LinearLayoutManager,
 * because onDrawOver casts to it.
 */
package com.d.cmzz.cmzz.interfaces;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

/**
 * 分组标题：每组第一行上方留出标题栏并画出 tag，列表顶部悬停当前组的标题。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR_TITLE_BG = 0xffeeeeee;
    private static final int COLOR_TITLE_FONT = 0xff333333;

    private List<? extends ISuspensionInterface> mDatas;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Sizes scale with density: at density 2 the header is 60 px high and the text starts 32
        // px from the left padding.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
    }

    /**
     * Swaps the data list used by later layout and draw passes, and returns this for chaining.
     */
    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    // 该行的tag与上一行不同时，该行上方需要标题
    private boolean isTitle(int pos) {
        if (mDatas == null || pos < 0 || pos >= mDatas.size() || !mDatas.get(pos).isShowSuspension()) {
            return false;
        }
        String tag = mDatas.get(pos).getSuspensionTag();
        // For tags A, A, B the titles fall at positions 0 and 2. A null tag, or an item with
        // isShowSuspension false, never gets a title.
        return tag != null && (pos == 0 || !tag.equals(mDatas.get(pos - 1).getSuspensionTag()));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int bottom, String tag) {
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Text is drawn at its baseline, so subtracting half the spare height centres it: a 60 px
        // bar with 20 px tall text puts the baseline 20 px above bottom.
        c.drawText(tag, parent.getPaddingLeft() + mPaddingLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isTitle(pos)) {
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int pos = lp.getViewLayoutPosition();
            if (isTitle(pos)) {
                // child.getTop() minus the top margin is the top of the item's margin box, so the
                // header sits in the gap the offset made above the item.
                drawTitle(c, parent, child.getTop() - lp.topMargin, mDatas.get(pos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (mDatas == null || pos < 0 || pos >= mDatas.size() || !mDatas.get(pos).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(pos).getSuspensionTag();
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(pos);
        if (tag == null || holder == null) {
            return;
        }
        int bottom = parent.getPaddingTop() + mTitleHeight;
        // 下一组的标题到达顶部时把当前标题顶上去
        View child = holder.itemView;
        // If the next item opens a new group and the first visible item's bottom is above the
        // default header bottom, the header follows that bottom. With a 60 px header, no padding
        // and the item bottom at 40, the header is drawn from -20 to 40.
        if (isTitle(pos + 1) && child.getBottom() < bottom) {
            bottom = child.getBottom();
        }
        drawTitle(c, parent, bottom, tag);
    }
}
