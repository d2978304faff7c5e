package com.zennevel.android.bean;

import com.zennevel.android.bean.enums.WalletTransactionStatusEnum;
import com.zennevel.base.BaseBean;

import java.util.List;

/**
 * 钱包流水, one page.
 */
public class WalletAccountHistoryBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends BaseBean {
        // 月份, e.g. "2024-05"
        private String mouth;
        private String description;
        private String amount;
        // true when the amount is added to the wallet
        private boolean isAdd;
        private long createTime;
        private Integer transactionStatus;
        private String transactionStatusStr;
        // 流水号, the key of the cost detail page
        private String sysSerialNo;

        public String getSysSerialNo() {
            return sysSerialNo;
        }

        public String getMouth() {
            return mouth;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTransactionStatusStr() {
            return transactionStatusStr;
        }

        /**
         * Null when the status is missing or not a known code.
         */
        public WalletTransactionStatusEnum getTransactionStatusEnum() {
            return transactionStatus == null ? null : WalletTransactionStatusEnum.getValue(transactionStatus);
        }
    }
}
