// Stand-in for LWUIT's Label: its text with its icon above it.
package com.sun.lwuit;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sun.lwuit.plaf.UIManager;

public class Label extends Component {

    public static final int CENTER = Gravity.CENTER_HORIZONTAL;

    String text = "";
    Image icon;
    int alignment;

    public void setText(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    @Override
    View view(Context context) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(UIManager.getInstance().fgColor);
        view.setGravity(alignment);
        // The icon always sits above the text here; LWUIT's Label puts it left of the text by
        // default.
        if (icon != null)
            view.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(context.getResources(), icon.bitmap), null, null);
        return view;
    }
}
