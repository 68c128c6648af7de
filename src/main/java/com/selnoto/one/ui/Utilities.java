/*
 * Static UI helpers: an RGB palette, point-to-pixel conversion and font creation, icon loading,
 * colour maths, and small parsing and formatting routines. The icon font and the font and button
 * sizes start with defaults, and setFonts replaces them, so icons and sizes requested earlier use
 * the defaults. Icon keys resolve through a JSON mapping, loaded once and cached, to a character
 * code that is drawn with the icon font. Icons can also come from files under the app home path or
 * from the global resources.
 */
package com.selnoto.one.ui;

import com.codename1.io.FileSystemStorage;
import com.codename1.io.JSONParser;
import com.codename1.io.Log;
import com.codename1.io.Util;
import com.codename1.ui.Display;
import com.codename1.ui.Font;
import com.codename1.ui.FontImage;
import com.codename1.ui.Image;
import com.codename1.ui.util.Resources;
import com.codename1.util.regex.RE;
import com.selnoto.one.WSService;
import com.selnoto.touchscreen.ObjectMapperProvider;
import com.selnoto.touchscreen.ui.DisplayInfo;
import com.selnoto.util.Formatter;
import com.selnoto.util.ResourceBundle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Utilities {

    public static final int BLACK = 0x000000;
    public static final int WHITE = 0xffffff;
    public static final int LIGHT_BLUE = 0x87ceeb;
    public static final int RED = 0xd5305a;
    public static final int GREEN = 0x01c056;
    public static final int BLUE = 0x0890c7;
    public static final int DARK_BLUE = 0x00428c;
    public static final int SLATE_GREY = 0x53657f;
    public static final int ORANGE = 0xffa500;
    public static final int GREY = 0x808080;
    public static final int DARK_GREY = 0x425065;
    public static final int LIGHT_GREY = 0xF2F2F2;
    public static final int VERY_LIGHT_GREY = 0xECEFF4;
    public static final int LIGHT_GREEN = 0x90EE90;
    public static final int LIGHT_BG_COLOR = 0xf7f8fa;
    public static final String RESOURCE_ICON_URL_PREFIX = "resource://";
    /**
     * Used only by ptToPixel, together with PIXELS_PER_MM, to turn a point size into pixels.
     */
    public static final float MM_PER_PT = 0.3402778f;
    /**
     * Measures 10 mm to reduce rounding. For example, 63 px gives 6.3 px/mm. Set before ICON_FONT,
     * whose size it converts.
     */
    public static final float PIXELS_PER_MM = Display.getInstance().convertToPixels(10, false) / 10f;
    /**
     * Starts at 10 pt converted to pixels; setFonts replaces it with a font derived directly from
     * the display info's font size.
     */
    private static Font ICON_FONT = Font.createTrueTypeFont("icomoon", "icomoon.ttf").derive(ptToPixel(10), Font.STYLE_PLAIN);
    private static int FONT_SIZE = 10;
    private static int BUTTON_FONT_SIZE = 10;
    private static int ORDER_DETAIL_FONT_SIZE = 10;
    private static int MIN_BUTTON_HEIGHT = 40;
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final WSService WSSERVICE = new WSService();
    private static final Resources RES = Resources.getGlobalResources();
    public static int FONT_COLOR = 0x0f1e43;
    /**
     * Null until the first getIconMapping call, which fills and keeps it.
     */
    private static Map<String, String> selnotoIconMapping = null;
    
    public static void setFonts(DisplayInfo info) {
        // The icon font and sizes are read at call time, so calling this affects later icons and
        // fonts.
        ICON_FONT = Font.createTrueTypeFont("icomoon", "icomoon.ttf").derive(info.getFontSize(), Font.STYLE_PLAIN);
        FONT_SIZE = info.getFontSize();
        BUTTON_FONT_SIZE = info.getButtonFontSize();
        ORDER_DETAIL_FONT_SIZE = info.getOrderDetailFontSize();
        MIN_BUTTON_HEIGHT = info.getMinButtonHeight();
    }
    
    /**
     * Weighted sum of the channels, 0 to 255, with green counting most. White gives 0.2126*255 +
     * 0.7152*255 + 0.0722*255 = 255, and pure blue 0xff gives 18. Any alpha bits are masked off.
     */
    public static int getColorBrightness(int rgb) {
        int red = (rgb & 0x00FF0000) >> 16;
	int green= (rgb & 0x0000FF00) >> 8;	
	int blue = rgb & 0x000000FF;
        return (int) (0.2126 * red + 0.7152 * green + 0.0722 * blue);
    }
    
    /**
     * Scales each channel by factor. When a channel goes past 255, half of the excess is added to
     * the other two unclamped channels, which lightens toward white instead of only saturating.
     * For example, 0xC86400 with factor 1.5 gives red 300, green 150, blue 0; the 45 excess gives
     * 22 to each of the others, so the result is 255, 172, 22. A negative factor clamps every
     * channel to 0.
     */
    public static int manipulateColor(int rgb, float factor) {
        int red = (rgb & 0x00FF0000) >> 16;
	int green= (rgb & 0x0000FF00) >> 8;	
	int blue = rgb & 0x000000FF;        
	red = Math.round(factor * red);
	green = Math.round(factor * green);
	blue = Math.round(factor * blue);
        int redClamp = clampInt(red, 0, 255);
        int greenClamp = clampInt(green, 0, 255);
        int blueClamp = clampInt(blue, 0, 255);
	if (red > 255) {
            int switched = ((red - 255) / 2);
            greenClamp = clampInt(green + switched, 0, 255);
            blueClamp = clampInt(blue + switched, 0, 255);
	}
	if (green > 255) {
            int switched = ((green - 255) / 2);
            redClamp = clampInt(red + switched, 0, 255);
            blueClamp = clampInt(blue + switched, 0, 255);
	}
	if (blue > 255) {
            int switched = ((blue - 255) / 2);
            redClamp = clampInt(red + switched, 0, 255);
            greenClamp = clampInt(green + switched, 0, 255);
	}
        // Addition binds tighter than the shift, so this packs red, green and blue back into
        // 0xRRGGBB.
        return ((redClamp << 8) + greenClamp << 8) + blueClamp;
    }
    
    public static Font font(float pt) {
        return font(pt, "MainRegular");
    }
    
    public static Font font(float pt, String name) {
        return font(pt, name, Font.STYLE_PLAIN);
    }

    public static Font font(float pt, String name, int style) {
        // The name gets the native: prefix, and the font is derived at the point size converted to
        // pixels.
        return Font.createTrueTypeFont("native:" + name).derive(ptToPixel(pt), style);
    }
    
    public static Font fontPixels(int pixels) {
        return fontPixels(pixels, "MainRegular");
    }
    
    public static Font  fontPixels(int pixels, String name) {
        // Same as font but takes the size in pixels directly, with no point conversion.
        return Font.createTrueTypeFont("native:" + name).derive(pixels, Font.STYLE_PLAIN);
    }

    public static String getSelnotoIconId(String key){
        // Returns null for a key missing from the mapping; a mapped value must be a decimal
        // integer, whose number becomes a single char.
        String id = getIconMapping().get(key);
        if (id == null){
            return null;
        }
        return Character.toString((char) Integer.parseInt(id));
    }
    
    public static Map<String ,String> getIconMapping() {
        if (selnotoIconMapping == null){
            FileSystemStorage fs = FileSystemStorage.getInstance();
            InputStream input = null;
            JSONParser jp = ObjectMapperProvider.getJSONParser();
            // The map is assigned before loading, so if reading or parsing fails it stays empty
            // and cached, and loading is not tried again.
            selnotoIconMapping = new HashMap<String ,String>();
            try{
                char c = fs.getFileSystemSeparator();
                // Reads the mapping as a class-relative resource named after the file-system
                // separator.
                input = Display.getInstance().
                        getResourceAsStream(Utilities.class, c + "selnotoIconMapping.json");
                Map<String, Object> m = jp.parseJSON(new InputStreamReader(input));
                for (Map.Entry<String, Object> entry : m.entrySet())
                {
                    // Every value is stored as its toString text, whatever JSON type it was parsed
                    // as.
                    selnotoIconMapping.put(entry.getKey(), entry.getValue().toString());
                }
            }catch(Exception ex){
                Log.e(ex);
            } finally {
                Util.cleanup(input);
            }
        }
        return selnotoIconMapping;
    }

    /**
     * @return points to pixel
     */
    public static int ptToPixel(float pt) {
        // The result is truncated toward zero; with 6.3 px/mm, 10 pt gives 10 * 0.3402778 * 6.3 =
        // 21.4, which becomes 21 px.
        return (int) (pt * MM_PER_PT * PIXELS_PER_MM);
    }

    public static String formatCurrency(long fraction) {
        // The amount is formatted by Formatter, and the bundle's CURRENCY_SYMBOL is put in front
        // with no space.
        return ResourceBundle.getInstance().getString("CURRENCY_SYMBOL") + Formatter.formatCurrency(fraction);
    }
    
    public static Font getIconFont() {
        return ICON_FONT;
    }
    
    public static Image getIcon(String iconId, float pt) {
        // An int last argument selects the pixel overload and a float selects points.
        return getIcon(iconId, Utilities.WHITE, pt);
    }

    public static Image getIcon(String iconId, int color, float pt) {
        return getIcon(iconId, color, ptToPixel(pt));        
    }

    public static Image getIcon(String iconId, int pixels) {
        return getIcon(iconId, Utilities.WHITE, pixels);        
    }

    public static Image getIcon(String iconId, int color, int pixels) {
        Image icon = null;
        if (iconId == null || iconId.isEmpty()) {
            return null;
        }
        if (iconId.startsWith(".")) {
            try {
                FileSystemStorage fs = FileSystemStorage.getInstance();
                icon = Image.createImage(fs.getAppHomePath() + iconId);
                if (icon != null && icon.getHeight() != pixels) {
                    icon = icon.scaledHeight(pixels);
                }
            } catch (Exception e) {
                Log.e(e);
            }
        } else if (iconId.startsWith(RESOURCE_ICON_URL_PREFIX)) {
            icon = RES.getImage(iconId.substring(RESOURCE_ICON_URL_PREFIX.length()));
            if (icon != null && icon.getHeight() != pixels) {
                icon = icon.scaledHeight(pixels);
            }
        } else {
            String code = Utilities.getSelnotoIconId(iconId);
            if (code != null) {
                // The glyph is drawn as a square image, pixels wide and pixels high, with the
                // current ICON_FONT.
                icon = FontImage.createFixed(
                    code, ICON_FONT, color, pixels, pixels
                );
            }
        }
        return icon;
    }
    
    public static int clampInt(int value, int min, int max) {
        // When min is greater than max, the result is always min.
        return Math.max(min, Math.min(value, max));
    }
    
    public static boolean isEmail(String email) {
        if (email == null || email.isEmpty()) {
            return false;
        }
        RE emailPattern = new RE(
            "^[a-zA-Z0-9_+&*-]+(?:\\." +
            "[a-zA-Z0-9_+&*-]+)*@" + 
            "(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]" +
            "{2,7}$"
        );
        return emailPattern.match(email);
    }
    
    public static Long parseLong(String longStr) {
        Long lng = null;
        try {
            // Null or unparseable input leaves the result null, so callers must check for null
            // instead of catching an exception.
            lng = Long.parseLong(longStr);
        } catch (Exception ex) {
            
        }
        return lng;
    }
        
    public static int getMargin() {
        // FONT_SIZE is treated as points here; with 10 pt and 6.3 px/mm, 21 px is halved to 10.
        return Utilities.ptToPixel(FONT_SIZE) / 2; 
    }
    
    public static int getFontSize() {
        return FONT_SIZE; 
    }
    
    public static int getButtonFontSize() {
        return BUTTON_FONT_SIZE; 
    }

    public static int getOrderDetailFontSize() {
        return ORDER_DETAIL_FONT_SIZE; 
    }
    
    public static int getMinButtonHeight() {
        return MIN_BUTTON_HEIGHT; 
    }
    
    public static String getMonthStr(int month) {  
        Calendar cal =  Calendar.getInstance();  
        // Month is zero-based, as in Calendar.JANUARY == 0. The name is abbreviated in the default
        // locale. The first of the month keeps a shorter month from rolling over into the next.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);  
        SimpleDateFormat monthDate = new SimpleDateFormat("MMM");  
        // The abbreviated name comes from the three-letter MMM pattern.
        return monthDate.format(cal.getTime());  
    } 
    
    public static float getCornerRadius() {
        // Always 0, so callers get square corners.
        return 0f;
    }

}
