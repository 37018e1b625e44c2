package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config.R;
import com.jalberen.jkgj.bean.ResponseModel.InsuranceDetailsResponse;
import com.jalberen.jkgj.bean.ResponseModel.OrderQueryDetailResponse;

/**
 * Base binding of the activity_transaction_settle_details layout: its views, in the order SettleDetailBinding passes them, and its
 * variables; the subclass maps the views and writes the variables into them.
 */
public abstract class TransactionSettleDetailsBinding extends ViewDataBinding {
  @Bindable
  protected InsuranceDetailsResponse.InsuranceDetailsBean insuranceDetailsBean;

  @Bindable
  protected OrderQueryDetailResponse orderQueryDetail;

  @NonNull
  public final ConstraintLayout accountNameText;

  @NonNull
  public final ConstraintLayout accountNumberText;

  @NonNull
  public final ImageView ivDetailsIcon;

  @NonNull
  public final ImageView ivOnlineService;

  @NonNull
  public final LinearLayout llInsuranceMoney;

  @NonNull
  public final TextView tvAdditionalFee;

  @NonNull
  public final TextView addReceiptAmountFeeText;

  @NonNull
  public final TextView additionalFeeView;

  @NonNull
  public final TextView bankCodeText;

  @NonNull
  public final TextView tvDetailsCardNumberName;

  @NonNull
  public final TextView tvDetailsCouponDeduct;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankReturnCommentsText;

  @NonNull
  public final TextView tvDetailsDealArriveName;

  @NonNull
  public final TextView detailLayout;

  @NonNull
  public final TextView tvDetailsResultTitle;

  @NonNull
  public final TextView insuranceAmountText;

  @NonNull
  public final TextView tvDetailsSettleBusinessNameLabel;

  @NonNull
  public final TextView insuranceMoneyLayout;

  @NonNull
  public final TextView tvDetailsSettleBusinessNumberLabel;

  @NonNull
  public final TextView merchantIdText;

  @NonNull
  public final TextView tvDetailsSettleProductTypeLabel;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView tvDetailsSettleServiceName;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView tvDetailsSettleTerminalName;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView tvDetailsSettleTimeName;

  @NonNull
  public final TextView orderTypeNameText;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView tvPaymentRemarkLabel;

  @NonNull
  public final TextView productCodeNameText;

  @NonNull
  public final TextView tvPaymentStatusLabel;

  @NonNull
  public final TextView receiptAmountFeeText;

  @NonNull
  public final TextView tvSettleBanknameLabel;

  @NonNull
  public final TextView reductionFeeAmountText;

  @NonNull
  public final TextView tvSettleBranchesBanknameLabel;

  @NonNull
  public final TextView settleTypeText;

  @NonNull
  public final TextView tvSettleCardNumberLabel;

  @NonNull
  public final TextView summaryLayout;

  @NonNull
  public final TextView tvSettleNameLabel;

  @NonNull
  public final TextView terminalSnoText;

  @NonNull
  public final TextView tvTitleDerate;

  @NonNull
  public final TextView tradeBankNumberText;

  @NonNull
  public final TextView tvTradeTypeName;

  @NonNull
  public final TextView tradeReductionFeeAmountText;

  @NonNull
  public final TextView tvTransactionSerialNumberName;

  @NonNull
  public final View viewAdditionalFee;

  @NonNull
  public final View viewBusinessNameDivider;

  @NonNull
  public final View viewBusinessNumberDivider;

  @NonNull
  public final View viewDerateLine;

  @NonNull
  public final View viewDetailsBg;

  @NonNull
  public final View viewDetailsCardNumberDivider;

  @NonNull
  public final View viewDetailsCouponDeductDivider;

  @NonNull
  public final View viewDetailsDealArriveDivider;

  @NonNull
  public final View viewDetailsMoneyDivider;

  @NonNull
  public final View viewDetailsSettleServiceDivider;

  @NonNull
  public final View viewDetailsSettleTimeDivider;

  @NonNull
  public final View tradeTimeText;

  @NonNull
  public final View viewPaymentRemarkDivider;

  @NonNull
  public final View viewPaymentStatusDivider;

  @NonNull
  public final View viewSettleBanknameDivider;

  @NonNull
  public final View viewSettleBranchesBanknameDivider;

  @NonNull
  public final View viewSettleCardNumberDivider;

  @NonNull
  public final View viewSettleNameDivider;

  @NonNull
  public final View viewSettleTerminalDivider;

  @NonNull
  public final View viewSettleTimeDivider;

  @NonNull
  public final View viewTradeTypeDivider;

  @NonNull
  public final View viewTransactionSerialNumberDivider;

  protected TransactionSettleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountNameText,
      ConstraintLayout accountNumberText,
      ImageView ivDetailsIcon,
      ImageView ivOnlineService,
      LinearLayout llInsuranceMoney,
      TextView tvAdditionalFee,
      TextView addReceiptAmountFeeText,
      TextView additionalFeeView,
      TextView bankCodeText,
      TextView tvDetailsCardNumberName,
      TextView tvDetailsCouponDeduct,
      TextView bankNameText,
      TextView bankReturnCommentsText,
      TextView tvDetailsDealArriveName,
      TextView detailLayout,
      TextView tvDetailsResultTitle,
      TextView insuranceAmountText,
      TextView tvDetailsSettleBusinessNameLabel,
      TextView insuranceMoneyLayout,
      TextView tvDetailsSettleBusinessNumberLabel,
      TextView merchantIdText,
      TextView tvDetailsSettleProductTypeLabel,
      TextView merchantNameText,
      TextView tvDetailsSettleServiceName,
      TextView orderAmountText,
      TextView tvDetailsSettleTerminalName,
      TextView orderNoText,
      TextView tvDetailsSettleTimeName,
      TextView orderTypeNameText,
      TextView payStatusText,
      TextView tvPaymentRemarkLabel,
      TextView productCodeNameText,
      TextView tvPaymentStatusLabel,
      TextView receiptAmountFeeText,
      TextView tvSettleBanknameLabel,
      TextView reductionFeeAmountText,
      TextView tvSettleBranchesBanknameLabel,
      TextView settleTypeText,
      TextView tvSettleCardNumberLabel,
      TextView summaryLayout,
      TextView tvSettleNameLabel,
      TextView terminalSnoText,
      TextView tvTitleDerate,
      TextView tradeBankNumberText,
      TextView tvTradeTypeName,
      TextView tradeReductionFeeAmountText,
      TextView tvTransactionSerialNumberName,
      View viewAdditionalFee,
      View viewBusinessNameDivider,
      View viewBusinessNumberDivider,
      View viewDerateLine,
      View viewDetailsBg,
      View viewDetailsCardNumberDivider,
      View viewDetailsCouponDeductDivider,
      View viewDetailsDealArriveDivider,
      View viewDetailsMoneyDivider,
      View viewDetailsSettleServiceDivider,
      View viewDetailsSettleTimeDivider,
      View tradeTimeText,
      View viewPaymentRemarkDivider,
      View viewPaymentStatusDivider,
      View viewSettleBanknameDivider,
      View viewSettleBranchesBanknameDivider,
      View viewSettleCardNumberDivider,
      View viewSettleNameDivider,
      View viewSettleTerminalDivider,
      View viewSettleTimeDivider,
      View viewTradeTypeDivider,
      View viewTransactionSerialNumberDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameText = accountNameText;
    this.accountNumberText = accountNumberText;
    this.ivDetailsIcon = ivDetailsIcon;
    this.ivOnlineService = ivOnlineService;
    this.llInsuranceMoney = llInsuranceMoney;
    this.tvAdditionalFee = tvAdditionalFee;
    this.addReceiptAmountFeeText = addReceiptAmountFeeText;
    this.additionalFeeView = additionalFeeView;
    this.bankCodeText = bankCodeText;
    this.tvDetailsCardNumberName = tvDetailsCardNumberName;
    this.tvDetailsCouponDeduct = tvDetailsCouponDeduct;
    this.bankNameText = bankNameText;
    this.bankReturnCommentsText = bankReturnCommentsText;
    this.tvDetailsDealArriveName = tvDetailsDealArriveName;
    this.detailLayout = detailLayout;
    this.tvDetailsResultTitle = tvDetailsResultTitle;
    this.insuranceAmountText = insuranceAmountText;
    this.tvDetailsSettleBusinessNameLabel = tvDetailsSettleBusinessNameLabel;
    this.insuranceMoneyLayout = insuranceMoneyLayout;
    this.tvDetailsSettleBusinessNumberLabel = tvDetailsSettleBusinessNumberLabel;
    this.merchantIdText = merchantIdText;
    this.tvDetailsSettleProductTypeLabel = tvDetailsSettleProductTypeLabel;
    this.merchantNameText = merchantNameText;
    this.tvDetailsSettleServiceName = tvDetailsSettleServiceName;
    this.orderAmountText = orderAmountText;
    this.tvDetailsSettleTerminalName = tvDetailsSettleTerminalName;
    this.orderNoText = orderNoText;
    this.tvDetailsSettleTimeName = tvDetailsSettleTimeName;
    this.orderTypeNameText = orderTypeNameText;
    this.payStatusText = payStatusText;
    this.tvPaymentRemarkLabel = tvPaymentRemarkLabel;
    this.productCodeNameText = productCodeNameText;
    this.tvPaymentStatusLabel = tvPaymentStatusLabel;
    this.receiptAmountFeeText = receiptAmountFeeText;
    this.tvSettleBanknameLabel = tvSettleBanknameLabel;
    this.reductionFeeAmountText = reductionFeeAmountText;
    this.tvSettleBranchesBanknameLabel = tvSettleBranchesBanknameLabel;
    this.settleTypeText = settleTypeText;
    this.tvSettleCardNumberLabel = tvSettleCardNumberLabel;
    this.summaryLayout = summaryLayout;
    this.tvSettleNameLabel = tvSettleNameLabel;
    this.terminalSnoText = terminalSnoText;
    this.tvTitleDerate = tvTitleDerate;
    this.tradeBankNumberText = tradeBankNumberText;
    this.tvTradeTypeName = tvTradeTypeName;
    this.tradeReductionFeeAmountText = tradeReductionFeeAmountText;
    this.tvTransactionSerialNumberName = tvTransactionSerialNumberName;
    this.viewAdditionalFee = viewAdditionalFee;
    this.viewBusinessNameDivider = viewBusinessNameDivider;
    this.viewBusinessNumberDivider = viewBusinessNumberDivider;
    this.viewDerateLine = viewDerateLine;
    this.viewDetailsBg = viewDetailsBg;
    this.viewDetailsCardNumberDivider = viewDetailsCardNumberDivider;
    this.viewDetailsCouponDeductDivider = viewDetailsCouponDeductDivider;
    this.viewDetailsDealArriveDivider = viewDetailsDealArriveDivider;
    this.viewDetailsMoneyDivider = viewDetailsMoneyDivider;
    this.viewDetailsSettleServiceDivider = viewDetailsSettleServiceDivider;
    this.viewDetailsSettleTimeDivider = viewDetailsSettleTimeDivider;
    this.tradeTimeText = tradeTimeText;
    this.viewPaymentRemarkDivider = viewPaymentRemarkDivider;
    this.viewPaymentStatusDivider = viewPaymentStatusDivider;
    this.viewSettleBanknameDivider = viewSettleBanknameDivider;
    this.viewSettleBranchesBanknameDivider = viewSettleBranchesBanknameDivider;
    this.viewSettleCardNumberDivider = viewSettleCardNumberDivider;
    this.viewSettleNameDivider = viewSettleNameDivider;
    this.viewSettleTerminalDivider = viewSettleTerminalDivider;
    this.viewSettleTimeDivider = viewSettleTimeDivider;
    this.viewTradeTypeDivider = viewTradeTypeDivider;
    this.viewTransactionSerialNumberDivider = viewTransactionSerialNumberDivider;
  }

  @Nullable
  public InsuranceDetailsResponse.InsuranceDetailsBean getInsuranceDetailsBean() {
    return insuranceDetailsBean;
  }

  public abstract void setInsuranceDetailsBean(@Nullable InsuranceDetailsResponse.InsuranceDetailsBean insuranceDetailsBean);

  @Nullable
  public OrderQueryDetailResponse getOrderQueryDetail() {
    return orderQueryDetail;
  }

  public abstract void setOrderQueryDetail(@Nullable OrderQueryDetailResponse orderQueryDetail);

  @NonNull
  public static TransactionSettleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionSettleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionSettleDetailsBinding>inflateInternal(inflater, R.layout.activity_transaction_settle_details, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionSettleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionSettleDetailsBinding bind(@NonNull View view) {
    return (TransactionSettleDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transaction_settle_details);
  }
}
