// Plain stand-in for the TimelineView library's view (not served by Maven Central, so the app
// compiles against this plain version). It keeps the line type, line style and marker it is given
// and draws nothing special.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    /** Where a row sits in the list; the adapter uses it as the RecyclerView view type. */
    public static final int LINE_NORMAL = 0;
    public static final int LINE_START = 1;
    public static final int LINE_END = 2;
    public static final int LINE_ONLY_ONE = 3;

    private int lineType = LINE_NORMAL;
    private int lineStyle;
    private Drawable marker;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getTimeLineViewType(int position, int total) {
        if (total == 1) {
            return LINE_ONLY_ONE;
        } else if (position == 0) {
            return LINE_START;
        } else if (position == total - 1) {
            return LINE_END;
        }
        return LINE_NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public int getLineType() {
        return lineType;
    }

    /** 0 draws a solid line, 1 a dashed one. */
    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public Drawable getMarker() {
        return marker;
    }
}
