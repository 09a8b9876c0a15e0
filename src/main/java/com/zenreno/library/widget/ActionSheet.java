/*
 * Builds a bottom action sheet on top of BasePopup. The base constructor calls createContentView,
 * which inflates the sheet layout and keeps its item container. Each addItem call then inflates
 * one text row into that container and attaches the caller's click listener. addCancelItem appends
 * a row labelled with the platform cancel string whose click dismisses the sheet.
 */
package com.zenreno.library.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DeviceUtil;

public class ActionSheet extends BasePopup {
    /**
     * Assigned inside createContentView while the BasePopup constructor is still running, so it
     * has no initializer; one would run after super() returns and overwrite the container.
     */
    private LinearLayout sheetContainer;

    public ActionSheet(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_action_sheet, null, false);
        sheetContainer = (LinearLayout) contentView.findViewById(R.id.layout_sheet_container);

        return contentView;
    }

    public void addItem(int stringRes, View.OnClickListener onClickListener) {
        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_action_sheet_item, sheetContainer, false);
        textView.setText(stringRes);
        sheetContainer.addView(textView);
        textView.setOnClickListener(onClickListener);
    }

    /**
     * Unlike the string-resource overload, this one gives the row full width, wrapped height and a
     * 16 dp bottom margin, converted to pixels through DeviceUtil.
     */
    public void addItem(String text, View.OnClickListener onClickListener) {
        TextView textView = (TextView) LayoutInflater.from(
                getActivity()).inflate(R.layout.layout_action_sheet_item,
                sheetContainer, false);
        textView.setText(text);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DeviceUtil.dpToPx(getActivity(), 16);
        sheetContainer.addView(textView, layoutParams);
        textView.setOnClickListener(onClickListener);
    }

    public void addCancelItem() {
        addItem(android.R.string.cancel, new DismissOnClickListener(this));
    }
}
