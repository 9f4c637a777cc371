/*
 * A FrameLayout that holds panels in the order they were shown, with the last one on top.
 */
package com.yy.framework.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layer of a DefaultWindow that shows panels over its content.
 */
public class PanelLayer extends FrameLayout {

    public PanelLayer(Context context) {
        super(context);
    }

    /**
     * Puts the panel on top, filling the layer; a panel already shown is not added twice.
     */
    public void showPanel(BasePanel panel, boolean animate) {
        // Because the parent is checked, a repeat call does nothing, but a panel still inside some
        // other parent makes addView throw.
        if (panel.getParent() == this) {
            return;
        }
        addView(panel);
    }
}
