/*
 * A FrameLayout that builds one PanelLayer at construction and adds it as its first child;
 * getPanelLayer always returns that same layer.
 */
package com.yy.framework.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A window view with a panel layer over its content.
 */
public class DefaultWindow extends FrameLayout {

    private final PanelLayer mPanelLayer;

    public DefaultWindow(Context context) {
        super(context);
        mPanelLayer = new PanelLayer(context);
        addView(mPanelLayer);
    }

    public PanelLayer getPanelLayer() {
        return mPanelLayer;
    }
}
