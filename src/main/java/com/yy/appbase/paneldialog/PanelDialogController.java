/*
 * Turns two framework messages into panels shown on the current window. SHOW_PANEL_DIALOG carries
 * a ready BasePanel in msg.obj, and SHOW_PANEL_DIALOG_WEB_VIEW carries a URL string that is
 * wrapped in a new InnerWebViewPanel. Both paths end in showPanelDialog.
 */
package com.yy.appbase.paneldialog;

import android.os.Message;

import com.yy.appbase.core.DefaultWindowController;
import com.yy.base.logger.MLog;
import com.yy.framework.core.BaseMsgDef;
import com.yy.framework.core.Environment;
import com.yy.framework.core.ui.BasePanel;
import com.yy.framework.core.ui.DefaultWindow;

public class PanelDialogController extends DefaultWindowController {

    private static final String TAG = "PanelDialogController";


    public PanelDialogController(Environment environment) {
        super(environment);
    }

    @Override
    public void handleMessage(Message msg) {
        // The superclass handles every message first. A message whose obj has the wrong type is
        // then ignored without any log.
        super.handleMessage(msg);
        if (msg.what == BaseMsgDef.SHOW_PANEL_DIALOG) {
            if (msg.obj instanceof BasePanel) {
                BasePanel panel = (BasePanel) msg.obj;
                showPanelDialog(panel);
            }
        } else if (msg.what == BaseMsgDef.SHOW_PANEL_DIALOG_WEB_VIEW) {
            if (msg.obj instanceof String) {
                String url = (String) msg.obj;
                InnerWebViewPanel panel = new InnerWebViewPanel(mContext);
                panel.setData(url);
                showPanelDialog(panel);
            }
        }
    }

    private void showPanelDialog(BasePanel panel) {
        MLog.info(TAG, "showPanelDialog %s", panel);
        // The panel layer comes from DefaultWindow, so for any other window type the panel is only
        // logged above and never shown.
        if (getCurrentWindow() instanceof DefaultWindow) {
            DefaultWindow currentWindow = (DefaultWindow) getCurrentWindow();
            currentWindow.getPanelLayer().showPanel(panel,false);
        }
    }
}
