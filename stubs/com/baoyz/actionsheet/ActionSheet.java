// Stand-in for the action-sheet UI library, which no registry here serves: the listener that
// Main_dsr implements. Nothing in the app shows a sheet, so nothing more.
package com.baoyz.actionsheet;

public class ActionSheet {
    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
