// Stand-in for XPopup (com.lxj.xpopup), not served here: the builder that shows a custom popup
// (see core/BasePopupView for how a popup is shown and found).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean autoOpenSoftInput;
        private boolean autoFocusEditText = true;

        public Builder(Context context) {
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocusEditText) {
            this.autoFocusEditText = autoFocusEditText;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            popupView.autoFocusEditText = autoFocusEditText;
            return popupView;
        }
    }
}
