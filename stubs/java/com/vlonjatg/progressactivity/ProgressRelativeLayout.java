// Stand-in for progress-activity's ProgressRelativeLayout (no registry serves it): a RelativeLayout
// that can lay an error view (icon, title, description, button) over its content.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProgressRelativeLayout extends RelativeLayout {

    private LinearLayout errorView;

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showError(Drawable icon, String title, String description, String buttonText,
                          View.OnClickListener listener) {
        // Each call drops any earlier overlay and builds a new one on top of the content, which
        // stays in place underneath. The library's layout instead switches to its error state by
        // hiding the content views.
        showContent();
        Context context = getContext();

        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(icon);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.DKGRAY);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);

        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setTextColor(Color.GRAY);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        descriptionView.setGravity(Gravity.CENTER);

        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(listener);

        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        // Takes the touches, so the content under the error view cannot be used.
        errorView.setClickable(true);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics()));
        errorView.setPadding(padding, padding, padding, padding);
        errorView.addView(iconView);
        errorView.addView(titleView);
        errorView.addView(descriptionView);
        errorView.addView(button);
        addView(errorView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        if (errorView != null) {
            removeView(errorView);
            errorView = null;
        }
    }
}
