/*
 * Vertical scrolling container whose optional up and down buttons page through the content and are
 * enabled or disabled from the current scroll position. Each button is attached through its
 * setter, which hooks the click to the matching scroll method and sets the button's first state.
 * Scrolling and revalidation refresh both buttons, and a height change refreshes the down button.
 * setScrollY caps every position at the last page.
 */
package com.selnoto.one.ui;

import com.codename1.ui.Container;
import com.codename1.ui.geom.Dimension;
import com.codename1.ui.layouts.BoxLayout;

public class SelnotoScrollable extends Container  {
    
    private SelnotoButton scrollUp;
    private SelnotoButton scrollDown;
    private boolean deinit;
    
    public SelnotoScrollable() {
        super(BoxLayout.y());
        setScrollableY(true);
    }
    
    /**
     * The button must be non-null; its enabled state is set right away from the current scroll
     * position.
     */
    public void setScrollUp(SelnotoButton scrollUp) {        
        this.scrollUp = scrollUp;
        this.scrollUp.addActionListener(evt -> scrollUp());
        updateScrollUp(); 
    }
    
    public void setScrollDown(SelnotoButton scrollDown) {
        this.scrollDown = scrollDown;
        this.scrollDown.addActionListener(evt -> scrollDown());
        updateScrollDown();
    }
    
    public void scrollUp() {
        // Moves back one view height and snaps to 0 within 1 px of the top; for example, scrollY
        // 250 and height 300 give -50, which becomes 0.
        int newY = getScrollY() - getHeight();
        if (newY <= 1) {
            newY = 0;
        }
        scrollTo(newY);
    }
    
    public void scrollDown() {
        // Targets a point two view heights below the current top, which scrollTo then brings into
        // view. For example, scrollY 100 and height 300 give 700, cut to the layout height if that
        // is smaller.
        int newY = getScrollY() + ( getHeight() * 2);
        if (newY > getLayoutHeight()) {
            newY = getLayoutHeight();
        } 
        scrollTo(newY);
    }
    
    private void updateScrollUp() {        
        // A position of 1 px or less counts as the top, the same threshold scrollUp snaps at.
        if (getScrollY() <= 1) {
            scrollUp.setEnabled(false);
        } else {
            scrollUp.setEnabled(true);
        }
    }
    
    private void updateScrollDown() {
        // Disabled once the bottom of the view reaches the end of the layout; for example, with
        // layout height 1000 and height 300 it is disabled from scrollY 700.
        if (getScrollY() >= getLayoutHeight() - getHeight() ) {
            scrollDown.setEnabled(false);
        } else {
            scrollDown.setEnabled(true);
        }
    }
    
    public void scrollTo(int y) {
        // Scrolling a zero-size rectangle at y into view moves the container only as far as needed
        // to show that point.
        scrollRectToVisible(0, y, 0, 0, null);
    }

    public void scrollToBottom() {
        setScrollY(Math.max(0, getLayoutHeight() - getHeight()));
    }
    
    public void scrollHalfway() {
        setScrollY(Math.max(0, (getLayoutHeight() - getHeight()) / 2));
    }
    
    @Override
    public void setHeight(int newHeight) {
        // The old height is read before the super call, so the down button is refreshed only on a
        // real change; the up button depends only on the scroll position.
        int height = getHeight();
        super.setHeight(newHeight);
        if (scrollDown != null && newHeight != height) {
            updateScrollDown();
        }
    }
    
    @Override
    public void setSize(Dimension dimension) {
        int height = getHeight();
        super.setSize(dimension);
        // The down button needs a refresh when the new height differs from the old one; a
        // width-only change skips it.
        if (scrollDown != null && dimension.getHeight() != height) {
            updateScrollDown();
        }        
    }
    
    public void updateScrollButtons() {
        if (scrollUp != null) {
            updateScrollUp();
        }
        if (scrollDown != null) {
            updateScrollDown();
        }        
    }

    @Override
    public void setScrollY(int scrollY) {
        // Caps the position so scrolling never goes past the last page, nor above the top when the
        // content is shorter than the view.
        super.setScrollY(scrollY > getLayoutHeight() - getHeight() ? Math.max(0, getLayoutHeight() - getHeight()) : scrollY);
    }
    
    
    @Override
    public void onScrollY(int y) {
        // Keeps both buttons in step after every change of the vertical scroll position.
        super.onScrollY(y); 
        updateScrollButtons();
    }    
    
    @Override
    public void revalidate() {
        // A new layout can change the layout height, so both button states are recomputed.
        super.revalidate(); 
        updateScrollButtons();
    }
    
}
