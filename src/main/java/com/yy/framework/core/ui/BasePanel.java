/*
 * A bare FrameLayout that PanelLayer.showPanel takes; subclasses add their own views to it.
 */
package com.yy.framework.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that a PanelLayer shows over a window's content.
 */
public class BasePanel extends FrameLayout {

    public BasePanel(Context context) {
        super(context);
    }
}
