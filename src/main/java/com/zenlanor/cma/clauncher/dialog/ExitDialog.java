/*
 * Shows a centered square exit prompt sized from the screen width, with one button that dismisses
 * it and finishes the hosting activity and another that dismisses it and opens a store search for
 * launcher themes. showExitDialog wires both listeners to the same dialog, shows it, then sizes
 * its window and installs the layout, and finally reports a show event.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.analytics.EventReporter;

import natural.air.plane.clean.fresh.fog.wallpaper.R;

public final class ExitDialog {
    public static void showExitDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        ImageView exitBg = view.findViewById(R.id.iv_background);
        TextView exitButton = view.findViewById(R.id.bt_quit);
        TextView moreThemeButton = view.findViewById(R.id.bt_get_more_theme);
        // The background is half the dialog side: a 1080-pixel screen gives (int) 1047.6 = 1047,
        // and integer division makes that 523.
        exitBg.getLayoutParams().height = (int) (screenWidth * 0.97f) / 2;
        exitButton.setOnClickListener(new QuitClickListener(dialog, context));
        moreThemeButton.setOnClickListener(new MoreThemeClickListener(dialog, context));
        // Window size and content view are applied after show(), because AlertDialog installs its
        // own layout when first shown and would replace a view set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (screenWidth * 0.97f);
        // Height equals width, so the window is square.
        lp.height = (int) (screenWidth * 0.97f);
        window.setAttributes(lp);
        dialog.setContentView(view);
        EventReporter.reportEvent("more_dialog_new", "show", context.getPackageName());
    }

    /**
     * The context passed to showExitDialog must be an Activity, or the cast in onClick throws
     * ClassCastException.
     */
    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;
        QuitClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            ((Activity) context).finish();
        }
    }

    private static final class MoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context context;
        MoreThemeClickListener(AlertDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // The market scheme asks a store app to search for "launcher theme"; the plus stands
            // for a space in the query.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
        }
    }
}
