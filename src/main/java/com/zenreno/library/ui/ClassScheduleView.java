/*
 * Draws a weekly grid of eight columns by four rows, with period labels in column 0, the dates of
 * today and the next six days in row 0, and a check icon in each marked section's cell. setData
 * matches each section's MM/dd date against the stored labels to assign its column, then redraws.
 * Taps reach SectionTapListener, which reads the same list and cell geometry and reports add or
 * remove requests to the SectionClickListener.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenreno.library.R;
import com.zenreno.library.data.model.CommonBusySections;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.util.DeviceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ClassScheduleView extends View {

    static final String TAG = ClassScheduleView.class.getSimpleName();
    public static final String[] PERIOD_LABELS = {"上午", "下午", "晚上"};
    private final RectF cellRect = new RectF();
    private final Paint fillPaint = new Paint();
    private final Paint textPaint = new Paint();
    /**
     * Filled once in the constructor, so the shown week stays fixed even if the day changes.
     */
    private final String[] dateLabels = new String[7];
    private Drawable selectedIcon;
    private int iconWidth;
    private int iconHeight;
    /**
     * Held by reference, not copied, and read directly by SectionTapListener; onDraw draws no
     * icons while it is null.
     */
    ArrayList<CommonBusySections> sections;
    SectionClickListener sectionClickListener;
    private GestureDetectorCompat gestureDetector;

    public ClassScheduleView(Context context) {
        this(context, null);
    }

    public ClassScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DeviceUtil.dpToPx(context, 10.0));
        textPaint.setColor(0xff4a90e2);

        //日期的label
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            dateLabels[i] = DateUtils.formatDate("MM/dd", c.getTimeInMillis());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        selectedIcon = getResources().getDrawable(R.drawable.ic_selected_white);
        iconWidth = DeviceUtil.dpToPx(context, 15.0F);
        // Keeps the drawable's aspect ratio: a 30 px width with a 48 by 36 intrinsic size gives
        // 22.5, truncated to 22.
        iconHeight = (int) ((float) (iconWidth * selectedIcon.getIntrinsicHeight())
                / selectedIcon.getIntrinsicWidth());

        gestureDetector = new GestureDetectorCompat(context, new SectionTapListener(this));
    }

    /**
     * Places the baseline half the text size below the cell's middle, treating text size as glyph
     * height; a cell from 0 to 100 with size 20 gets baseline 60.
     */
    private static void drawCenteredText(Canvas canvas, RectF rect, String text, Paint paint) {
        float textWidth = paint.measureText(text);
        canvas.drawText(text, rect.left + (rect.width() - textWidth) / 2,
                rect.top + (rect.height() + paint.getTextSize()) / 2, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(0xffffffff);

        float cellH = canvas.getHeight() / 4f;
        float cellW = canvas.getWidth() / 8f;

        //draw the background
        fillPaint.setStrokeWidth(0);
        cellRect.set(0, 0, cellW, cellH);
        fillPaint.setColor(0xffdaecff);
        canvas.drawRect(cellRect, fillPaint);

        fillPaint.setColor(0xffc1deff);
        cellRect.set(cellW, 0, canvas.getWidth(), cellH);
        canvas.drawRect(cellRect, fillPaint);

        cellRect.set(0, cellH, cellW, canvas.getHeight());
        canvas.drawRect(cellRect, fillPaint);

        cellRect.set(cellW, cellH, canvas.getWidth(), canvas.getHeight());
        fillPaint.setColor(0xff67b3ff);
        canvas.drawRect(cellRect, fillPaint);

        //draw the labels
        for (int i = 1; i < 8; i++) {
            cellRect.set(i * cellW, 0, (i + 1) * cellW, cellH);
            drawCenteredText(canvas, cellRect, dateLabels[i - 1], textPaint);
        }

        for (int i = 1; i < 4; i++) {
            cellRect.set(0, i * cellH, cellW, (i + 1) * cellH);
            drawCenteredText(canvas, cellRect, PERIOD_LABELS[i - 1], textPaint);
        }

        fillPaint.setColor(0x68FFFFFF);
        fillPaint.setStrokeWidth(DeviceUtil.dpToPxFloat(getContext(), 0.6f));

        //draw the vertical lines
        for (int i = 2; i < 8; i++) {
            // Starting at 2 leaves no line at the label column and header row edges, where the
            // fill colors already change.
            canvas.drawLine(i * cellW, 0, i * cellW, canvas.getHeight(), fillPaint);
        }

        //draw the horizontal lines
        for (int i = 2; i < 4; i++) {
            canvas.drawLine(0, i * cellH, canvas.getWidth(), i * cellH, fillPaint);
        }

        //draw the selected icon
        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                // With cellW 100 and iconWidth 30, column 3 gives left = 300 + 35 = 335; a section
                // at column -1 lands left of the view.
                int left = (int) (sections.get(i).getX() * cellW + (cellW - iconWidth) / 2);
                int top = (int) (sections.get(i).position * cellH + (cellH - iconHeight) / 2);
                selectedIcon.setBounds(left, top, left + iconWidth, top + iconHeight);
                selectedIcon.draw(canvas);
            }
        }
    }

    /**
     * A width of 1080 px gives a height of 405 px; the incoming height spec is ignored.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //h : w = 240 : 640
        setMeasuredDimension(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((int) (240f / 640 *
                        MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a listener set, every event is consumed and fed to the detector so it sees whole
        // gestures; otherwise default handling applies.
        if (sectionClickListener != null) {
            gestureDetector.onTouchEvent(event);
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Writes the computed column into each section object, so the caller's list is changed; a
     * section dated two days ahead gets column 3.
     */
    public void setData(ArrayList<CommonBusySections> sections) {
        this.sections = sections;

        HashMap<String, Integer> dateLabelIndex = new HashMap<>();
        for (int i = 0; i < dateLabels.length; i++) {
            dateLabelIndex.put(dateLabels[i], i);
        }

        for (int i = 0; i < sections.size(); i++) {
            Integer index = dateLabelIndex.get(DateUtils.formatDate("MM/dd",
                    sections.get(i).date * 1000L));
            // A section whose date is outside the shown week goes to column -1, left of the grid,
            // so its icon falls outside the view and no tap matches it.
            sections.get(i).setX(index != null ? index + 1 : -1);
        }

        invalidate();
    }

    public void setOnSectionClickListener(SectionClickListener listener) {
        sectionClickListener = listener;
    }

    public void addSection(CommonBusySections section) {
        sections.add(section);

        setData(sections);
    }

    public void removeSection(CommonBusySections section) {
        // Removes the entry DeviceUtil.findById returns for the section's id rather than the
        // passed object, then recomputes columns and redraws.
        CommonBusySections deleted = (CommonBusySections) DeviceUtil.findById(this.sections, section.id);
        sections.remove(deleted);

        setData(sections);
    }

    /**
     * Returns the live list that setData, addSection and removeSection change.
     */
    public ArrayList<CommonBusySections> getSections() {
        return sections;
    }
}
