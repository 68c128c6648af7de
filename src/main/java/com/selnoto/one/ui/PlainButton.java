/*
 * Sets the disabled style's opacity to 100 in both constructors and replaces key-release handling
 * with an empty method.
 */
package com.selnoto.one.ui;

import com.codename1.ui.Button;
import com.codename1.ui.Image;

public class PlainButton extends Button {
   
    public PlainButton() {
        super();
        getDisabledStyle().setOpacity(100);
    }
    
    public PlainButton(Image image) {
        super(image);
        getDisabledStyle().setOpacity(100);
    }
    
    @Override
    public void keyReleased(int keyCode) {}
    
}
