// Stand-in for LWUIT's Calendar: an Android DatePicker that starts on today.
package com.sun.lwuit;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;

public class Calendar extends Component {

    final java.util.Calendar day = java.util.Calendar.getInstance();

    public long getSelectedDay() {
        return day.getTimeInMillis();
    }

    @Override
    View view(Context context) {
        DatePicker picker = new DatePicker(context);
        picker.init(day.get(YEAR), day.get(MONTH), day.get(DAY_OF_MONTH), (v, year, month, dayOfMonth) -> day.set(year, month, dayOfMonth));
        // It keeps its own light look.
        picker.setBackgroundColor(Color.WHITE);
        return picker;
    }
}
