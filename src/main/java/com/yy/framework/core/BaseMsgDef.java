/*
 * Constants sent as Message.what; PanelDialogControllerTest sends both of them.
 */
package com.yy.framework.core;

/**
 * Message ids that the window controllers handle.
 */
public class BaseMsgDef {

    public static final int SHOW_PANEL_DIALOG = 1;
    public static final int SHOW_PANEL_DIALOG_WEB_VIEW = 2;
}
