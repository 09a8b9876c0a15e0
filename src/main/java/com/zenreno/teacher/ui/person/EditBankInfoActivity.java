/*
 * Lets a teacher choose a bank, enter a branch and card number, and send them to the server.
 * onCreate binds the views, injects apiService and userSession, then fills the fields from the
 * cached teacher. Tapping the bank field opens a picker built from bankNames. The submit handler
 * checks each field in turn before calling bindBankInfo with a callback that receives this
 * activity.
 */
package com.zenreno.teacher.ui.person;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.util.MessageUtils;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;

public class EditBankInfoActivity extends ToolbarActivity {
    @Bind(R.id.et_bank) TextView mEtBank;
    @Bind(R.id.et_bank_branch) EditText mEtBankBranch;
    @Bind(R.id.et_card_no) EditText mEtCardNo;
    @Bind(R.id.tv_change_info) TextView mTvChangeInfo;

    ApiService apiService;
    TeacherCache userSession;

    /**
     * Shows bankNames as a plain list dialog; BankNameSelectListener, which is given this
     * activity, handles the choice.
     */
    @OnClick(R.id.et_bank) void onBankClick() {
        new AlertDialog.Builder(this)
                .setItems(bankNames, new BankNameSelectListener(this))
                .create().show();
    }

    /**
     * Validation stops at the first failing field and shows a single message, checking bank, then
     * branch, then card number. The request goes out only when all three are non-empty after
     * trimming.
     */
    @OnClick(R.id.tv_change_info) void onChangeInfoClick() {
        String bankName = mEtBank.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            MessageUtils.showMessage(this, "请选择银行");
            return;
        }

        String bankBranch = mEtBankBranch.getText().toString().trim();
        if (TextUtils.isEmpty(bankBranch)) {
            // The field's hint doubles as the error text.
            MessageUtils.showMessage(this, mEtBankBranch.getHint());
            return;
        }

        String cardNo = mEtCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            MessageUtils.showMessage(this, mEtCardNo.getHint());
            return;
        } else if (cardNo.length() < 16) {
            MessageUtils.showMessage(this, "银行卡位数不够");
            return;
        }

        apiService.bindBankInfo(bankName, bankBranch, cardNo,
                new BankInfoUpdateCallback(this, this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_back_info);
        ButterKnife.bind(this);
        // Injection must come after ButterKnife.bind and before the prefill below, since the
        // prefill reads userSession.
        App.getInstance().getComponent().inject(this);

        // Prefill with the bank info currently stored for the teacher
        mEtBank.setText(userSession.getTeacher().bankName);
        mEtBankBranch.setText(userSession.getTeacher().branchBankName);
        mEtCardNo.setText(userSession.getTeacher().bankCard);
    }

    /**
     * The order of this array is the order shown in the bank picker dialog.
     */
    static final String[] bankNames = {"中国工商银行", "招商银行", "中国农业银行", "中国建设银行", "中国银行",
            "中国民生银行", "中国光大银行", "中信银行", "交通银行", "兴业银行", "上海浦东发展银行", "中国人民银行", "华夏银行",
            "深圳发展银行", "广东发展银行", "国家开发银行", "中国邮政储蓄银行", "中国进出口银行", "中国农业发展银行", "中国银行香港分行",
            "北京银行", "北京农村商业银行", "天津银行", "上海银行", "上海农村商业银行", "南京银行", "宁波银行", "杭州市商业银行",
            "深圳平安银行", "深圳农村商业银行", "温州银行", "厦门国际银行", "济南市商业银行", "重庆银行", "哈尔滨银行", "成都市商业银行",
            "包头市商业银行", "南昌市商业银行", "贵阳商业银行", "兰州市商业银行", "常熟农村商业银行", "青岛市商业银行", "徽商银行"};
}
