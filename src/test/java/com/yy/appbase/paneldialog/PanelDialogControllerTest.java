/*
 * Robolectric tests for PanelDialogController. Each test builds a real Activity, wraps it in an
 * Environment and feeds the controller Messages. It then inspects the PanelLayer of the current
 * DefaultWindow to see which panels were shown and in what order.
 */
package com.yy.appbase.paneldialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.yy.framework.core.BaseMsgDef;
import com.yy.framework.core.Environment;
import com.yy.framework.core.ui.BasePanel;
import com.yy.framework.core.ui.DefaultWindow;
import com.yy.framework.core.ui.PanelLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelDialogControllerTest {

    private Activity mActivity;
    private Environment mEnvironment;
    private PanelDialogController mController;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mEnvironment = new Environment(mActivity);
        mController = new PanelDialogController(mEnvironment);
    }

    private PanelLayer showDefaultWindow() {
        DefaultWindow window = new DefaultWindow(mActivity);
        mEnvironment.showWindow(window);
        return window.getPanelLayer();
    }

    /**
     * Message.obtain with a null target; the message goes straight to handleMessage and is never
     * queued.
     */
    private void send(int what, Object obj) {
        mController.handleMessage(Message.obtain(null, what, obj));
    }

    @Test
    public void showsGivenPanelsInTheCurrentWindow() {
        BasePanel early = new BasePanel(mActivity);
        // No window has been shown yet, so getCurrentWindow is null and the panel must stay
        // unattached.
        send(BaseMsgDef.SHOW_PANEL_DIALOG, early);
        assertNull(early.getParent());

        PanelLayer layer = showDefaultWindow();
        BasePanel first = new BasePanel(mActivity);
        BasePanel second = new BasePanel(mActivity);
        send(BaseMsgDef.SHOW_PANEL_DIALOG, first);
        send(BaseMsgDef.SHOW_PANEL_DIALOG, second);
        // Sending the same panel again, and then an object that is not a panel, must each add
        // nothing. That leaves exactly first and second, in the order they were sent.
        send(BaseMsgDef.SHOW_PANEL_DIALOG, second);
        send(BaseMsgDef.SHOW_PANEL_DIALOG, "not a panel");
        assertEquals(2, layer.getChildCount());
        assertSame(first, layer.getChildAt(0));
        assertSame(second, layer.getChildAt(1));

        // The current window is now a plain FrameLayout rather than a DefaultWindow, and a panel
        // sent now must stay unattached.
        mEnvironment.showWindow(new FrameLayout(mActivity));
        BasePanel third = new BasePanel(mActivity);
        send(BaseMsgDef.SHOW_PANEL_DIALOG, third);
        assertNull(third.getParent());
    }

    @Test
    public void showsAWebPageInAPanel() {
        PanelLayer layer = showDefaultWindow();
        // An Integer payload must add no panel.
        send(BaseMsgDef.SHOW_PANEL_DIALOG_WEB_VIEW, 42);
        assertEquals(0, layer.getChildCount());

        // A String payload becomes an InnerWebViewPanel whose first child is the WebView loading
        // that URL; the shadow records the last URL loaded.
        send(BaseMsgDef.SHOW_PANEL_DIALOG_WEB_VIEW, "https://example.com/help");
        assertEquals(1, layer.getChildCount());
        InnerWebViewPanel panel = (InnerWebViewPanel) layer.getChildAt(0);
        WebView webView = (WebView) panel.getChildAt(0);
        assertEquals("https://example.com/help", shadowOf(webView).getLastLoadedUrl());
    }
}
