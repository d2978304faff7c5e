// Stand-in for Umeng one-key login (U-Verify) (com.umeng.umverify.view.UMAuthRegisterViewConfig),
// which no registry serves: a view the app adds to the sign-in page.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

public class UMAuthRegisterViewConfig {
    private View view;
    private int rootViewId;
    private UMCustomInterface customInterface;

    public View getView() {
        return view;
    }

    public static class Builder {
        private final UMAuthRegisterViewConfig config = new UMAuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        /**
         * Only stored: nothing here calls it, whereas the real SDK calls its onClick when the
         * added view is tapped on the sign-in page.
         */
        public Builder setCustomInterface(UMCustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return config;
        }
    }
}
