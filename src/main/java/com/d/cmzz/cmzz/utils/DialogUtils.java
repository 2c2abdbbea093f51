/*
 * Keeps at most one loading dialog in a static field. It also builds two-button and action-sheet
 * dialogs, which callers still have to configure and show.
 */
package com.d.cmzz.cmzz.utils;

import android.app.Dialog;
import android.content.Context;

import com.d.cmzz.cmzz.R;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;

public class DialogUtils {
    private static Dialog loadingDlg;

    // 显示加载框
    public static void showLoadingDlg(Context context) {
        // Dismisses any earlier loading dialog first, so repeated calls never stack dialogs or
        // lose track of one.
        stopLoadingDlg();
        loadingDlg = new Dialog(context, R.style.MyDialog);
        loadingDlg.setContentView(R.layout.dialog_loading);
        // Not cancelable, so the back key cannot close it; stopLoadingDlg is the only way to close
        // it in this class.
        loadingDlg.setCancelable(false);
        loadingDlg.show();
    }

    public static void stopLoadingDlg() {
        if (loadingDlg != null && loadingDlg.isShowing()) {
            loadingDlg.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a later call starts with no dialog.
        loadingDlg = null;
    }

    // 无标题、两个按钮的对话框
    public static NormalDialog getNormalDialogNoTittle(Context context, String content, String leftText, String rightText) {
        return new NormalDialog(context)
                .content(content)
                .isTitleShow(false)
                .btnNum(2)
                .btnText(leftText, rightText);
    }

    // 带标题、取消/确定按钮的对话框
    public static NormalDialog getDialogMiddle(Context context, String title, String content) {
        return new NormalDialog(context)
                .title(title)
                .content(content)
                .btnNum(2)
                .btnText("取消", "确定");
    }

    // 底部选择框
    public static ActionSheetDialog getBottomSheetDialogNoTitle(Context context, String[] items) {
        return new ActionSheetDialog(context, items, null);
    }
}
