/*
 * AlertDialog whose only change is that it is built with R.style.RightJustifyTheme.
 */
package com.velvenia.talk;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class RightJustifyAlertDialog  extends AlertDialog {

    public RightJustifyAlertDialog(final Context context) {
        super(context, R.style.RightJustifyTheme);
    }
}
